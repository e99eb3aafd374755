/*
 * Binds one payment card row: bind passes the card and display options to the row's
 * PaymentCardView, with three click handlers. Each handler unwraps the tapped UiPaymentCard to its
 * PaymentMethod and forwards it to the matching callback method. The callback therefore only
 * receives PaymentMethod values.
 */
package com.taltelin.mobile.wallet.ui.selectpayment

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.wallet.databinding.SelectPaymentCardHolderBinding
import com.taltelin.mobile.wallet.ui.PaymentCardView
import com.taltelin.mobile.wallet.ui.UiPaymentCard

class SelectPaymentViewHolder(
    val binding: SelectPaymentCardHolderBinding,
    val callback: SelectPaymentCallback,
    val scope: PaymentCardView.PaymentCardScope,
    private val suppressPreferredIcon: Boolean = true
) : RecyclerView.ViewHolder(binding.root) {

    val context: Context = binding.root.context

    fun bind(card: UiPaymentCard) {
        binding.paymentCard.setCard(
            card = card,
            scope = scope,
            suppressPreferredIcon = suppressPreferredIcon,
            onTap = ::cardClicked,
            onEdit = ::editCardClicked,
            onDelete = ::deleteCardClicked
        )
    }

    private fun deleteCardClicked(card: UiPaymentCard) {
        callback.deleteCard(card.paymentMethod)
    }

    private fun editCardClicked(card: UiPaymentCard) {
        callback.editCard(card.paymentMethod)
    }

    private fun cardClicked(card: UiPaymentCard) {
        callback.selectPayment(card.paymentMethod)
    }
}
