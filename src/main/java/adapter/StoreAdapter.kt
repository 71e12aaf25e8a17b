/*
 * Lists pin packages with amount, price text, bonus and badge image, and passes the tapped package
 * to onPinClicked. submitList swaps the whole list and redraws every row.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.PurchasePinLayoutBinding
import com.bumptech.glide.Glide
import com.weltalio.chuluvs.R
import com.weltalio.model.PurchasePin
import util.PinFormatter

/** The item store's pin packages, one row each; a tap on a row buys it. */
class StoreAdapter(private val onPinClicked: (PurchasePin) -> Unit) :
    RecyclerView.Adapter<StoreAdapter.PinHolder>() {

    /** Told when the store shows again, so what it shows is loaded anew. */
    interface ResumeListener {
        fun onResume()
    }

    private var pins: List<PurchasePin> = emptyList()

    fun submitList(pins: List<PurchasePin>) {
        this.pins = pins
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = pins.size

    /**
     * The layout is inflated by resource id and then bound, rather than through the binding's own
     * inflate.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PinHolder =
        PinHolder(PurchasePinLayoutBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.include_purchase_pin_layout, parent, false)))

    override fun onBindViewHolder(holder: PinHolder, position: Int) {
        val pin = pins[position]
        holder.binding.apply {
            pinTextView.text = PinFormatter.format(pin.pin)
            priceTextView.text = pin.priceText
            // Only a bonus of exactly 0 hides the bonus text; any other value shows bonusText.
            bonusTextView.visibility = if (pin.bonus == 0) View.GONE else View.VISIBLE
            bonusTextView.text = pin.bonusText
            // Glide ties the load to the view, so a reused row drops the earlier row's badge
            // request.
            Glide.with(badgeImageView).load(pin.badgeImageUrl).into(badgeImageView)
            root.setOnClickListener { onPinClicked(pin) }
        }
    }

    class PinHolder(val binding: PurchasePinLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
