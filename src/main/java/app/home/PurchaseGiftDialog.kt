/*
 * Connects GiftViewModel to the gift sheet. It injects the factory, builds the view model and
 * binds its LiveData outputs to the grid, the pin text and the send button. Then it asks for the
 * gifts and profile. Every observer is tied to viewLifecycleOwner, so updates stop when the view
 * goes.
 */
package app.home

import adapter.GiftAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.PurchaseGiftDialogBinding
import app.di2.ViewModelFactory
import app.member.GiftViewModel
import com.weltalio.model.Gift
import com.weltalio.ui.common.DefaultButton.DefaultButtonState
import util.PinFormatter

/**
 * Bottom sheet of the gifts a member can send in a chat room, with the pins held. Send stays off
 * until a gift is picked; the confirmed gift goes to onGift and the sheet closes.
 */
class PurchaseGiftDialog(private val channelId: String, private val targetId: String, private val onGift: (Gift) -> Unit) :
    BaseBindingDialog<PurchaseGiftDialogBinding>() {

    /**
     * This is set by appComponent.inject in onViewCreated, and reading it earlier throws.
     */
    lateinit var viewModelFactory: ViewModelFactory

    override val bindingInflater: (LayoutInflater) -> PurchaseGiftDialogBinding = PurchaseGiftDialogBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection has to happen first, because the ViewModelProvider below reads
        // viewModelFactory.
        appComponent.inject(this)
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(this, viewModelFactory)[GiftViewModel::class.java]
        val adapter = GiftAdapter(viewModel)
        // This is safe here because onCreateView has just set binding.
        val binding = binding!!
        // The gifts are shown three per row.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = adapter
        binding.submitButton.setOnClickListener { viewModel.getInput().confirmGift() }

        val output = viewModel.getOutput()
        output.giftList().observe(viewLifecycleOwner) { adapter.submitList(it ?: emptyList()) }
        output.pinLiveData().observe(viewLifecycleOwner) { binding.ownedPinTextView.text = "${PinFormatter.format(it)}P" }
        output.sentStatus().observe(viewLifecycleOwner) {
            // True enables sending; false or null disables it.
            binding.submitButton.setState(if (it == true) DefaultButtonState.Normal else DefaultButtonState.Disable)
        }
        output.complete().observe(viewLifecycleOwner) { gift ->
            gift?.let {
                onGift(it)
                dismiss()
            }
        }
        // The load is requested after every observer is registered, so its results reach the
        // views.
        viewModel.getInput().loadGiftsAndProfile(channelId, targetId)
    }
}
