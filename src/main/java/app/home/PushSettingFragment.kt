/*
 * Shows and edits notification settings: a master push switch, a three-way push mode radio group
 * and a marketing SMS consent switch. On view creation it loads the saved push settings and copies
 * them into the switch, the bottom view and the radio group. Only after that load succeeds are the
 * change listeners attached. The shared pushMode field lets the master switch resend whichever
 * mode the radio group last selected. The marketing switch writes the stored user data first, then
 * calls the server and shows a dated confirmation dialog on success.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.moa.libs.view.CustomRadioGroup
import com.weltalio.chuluvs.R
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import app.binding.PushSettingFragmentBinding
import kr.co.weltalio.amasia.ui.SwitchButton
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder
import prefs.UserPreference
import usecase.ChangeMarketingSmsUseCase
import usecase.ChangePushSettingUseCase
import usecase.GetPushSettingInfoUseCase

class PushSettingFragment : BaseBindingFragment<PushSettingFragmentBinding>() {
    override val bindingInflater: (LayoutInflater) -> PushSettingFragmentBinding = PushSettingFragmentBinding::inflate

    @Inject lateinit var getMyPushSettingInfo: GetPushSettingInfoUseCase
    @Inject lateinit var changePushSetting: ChangePushSettingUseCase
    @Inject lateinit var changeMarketingSMS: ChangeMarketingSmsUseCase
    @Inject lateinit var userPref: UserPreference
    /**
     * Mode index 0, 1 or 2, matching the radio button order used both when loading and in the
     * change listener; the master switch reads it.
     */
    private var pushMode = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection has to run before the use cases below are called.
        appComponent.inject(this)
        super.onViewCreated(view, savedInstanceState)
        binding?.let { b ->
            b.header.setTitle(getString(R.string.setting_push))
            b.header.setBackButton { requireActivity().finish() }
            getMyPushSettingInfo.execute(Unit) { response ->
                response.fold(::handleFailure) { data ->
                    b.switchBtn.setToggle(data.enabled)
                    b.bottomView.visibility = if (data.enabled) View.VISIBLE else View.GONE
                    // A mode outside 0–2 leaves no button checked and pushMode at 0.
                    when (data.mode) {
                        0 -> { b.radioGroup.check(b.notiSettingSoundVibeImg.id); pushMode = 0 }
                        1 -> { b.radioGroup.check(b.notiSettingSoundImg.id); pushMode = 1 }
                        2 -> { b.radioGroup.check(b.notiSettingVibeImg.id); pushMode = 2 }
                    }
                    // Listeners are attached only here, so the setToggle and check calls above
                    // send no change requests. If loading fails, no listener is ever attached.
                    setUpListeners()
                }
            }
        }
    }

    private fun setUpListeners() {
        binding?.let { b ->
            b.switchBtn.setSwitchToggleListener(object :
                SwitchButton.SwitchToggleListener {
                override fun onToggle(view: SwitchButton?, toggle: Boolean) {
                    // Toggling sends the currently selected mode. The bottom view changes only after the server
                    // accepts; on failure it keeps its state.
                    changePushSetting.execute(ChangePushSettingUseCase.ChangePushSettingParams(toggle, pushMode)) { response ->
                        response.fold(::handleFailure) { b.bottomView.visibility = if (toggle) View.VISIBLE else View.GONE }
                    }
                }
            })
            b.radioGroup.setOnCheckedChangeListener(object :
                CustomRadioGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: CustomRadioGroup, checkedId: Int) {
                    // An unrecognised id falls back to mode 0.
                    val mode = when (checkedId) {
                        b.notiSettingSoundVibeImg.id -> 0
                        b.notiSettingSoundImg.id -> 1
                        b.notiSettingVibeImg.id -> 2
                        else -> 0
                    }
                    // pushMode is updated before the request and keeps the new value even if the
                    // server rejects it.
                    pushMode = mode
                    // A mode change always sends enabled = true, whatever the master switch shows,
                    // and ignores the success result.
                    changePushSetting.execute(ChangePushSettingUseCase.ChangePushSettingParams(true, mode)) { response ->
                        response.fold(::handleFailure) { }
                    }
                }
            })
            // Set before the listener is attached, so it triggers no request. A null myData shows
            // the switch as off.
            b.marketingSwitchBtn.setToggle(userPref.myData?.marketingAgree == true)

            b.marketingSwitchBtn.setSwitchToggleListener(object :
                SwitchButton.SwitchToggleListener {
                override fun onToggle(view: SwitchButton?, toggle: Boolean) {
                    // The local copy changes before the server call and is not restored on
                    // failure. With null myData, nothing is saved locally but the request is still
                    // sent.
                    userPref.myData?.let {
                        it.marketingAgree = toggle
                        userPref.saveMyData(it)
                    }
                    if (toggle) {
                        changeMarketingSMS.execute(ChangeMarketingSmsUseCase.ChangeMarketingSmsParams(toggle)) { response ->
                            response.fold(::handleFailure) {
                                // The device's current date is formatted as yyyy-MM-dd and
                                // inserted into the confirmation text through String.format.
                                val date = SimpleDateFormat("yyyy-MM-dd").format(Date())
                                val dialog = BasicDialogBuilder.createOneBtn(
                                    requireContext(),
                                    getString(R.string.etc_unblock_ok_title),
                                    String.format(getString(R.string.etc_unblock_sms_ok), date)
                                )
                                dialog.show()
                            }
                        }
                    } else {
                        // Same request as the on branch, but with the block title and message
                        // strings.
                        changeMarketingSMS.execute(ChangeMarketingSmsUseCase.ChangeMarketingSmsParams(toggle)) { response ->
                            response.fold(::handleFailure) {
                                val date = SimpleDateFormat("yyyy-MM-dd").format(Date())
                                val dialog = BasicDialogBuilder.createOneBtn(
                                    requireContext(),
                                    getString(R.string.etc_block_ok_title),
                                    String.format(getString(R.string.etc_block_sms_ok), date)
                                )
                                dialog.show()
                            }
                        }

                    }
                }

            })
        }
    }
}
