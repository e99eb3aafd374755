/*
 * Shows a patient's payment cards in a RecyclerView, one display-only row per card. setCards
 * replaces the backing list and redraws every row. Each row shows the card's logo, name and last
 * four digits, then either an expired warning or the expiry date. Stable ids are turned on, and
 * each id comes from the card's hashCode.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.ui.billinginformation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.PatientProfileBillingInfoBinding
import com.taltelin.mobile.walletservice.domain.NewPaymentCard

internal class BillingInformationAdapter :
    RecyclerView.Adapter<BillingInformationAdapter.BillingViewHolder>() {

    init {
        // Stable ids must be enabled before the adapter is attached to a RecyclerView. With them
        // on, rows are matched by getItemId rather than by position.
        setHasStableIds(true)
    }

    /**
     * Owned by the adapter; setCards copies the elements in, so later changes to the caller's list
     * do not reach the adapter.
     */
    private val cardList = ArrayList<NewPaymentCard>()

    fun setCards(cards: List<NewPaymentCard>) {
        cardList.clear()
        cardList.addAll(cards)
        // A full refresh with no diffing, so every visible row is bound again.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = PatientProfileBillingInfoBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return BillingViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BillingViewHolder,
        position: Int
    ) {
        holder.bind(cardList[position])
    }

    override fun getItemCount(): Int {
        return cardList.size
    }

    override fun getItemId(position: Int): Long {
        // The card's hashCode is widened to Long. An id therefore follows a card across setCards
        // calls only as long as that card's hashCode stays the same.
        return cardList[position].hashCode().toLong()
    }

    inner class BillingViewHolder(val binding: PatientProfileBillingInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val cardLogo = binding.cardContainer.paymentCardLogo
        private val cardName = binding.cardContainer.paymentCardName
        private val cardLastDigits = binding.cardContainer.paymentCardLastFour
        private val expiryDate = binding.cardContainer.paymentCardExpires

        init {
            // The shared card layout includes an edit button. It is hidden once per holder, so
            // every row in this list stays read-only.
            binding.cardContainer.editPaymentButton.visibility = View.GONE
        }

        fun bind(card: NewPaymentCard) {
            cardLogo.setImageResource(card.iconResource)
            cardName.text = card.cardName
            cardLastDigits.text =
                itemView.context.getString(R.string.card_last_four_digits, card.last4Digits)

            expiryDate.apply {
                // Both branches set the text color. Without that, a recycled row that last showed
                // an expired card would keep the negative ink for a valid card.
                if (card.isExpired) {
                    setTextColor(
                        itemView.context.resolveColorAttribute(R.attr.inkNegative)
                    )
                    text = itemView.context.getString(R.string.expired_error)
                } else {
                    setTextColor(
                        itemView.context.resolveColorAttribute(R.attr.inkDefault)
                    )
                    text = itemView.context.getString(
                        R.string.payment_card_expires_string, card.expirationDate
                    )
                }
            }

        }
    }
}
