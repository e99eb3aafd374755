/*
 * Shows a list of payment cards in a RecyclerView, optionally followed by one add-gift-card row.
 * setCardList stores a copy of the cards and a nullable flag, and item count, view type per
 * position and binding are all derived from those two fields. The gift-card row, when present,
 * always sits at the index equal to the card count. Neither setCardList nor
 * disableAddGiftCardButton calls a notify method, so the caller must refresh the list after
 * changing them.
 */
package com.taltelin.mobile.checkout.ui.orderreview.paymentv2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.components.recyclerview.PaddedDividerItemDecoration
import com.taltelin.mobile.databinding.AddGiftCardViewBinding
import com.taltelin.mobile.wallet.databinding.SelectPaymentCardHolderBinding
import com.taltelin.mobile.wallet.ui.PaymentCardView
import com.taltelin.mobile.wallet.ui.UiPaymentCard
import com.taltelin.mobile.wallet.ui.selectpayment.SelectPaymentCallback
import com.taltelin.mobile.wallet.ui.selectpayment.SelectPaymentViewHolder

/**
 * List Adapter to display payment cards in a list
 */
class PaymentCardListAdapter(
    private val callback: SelectPaymentCallback,
    private val listener: AddGiftCardListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    PaddedDividerItemDecoration.DecorationAdapter {

    private var cardList = listOf<UiPaymentCard>()
    /**
     * Null means no trailing gift-card row; true or false means the row is shown with its button
     * enabled or disabled.
     */
    private var shouldShowAddGiftCardViewHolder: Boolean? = null
    /**
     * If the flag was null, this also makes the gift-card row appear, because getItemCount only
     * checks for non-null.
     */
    fun disableAddGiftCardButton() {
        shouldShowAddGiftCardViewHolder = false
    }

    init {
        setHasStableIds(false)
    }

    fun setCardList(cards: List<UiPaymentCard>, shouldShowAddGCViewHolder: Boolean?) {
        // toList copies the list, so later changes to the caller's list cannot shift the sizes
        // used by getItemCount and getItemViewType.
        this.cardList = cards.toList()
        /**
         * If the passed in [shouldShowAddGCViewHolder] is non-null, a gift card ViewHolder is
         * appended after the cards and the value decides whether its button is enabled. If null,
         * no gift card ViewHolder is shown.
         */
        this.shouldShowAddGiftCardViewHolder = shouldShowAddGCViewHolder
    }

    /**
     * viewType comes from getItemViewType: ADD_GC inflates the gift-card row and any other value
     * inflates a payment card row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == ADD_GC) {
            val binding = AddGiftCardViewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            AddGiftCardViewHolder(binding, listener)
        } else {
            val binding = SelectPaymentCardHolderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            SelectPaymentViewHolder(binding, callback, PaymentCardView.PaymentCardScope.CHECKOUT)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions below the card count hold cards, so cardList[position] stays in range.
        if (getItemViewType(position) == PAYMENT_VIEW_HOLDER) {
            (holder as SelectPaymentViewHolder).bind(cardList[position])
        } else {
            (holder as AddGiftCardViewHolder).bind(shouldShowAddGiftCardViewHolder)
        }
    }

    /**
     * Example: 3 cards with the flag false gives 4 items, and position 3 is the gift-card row.
     */
    override fun getItemCount(): Int = when {
        shouldShowAddGiftCardViewHolder != null -> {
            cardList.size + 1 // The AddGiftCardViewHolder is counted as part of the list.
        }
        else -> cardList.size
    }

    /**
     * Only the index equal to the card count maps to ADD_GC; with a null flag that index is past
     * getItemCount and is never requested.
     */
    override fun getItemViewType(position: Int) =
        if (position == cardList.size) {
            ADD_GC
        } else {
            PAYMENT_VIEW_HOLDER
        }

    /**
     * Every row, including the gift-card row, gets the divider.
     */
    override fun shouldShowDecoration(viewType: Int, adapterPos: Int): Boolean = true

    companion object {
        private const val ADD_GC = 1
        private const val PAYMENT_VIEW_HOLDER = 2
    }
}
