/*
 * Bottom sheet that lists up to three pin packages to buy and shows the user's current point
 * balance. After injection, it loads the packages through GetPurchasePins and passes them to the
 * shared PurchaseManager, registering itself as that manager's listener. Tapping a package asks
 * the manager to purchase it. The manager's listener callbacks then show or hide a progress dialog
 * and reset the purchasing flag. On success they also store the new point total, show a
 * confirmation, notify an optional PurchaseCallback and close the sheet.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.home.BaseBindingDialog
import callback.PurchaseCallback
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.weltalio.chuluvs.R
import com.weltalio.model.PurchasePin
import com.weltalio.ui.activity.ItemStoreActivity
import helper.DimensionUtil
import javax.inject.Inject
import app.binding.PurchasePinDialogBinding
import app.binding.PurchasePinLayoutBinding
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder
import kr.co.weltalio.amasia.util.dialog.ProgressDialog
import prefs.UserPreference
import purchase.PurchaseEntry
import purchase.PurchaseManager
import source.PurchaseSource
import usecase.GetPurchasePins
import util.PinFormatter

class PurchasePinSheet(private val entryPoint: PurchaseSource) :
    BaseBindingDialog<PurchasePinDialogBinding>(), PurchaseManager.PurchaseListener {
    
    /**
     * This is non-null only while a progress dialog created by showProgressDialog is open.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Set when a purchase is requested or started, and cleared on completion, failure, error or
     * when starting the purchase throws.
     */
    private var purchasing = false
    /**
     * This is optional and stays null unless setPurchasePinCallback is called; when null, a
     * completed purchase notifies no one.
     */
    private var purchasePinCallback: PurchaseCallback? = null
    
    @Inject
    lateinit var getPurchasePins: GetPurchasePins
    
    @Inject
    lateinit var userPref: UserPreference

    /**
     * Supplies the inflate function for this sheet's binding type to BaseBindingDialog.
     */
    override val bindingInflater: (LayoutInflater) -> PurchasePinDialogBinding =
        PurchasePinDialogBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Get AppComponent and inject
        appComponent.inject(this)

        super.onViewCreated(view, savedInstanceState)

        val bottomSheetDialog = dialog as? BottomSheetDialog
        bottomSheetDialog?.let { 
            // When the sheet is a BottomSheetDialog, it opens partly expanded at 320dp, converted
            // to pixels for this screen.
            it.behavior.peekHeight = DimensionUtil.dpToPx(resources, 320)
        }

        binding?.apply {
            ownedPinTextView.text = "${PinFormatter.format(userPref.getPoint())}P"
            goToItemStore.setOnClickListener { onStoreClick(it) }

            // If loading fails, the result is ignored and the pin layouts stay as inflated.
            getPurchasePins.execute(GetPurchasePins.Params(false)) { result ->
                result.fold({ }, { purchasePins ->
                    PurchaseManager.getInstance().setPurchasePins(purchasePins.pins)
                    // The manager gets the pin list before this sheet attaches as its listener,
                    // with the store entry and the sheet's entry point.
                    PurchaseManager.getInstance().attach(this@PurchasePinSheet, PurchaseEntry.ENTRY_STORE, entryPoint)

                    val pinLayouts = listOf<PurchasePinLayoutBinding>(pinLayout1, pinLayout2, pinLayout3)
                    val pins = purchasePins.pins.take(3)
                    for (i in 0 until 3) {
                        val pin = pins[i]
                        val layoutBinding = pinLayouts[i]
                        bindPin(layoutBinding, pin)
                    }
                })
            }
        }
    }

    private fun bindPin(itemBinding: PurchasePinLayoutBinding, pin: PurchasePin) {
        itemBinding.apply {
            pinTextView.text = PinFormatter.format(pin.pin)
            priceTextView.text = pin.priceText
            // The bonus label is hidden only when the bonus is exactly 0.
            bonusTextView.visibility = if (pin.bonus == 0) View.GONE else View.VISIBLE
            bonusTextView.text = pin.bonusText

            Glide.with(badgeImageView)
                .load(pin.badgeImageUrl)
                .into(badgeImageView)

            root.setOnClickListener { onPinClicked(pin, it) }
        }
    }

    private fun onPinClicked(pin: PurchasePin, view: View) {
        try {
            // The flag is set before the manager call so it is already true if the manager reports
            // back synchronously.
            purchasing = true
            PurchaseManager.getInstance().purchase(pin)
        } catch (e: Exception) {
            purchasing = false
        }
    }

    private fun onStoreClick(view: View) {
        ItemStoreActivity.start(requireContext(), entryPoint)
        dismiss()
    }

    /**
     * This only creates and shows a dialog when none is held, so repeated start events do not
     * stack dialogs.
     */
    private fun showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(context)
            progressDialog!!.show()
        }
    }

    private fun hideProgressDialog() {
        // The reference is cleared only after dismissing a showing dialog, so the next
        // showProgressDialog builds a new one.
        if (progressDialog != null && progressDialog?.isShowing() == true) {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }

    // PurchaseManager.PurchaseListener implementation
    override fun onPurchaseStarted() {
        purchasing = true
        showProgressDialog()
    }

    override fun onPurchaseComplete(pinAmount: Int, points: Int) {
        // The new point total from the manager is saved first, so the label below reads the
        // updated value from preferences.
        userPref.setPoint(points)
        
        binding?.apply {
            ownedPinTextView.text = "${PinFormatter.format(userPref.getPoint())} P"
        }
        
        BasicDialogBuilder.createOneBtn(
            requireContext(),
            String.format(getString(R.string.pin_buy_done), PinFormatter.formatAmount(pinAmount))
        ).show()
        
        purchasePinCallback?.onPinPurchased(pinAmount)
        purchasing = false
        hideProgressDialog()
        dismiss()
    }

    override fun onPurchaseCancelled() {
    }

    override fun onPurchaseFailed() {
        hideProgressDialog()
        purchasing = false
    }

    override fun onPurchaseError() {
        hideProgressDialog()
        purchasing = false
    }

    /**
     * Returns requireContext(), which throws if the sheet is no longer attached to a context.
     */
    override fun getRequiredContext(): Context {
        return requireContext()
    }

    fun setPurchasePinCallback(purchasePinCallback: PurchaseCallback) {
        this.purchasePinCallback = purchasePinCallback
    }
}
