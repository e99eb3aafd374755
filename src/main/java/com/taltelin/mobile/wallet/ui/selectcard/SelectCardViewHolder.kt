/*
 * Binds one payment card row in the card selection list, adding a radio button and a selectable
 * state on top of the base card rendering. The adapter calls bind for each payment card position.
 * Selectable cards pass clicks on the row or the radio button to cardSelected. Unselectable cards
 * are dimmed, show the unavailable message and ignore clicks.
 */
package com.taltelin.mobile.wallet.ui.selectcard

import android.view.View
import android.widget.RadioButton

import com.taltelin.design.components.KdsMessage
import com.taltelin.mobile.wallet.R
import com.taltelin.mobile.wallet.ui.listcard.ListCardViewHolder

class SelectCardViewHolder(itemView: View) : ListCardViewHolder(itemView) {

    private val radioButton = itemView.findViewById<RadioButton>(R.id.payment_card_radio_button)
    private val achUnavailableMessage =
        itemView.findViewById<KdsMessage>(R.id.kds_ach_unavailable_message)

    fun bind(
        cardWrapper: SelectPaymentCardWrapper,
        selectCardCallback: SelectCardCallback,
        position: Int
    ) {
        super.bind(cardWrapper.card, selectCardCallback, position)
        radioButton.visibility = View.VISIBLE
        radioButton.isChecked = cardWrapper.selected
        if (cardWrapper.selectable) {
            cardContainer.alpha = alphaFull
            achUnavailableMessage.visibility = View.GONE
            cardContainer.setOnClickListener { selectCardCallback.cardSelected(cardWrapper.card) }
            radioButton.setOnClickListener { selectCardCallback.cardSelected(cardWrapper.card) }
            radioButton.isEnabled = true
        } else {
            cardContainer.alpha = alpha40Percent
            achUnavailableMessage.visibility = View.VISIBLE
            // These empty listeners replace any set while this recycled holder showed a selectable
            // card, so a dimmed row cannot report an earlier card.
            cardContainer.setOnClickListener { }
            radioButton.setOnClickListener { }
            radioButton.isEnabled = false
        }
    }

    companion object {

        private const val alpha40Percent: Float = 0.65f
        private const val alphaFull: Float = 1.0f
    }
}
