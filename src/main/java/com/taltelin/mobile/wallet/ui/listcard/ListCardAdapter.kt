/*
 * Keeps its own list of payment cards for a RecyclerView, inflating one card row per item and
 * passing each row its card, the shared WalletCallback and its position through
 * ListCardViewHolder.bind. Callers either replace the whole list or remove one row. Both change
 * the backing list before notifying, and row ids come from each card's cardId rather than from its
 * index.
 */
package com.taltelin.mobile.wallet.ui.listcard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.wallet.R
import com.taltelin.mobile.wallet.ui.WalletCallback
import com.taltelin.mobile.walletservice.domain.NewPaymentCard

public class ListCardAdapter(private val listener: WalletCallback) :
    RecyclerView.Adapter<ListCardViewHolder>() {

    private val cards: MutableList<NewPaymentCard> = emptyList<NewPaymentCard>().toMutableList()

    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListCardViewHolder {
        val cardView = LayoutInflater.from(parent.context).inflate(
            R.layout.payment_card_holder,
            parent,
            false
        )
        return ListCardViewHolder(cardView)
    }

    override fun onBindViewHolder(holder: ListCardViewHolder, position: Int) {
        holder.bind(cards[position], listener, position)
    }

    override fun getItemCount(): Int = cards.size

    // Instead of relying on order for the item ID, pass in a stable int id
    override fun getItemId(position: Int): Long = cards[position].cardId.hashCode().toLong()

    public fun setCardsList(cardsList: List<NewPaymentCard>) {
        cards.clear()
        cards.addAll(cardsList)
        notifyDataSetChanged()
    }

    public fun removeItem(position: Int) {
        cards.removeAt(position)
        notifyItemRemoved(position)
        // The full refresh rebinds the remaining rows so their menus report current positions,
        // since bind captures the position in each click handler.
        notifyDataSetChanged()
    }

    /**
     * Returns null for an index outside the list instead of throwing.
     */
    public fun getPaymentCardByPosition(position: Int): NewPaymentCard? = cards.getOrNull(position)
}
