/*
 * Shows payment cards in a RecyclerView, followed by one extra "manage cards" row, and passes taps
 * on to a Listener. Assigning items sorts the cards with the selected one first and redraws the
 * whole list. Positions 0 until items.size are cards, and position items.size is the extra row.
 * The view type, the item id and the binding all come from that one rule, so they must stay in
 * step with getItemCount. A divider decoration added on attach draws lines only under card rows.
 */
package com.taltelin.mobile.krogerpay.ui.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.CardAdapterCardItemNewBinding
import com.taltelin.mobile.databinding.ManageCardItemBinding
import com.taltelin.mobile.krogerpay.data.Payment
import com.taltelin.mobile.ui.recyclerview.SimpleDividerItemDecoration
import com.taltelin.mobile.util.app.FormatUtil
import com.taltelin.mobile.util.toPx
import com.taltelin.mobile.wallet.payment.PaymentCards

/**
 * TaltelinPay list of payment cards, followed by a trailing "manage cards" item.
 */
class PaymentsAdapter(val listener: Listener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<Payment> = emptyList()
        set(value) {
            // Selected cards get key 0, so they sort ahead of the rest. sortedBy is stable, so a
            // non-selected card whose position is 0 keeps its input order against them. Example:
            // positions 3, 1, 2 with the card at 2 selected give keys 3, 1, 0, so the order is
            // selected, 1, 3.
            field = value.sortedBy { if (it.isSelected) 0 else it.position }
            notifyDataSetChanged()
        }

    override fun getItemViewType(position: Int) =
        when (position == items.size) {
            true -> R.layout.manage_card_item
            false -> R.layout.card_adapter_card_item_new
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // The manage row's click is wired once here because onBindViewHolder binds nothing for
            // it.
            R.layout.manage_card_item -> ManageCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .let { AddCardViewHolder(it) }
                .also {
                    it.itemView.setOnClickListener {
                        listener.onManagePayment()
                    }
                }
            R.layout.card_adapter_card_item_new -> CardAdapterCardItemNewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
                .let { PaymentViewHolder(it) }
                .also { paymentViewHolder ->
                    paymentViewHolder.itemView.setOnClickListener(View.OnClickListener {
                        // adapterPosition is NO_POSITION while the holder is being removed or the
                        // data was just replaced. Indexing items with it would throw, so the tap
                        // is ignored.
                        if (paymentViewHolder.adapterPosition != RecyclerView.NO_POSITION) {
                            val paymentCard = itemAt(paymentViewHolder.adapterPosition)

                            // A valid card is selected straight away, and any other card is opened
                            // for editing instead.
                            when (paymentCard.isValid()) {
                                true -> listener.onSelectPayment(paymentCard)
                                false -> listener.onEditPayment(paymentCard)
                            }
                        }
                    })
                }
            else -> throw IllegalStateException("No view holder for view type: {$viewType}")
        }

    override fun getItemId(position: Int): Long =
        when (getItemViewType(position)) {
            // The manage row gets a fixed negative id. Card ids come from the hash of cardId, so
            // they follow the card rather than its position after re-sorting.
            R.layout.manage_card_item -> ADD_PAYMENT_ITEM_ID
            R.layout.card_adapter_card_item_new -> itemAt(position).cardId.hashCode().toLong()
            else -> throw IllegalArgumentException("No ID for item at position $position")
        }

    private fun itemAt(position: Int) = items[position]

    /**
     * The extra 1 is the manage row, so the count is never zero even with no cards.
     */
    override fun getItemCount() = items.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The manage row has no per-position data, so only card rows are bound.
        if (getItemViewType(position) == R.layout.card_adapter_card_item_new) {
            val item = itemAt(position)
            val binding = (holder as PaymentViewHolder).binding
            val context = holder.itemView.context

            // Holders are recycled, so every visibility the branches below change is first put
            // back to the default. Without this, an expired card's hidden date fields would stay
            // hidden on the next card bound to the same holder.
            resetCardViewsVisibility(binding)

            binding.paymentCardName.text = item.extendedDetails.name
            binding.paymentCardLastFour.text = binding.paymentCardLastFour.context
                .getString(R.string.payment_card_masked_account_number, item.cardNumber)

            binding.paymentCardLogo.setImageResource(PaymentCards.imageResourceFor(item.extendedDetails.type))

            binding.paymentCardPreferred.visibility = if (item.isDefault) View.VISIBLE else View.GONE

            // Only the last two digits of the year are shown, without padding. For example, 2027
            // gives 27 and 2005 gives 5. The month is also unpadded, so March shows as 3.
            val truncatedExpirationYear = item.expirationYear % 100
            binding.expirationDateMonth.text = item.expirationMonth.toString()
            binding.expirationDateYear.text = truncatedExpirationYear.toString()

            // Branches are checked in order, so an expired card with no billing address shows only
            // the expired state. The string the chosen branch returns becomes the accessibility
            // body.
            when {
                item.isExpired -> {
                    binding.expired.visibility = View.VISIBLE
                    binding.expirationDateText.visibility = View.GONE
                    binding.expirationDateMonth.visibility = View.GONE
                    binding.expirationDateSlash.visibility = View.GONE
                    binding.expirationDateYear.visibility = View.GONE
                    context.getString(
                        R.string.taltelin_pay_expired_card_accessibility_sheet,
                        item.extendedDetails.name,
                        FormatUtil.formatNumberForAccessibility(item.cardNumber)
                    )
                }

                item.billingAddress == null -> {
                    binding.paymentCardNoBillingAddress.visibility = View.VISIBLE
                    binding.paymentCardInfoContainer.visibility = View.GONE
                    context.getString(
                        R.string.taltelin_pay_billing_address_accessibility_sheet,
                        item.extendedDetails.name,
                        FormatUtil.formatNumberForAccessibility(item.cardNumber)
                    )
                }

                item.isSelected -> context.getString(
                    R.string.selected_payment_card_information_accessibility,
                    item.extendedDetails.name,
                    FormatUtil.formatNumberForAccessibility(item.cardNumber),
                    item.expirationMonth,
                    truncatedExpirationYear
                )

                else -> context.getString(
                    R.string.taltelin_pay_select_payment_card_information_accessibility,
                    item.extendedDetails.name,
                    FormatUtil.formatNumberForAccessibility(item.cardNumber),
                    item.expirationMonth,
                    truncatedExpirationYear
                )
            }.let { accessibilityBody ->
                holder.itemView.contentDescription =
                    when (item.isDefault) {
                        // The default card gets the preferred-card text appended after a comma.
                        // For example: body, preferred text.
                        true -> "$accessibilityBody, ${context.getString(R.string.wallet_card_information_preferred_card)}"
                        else -> accessibilityBody
                    }
            }
        }
    }

    /**
     * These are the baseline visibilities for a normal, bindable card. The branches in
     * onBindViewHolder change only some of them.
     */
    private fun resetCardViewsVisibility(binding: CardAdapterCardItemNewBinding) {
        binding.paymentRadioButton.visibility = View.GONE
        binding.paymentCardInfoContainer.visibility = View.VISIBLE
        binding.paymentCardMore.visibility = View.GONE
        binding.paymentCardNoBillingAddress.visibility = View.GONE
        binding.expired.visibility = View.GONE
        binding.expirationDateText.visibility = View.VISIBLE
        binding.expirationDateMonth.visibility = View.VISIBLE
        binding.expirationDateSlash.visibility = View.VISIBLE
        binding.expirationDateYear.visibility = View.VISIBLE
    }

    interface Listener {
        fun onSelectPayment(payment: Payment)
        fun onManagePayment()
        fun onEditPayment(payment: Payment)
    }

    private class AddCardViewHolder(binding: ManageCardItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class PaymentViewHolder(val binding: CardAdapterCardItemNewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        /**
         * 16 is converted to pixels for this context and used as both top and bottom divider
         * padding.
         */
        val dividerPaddingPx = 16.toPx(recyclerView.context)
        val dividerColor = ContextCompat.getColor(recyclerView.context, R.color.kds_ink_color_default_300)

        val divider = SimpleDividerItemDecoration(
            recyclerView.context,
            dividerColor,
            { position: Int -> position >= 0 && position < items.size }
        )
            .also {
                it.setPadding(top = dividerPaddingPx, bottom = dividerPaddingPx)
            }

        recyclerView.addItemDecoration(divider)
    }

    companion object {
        // This is a magic number to uniquely identify the "Add Card" list
        // item
        private const val ADD_PAYMENT_ITEM_ID = -5L
    }
}
