package com.taltelin.mobile.wallet.ui.selectcard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.wallet.R
import com.taltelin.mobile.wallet.ui.WalletViewModel

/**
 * The adapter for the payment card list in list with add payment card screen
 * @param listener the callbacks to make when a cardholder item is clicked
 * @param showEbt indicator for whether or not the ebt card is displayed
 * @param ebtCardSelected indicator for whether or not the ebt card is selected
 */
class SelectCardAdapter(
    private val listener: SelectCardCallback,
    private val showEbt: Boolean,
    private val ebtCardSelected: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // Stable ids let RecyclerView keep views across notifyDataSetChanged; getItemId must
        // return a consistent id for each item.
        setHasStableIds(true)
    }

    /**
     * The list of cardholder item for this adapter
     * This reflects the information being currently displayed
     * on the screen. Any changes to cards must be reflected in this list
     */
    private val cards by lazy { mutableListOf<SelectPaymentCardWrapper>() }

    /**
     * The list is replaced as a whole, so the caller owns the full ordering and selection flags.
     */
    fun setCardsList(cardsList: List<SelectPaymentCardWrapper>) {
        cards.clear()
        cards.addAll(cardsList)
        notifyDataSetChanged()
    }

    /**
     * Position must be a valid index into cards, or removeAt throws.
     */
    fun removeItem(position: Int) {
        cards.removeAt(position)
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }

    /**
     * With no cards, EBT counts as the selection whenever it is shown. Otherwise an explicit EBT
     * choice wins, and if no card is flagged as selected the result is NoCardsAvailable.
     */
    fun getSelectedCard(): WalletViewModel.SelectCardResults {
        return when {
            cards.isEmpty() && showEbt -> WalletViewModel.SelectCardResults.EbtSelected
            cards.isEmpty() && !showEbt -> WalletViewModel.SelectCardResults.NoCardsAvailable
            !ebtCardSelected ->
                when (cards.find { it.selected }) {
                    null -> WalletViewModel.SelectCardResults.NoCardsAvailable
                    else -> WalletViewModel.SelectCardResults.PaymentCardSelected(cards.first { it.selected }.card)
                }
            else ->
                WalletViewModel.SelectCardResults.EbtSelected
        }
    }

    /**
     * Returns null for the header, EBT or out-of-range positions instead of throwing.
     */
    fun getPaymentCardByPosition(position: Int): SelectPaymentCardWrapper? = cards.getOrNull(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            OTHER_PAYMENT_HEADER
                -> OtherPaymentHeaderViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.other_payment_header_holder, parent, false)
            )
            PAYMENT_CARD
                -> SelectCardViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.payment_card_holder, parent, false)
            )
            EBT_CARD
                -> EbtCardHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.ebt_card_holder, parent, false)
            )
            else -> {
                // Only the three view types returned by getItemViewType are expected here.
                throw IllegalStateException("Invalid ViewType")
            }
        }
    }

    /**
     * The header has nothing to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            PAYMENT_CARD -> (holder as SelectCardViewHolder)
                .bind(cards[position], listener, position)
            EBT_CARD -> (holder as EbtCardHolder).bindEbtCard(listener, ebtCardSelected)
        }
    }

    /**
     * Without EBT the count equals cards.size, so the header and EBT positions are never
     * requested.
     */
    override fun getItemCount(): Int {
        // add 2 for the header and the EBT card when the EBT card is shown
        val ebtPosition = if (showEbt) 2 else 0
        return cards.size + ebtPosition
    }

    /**
     * Card ids are hashed into the same Long space as the fixed ids 1 and 2, so a card hash could
     * collide with the header or EBT id.
     */
    override fun getItemId(position: Int): Long =
        when (getItemViewType(position)) {
            OTHER_PAYMENT_HEADER -> OTHER_PAYMENT_HEADER.toLong()
            PAYMENT_CARD -> cards[position].card.cardId.hashCode().toLong()
            EBT_CARD -> EBT_CARD.toLong()
            else -> throw IllegalStateException("Invalid ItemViewType")
        }

    /**
     * Cards fill positions 0 until cards.size, the header sits at cards.size and the EBT card at
     * cards.size + 1, so with 3 cards the header is at 3 and EBT at 4. These positions only exist
     * when showEbt adds the two extra rows.
     */
    override fun getItemViewType(position: Int): Int = when {
        position == cards.size -> OTHER_PAYMENT_HEADER
        position > cards.size -> EBT_CARD
        else -> PAYMENT_CARD
    }

    private class OtherPaymentHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private class EbtCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val cardContainer: LinearLayout = itemView.findViewById(R.id.ebt_card_container)
        private val radioButton: RadioButton = itemView.findViewById(R.id.ebt_radio_button)

        /**
         * Sets isSelected rather than isChecked on the radio button.
         */
        fun bindEbtCard(listener: SelectCardCallback, ebtCardSelected: Boolean) {
            radioButton.isSelected = ebtCardSelected
            cardContainer.setOnClickListener {
                listener.ebtSelected()
            }
        }
    }

    companion object {
        private const val OTHER_PAYMENT_HEADER = 1
        private const val EBT_CARD = 2
        private const val PAYMENT_CARD = 3
    }
}
