/*
 * Bottom sheet dialog that offers two ways out when a paid member lacks enough balance for a
 * search. One button restarts the app at MainActivity as a fresh task; the other opens an external
 * screen through IgaworksUtil and closes this sheet.
 */
package app.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.BottomSheetNotEnoughPinBinding
import kr.co.weltalio.amasia.main.MainActivity
import kr.co.weltalio.amasia.util.IgaworksUtil

class NotEnoughPinFragment : BaseBindingDialog<BottomSheetNotEnoughPinBinding>() {
    override val bindingInflater: (LayoutInflater) -> BottomSheetNotEnoughPinBinding =
        BottomSheetNotEnoughPinBinding::inflate

    private fun goToMain(view: View) {
        val intent = Intent(requireActivity(), MainActivity::class.java)
        // Clearing the task and starting a new one drops every screen on the back stack, and
        // finishing the host removes it too.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("fromRegister", false)
        startActivity(intent)
        requireActivity().finish()
    }

    private fun openAdPopcorn(view: View) {
        IgaworksUtil.showIgworksAdpopcornActivity(requireContext())
        // Only the sheet is dismissed after launching, so the host screen stays in place.
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { binding ->
            binding.goToChatButton.setOnClickListener(this::goToMain)
            binding.goToOfferWallButton.setOnClickListener(this::openAdPopcorn)
        }
    }
}
