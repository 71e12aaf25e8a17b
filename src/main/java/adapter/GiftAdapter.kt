/*
 * Shows each gift's name, its price formatted by PinFormatter with a trailing "P", and its image,
 * and highlights at most one selected cell. A tap stores the cell's position in selected, redraws
 * all cells so the earlier highlight is cleared, then passes the gift to GiftSelectListener.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.PurchaseGiftBinding
import com.bumptech.glide.Glide
import com.weltalio.model.Gift
import util.PinFormatter

/** The gifts on sale, one cell each; a tap on a cell picks that gift. */
class GiftAdapter(private val listener: GiftSelectListener) : RecyclerView.Adapter<GiftAdapter.GiftHolder>() {

    interface GiftSelectListener {
        fun selectGift(gift: Gift)
    }

    private var gifts: List<Gift> = emptyList()
    /**
     * Position of the highlighted cell; NO_POSITION, the starting value, highlights none.
     */
    private var selected = RecyclerView.NO_POSITION

    fun submitList(gifts: List<Gift>) {
        this.gifts = gifts
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = gifts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftHolder =
        GiftHolder(PurchaseGiftBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: GiftHolder, position: Int) {
        val gift = gifts[position]
        holder.binding.apply {
            giftNameTextView.text = gift.name
            giftPriceTextView.text = "${PinFormatter.format(gift.pin)}P"
            didSelectBackgroundView.visibility = if (position == selected) View.VISIBLE else View.INVISIBLE
            Glide.with(giftImageView).load(gift.imageUrl).into(giftImageView)
            root.setOnClickListener {
                // bindingAdapterPosition is read at tap time, so the stored position follows the
                // cell even if rows shifted after it was bound.
                selected = holder.bindingAdapterPosition
                notifyDataSetChanged()
                listener.selectGift(gift)
            }
        }
    }

    class GiftHolder(val binding: PurchaseGiftBinding) : RecyclerView.ViewHolder(binding.root)
}
