/*
 * Shows payment cards in a RecyclerView, with default wallet cards first. Assigning cardList sorts
 * the cards and redraws the list. Each row gets a SelectPaymentViewHolder built with the shared
 * callback, wallet scope and preferred-icon flag. Taps on a row go to that callback.
 */
package com.taltelin.mobile.wallet.ui.selectpayment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.components.recyclerview.PaddedDividerItemDecoration
import com.taltelin.mobile.wallet.databinding.SelectPaymentCardHolderBinding
import com.taltelin.mobile.wallet.ui.PaymentCardView
import com.taltelin.mobile.wallet.ui.UiPaymentCard
import com.taltelin.mobile.walletservice.domain.PaymentMethod

class SelectPaymentAdapter(
    private val callback: SelectPaymentCallback,
    private val suppressPreferredIcon: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PaddedDividerItemDecoration.DecorationAdapter {

    /**
     * Stable ids have to be turned on before the adapter is attached to a RecyclerView, so this
     * runs at construction.
     */
    init {
        /** See getItemId() */
        setHasStableIds(true)
    }

    var cardList: List<UiPaymentCard> = listOf()
        set(value) {
            // A descending sort on a Boolean key puts true first, and the sort is stable. For
            // example, [A plain, B default wallet card, C non-wallet] becomes [B, A, C].
            field = value.sortedByDescending {
                it.paymentMethod is PaymentMethod.WalletCard
                    && (it.paymentMethod as PaymentMethod.WalletCard).isDefault
            }
            // The whole list is redrawn on every assignment, even when the cards have not changed.
            notifyDataSetChanged()
        }

    /**
     * Provides a stable identifier for payment cards, which ensures correct updates and animations
     * when modifying the card list.
     */
    override fun getItemId(position: Int): Long {
        return cardList[position].paymentMethod.uniqueId()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SelectPaymentViewHolder(
            SelectPaymentCardHolderBinding.inflate(LayoutInflater.from(parent.context),
                parent, false),
            callback,
            PaymentCardView.PaymentCardScope.WALLET,
            suppressPreferredIcon
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SelectPaymentViewHolder)
            .bind(cardList[position])
    }

    override fun getItemCount(): Int {
        return cardList.size
    }

    /**
     * Every row gets a divider, whatever its view type or position.
     */
    override fun shouldShowDecoration(viewType: Int, adapterPos: Int): Boolean {
        return true
    }
}
