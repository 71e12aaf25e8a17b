/*
 * Builds a settings screen with two entries: one starts FirstGreetingActivity, and the other opens
 * a screen hosted by FragmentContextActivity. The back button in the header finishes the whole
 * hosting activity, not just this fragment. Both entries use throttleClick, which guards against
 * rapid repeated taps.
 */
package app.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import util.throttleClick
import com.weltalio.chuluvs.R
import com.weltalio.ui.activity.FirstGreetingActivity
import com.weltalio.ui.activity.FragmentContextActivity
import app.binding.SetFavoriteMessageFragmentBinding

class FavoriteMessageSettingFragment: BaseBindingFragment<SetFavoriteMessageFragmentBinding>() {

    override val bindingInflater: (LayoutInflater) -> SetFavoriteMessageFragmentBinding =
        SetFavoriteMessageFragmentBinding::inflate


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection runs before super.onViewCreated, so injected members are set before the base
        // class setup runs.
        appComponent.inject(this)
        super.onViewCreated(view, savedInstanceState)

        withBinding {
            header.apply {
                setTitle(getString(R.string.setting_favorite_manage))
                setBackButton { requireActivity().finish() }
            }

            goToGreeting.throttleClick {
                val intent = Intent(activity, FirstGreetingActivity::class.java)
                startActivity(intent)
            }

            goToFavoriteMessage.throttleClick {
                // The screen takes no arguments, so an empty Bundle is passed.
                FragmentContextActivity.start(requireActivity(), FragmentContextActivity.Screen.설정_자주쓰는메세지관리, Bundle())
            }
        }

    }

}
