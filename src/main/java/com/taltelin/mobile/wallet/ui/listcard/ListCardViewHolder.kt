/*
 * Renders one payment card row and the swipe background behind it. bind fills in the logo, name
 * and last-four text, picks text colours and expiry visibility from the card's state, and shows
 * the default marker. It also wires the overflow icon to a popup menu that hands edit or delete
 * back to the WalletCallback, along with the card and the position captured at that bind.
 * showDeleteState and showEditState only restyle the swipe layer, and cardContainer stays public
 * for code outside the holder.
 */
package com.taltelin.mobile.wallet.ui.listcard

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.wallet.R
import com.taltelin.mobile.wallet.ui.WalletCallback
import com.taltelin.mobile.walletservice.domain.NewPaymentCard

open class ListCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val cardLogo = itemView.findViewById<ImageView>(R.id.payment_card_logo)
    private val cardName = itemView.findViewById<TextView>(R.id.payment_card_name)
    private val cardLast4Digits = itemView.findViewById<TextView>(R.id.payment_card_last_4_digits)
    private val cardExpiryDate = itemView.findViewById<TextView>(R.id.payment_card_expire_date)
    private val preferredIcon = itemView.findViewById<ImageView>(R.id.payment_card_preferred_icon)
    private val cardMoreOptions = itemView.findViewById<ImageView>(R.id.payment_card_more_menu)
    private val swipeView = itemView.findViewById<LinearLayout>(R.id.swipe_view)
    private val swipeIcon = itemView.findViewById<ImageView>(R.id.swipe_icon)
    val cardContainer = itemView.findViewById<ConstraintLayout>(R.id.payment_card_container)

    internal fun bind(paymentCard: NewPaymentCard, listener: WalletCallback, position: Int) {
        cardLogo.setImageResource(paymentCard.iconResource)
        cardName.text = paymentCard.cardName
        val last4Digits = itemView.context.getString(
            R.string.card_last_four_digits,
            paymentCard.last4Digits
        )

        // The first true condition wins, so a card flagged both valid and expired is shown as
        // valid. If no flag is set, the row keeps the text and colours left by the card this
        // recycled holder showed before.
        when {
            paymentCard.isValid -> {
                cardLast4Digits.setTextColor(
                    itemView.context.resolveColorAttribute(R.attr.inkDefault)
                )
                cardExpiryDate.setTextColor(
                    itemView.context.resolveColorAttribute(R.attr.inkDefault)
                )
                cardLast4Digits.text = last4Digits
                cardExpiryDate.text = itemView.context.getString(
                    R.string.payment_card_expires_string,
                    paymentCard.expirationDate
                )
                // Visibility is set again here because the billing branch hides this view and
                // holders are reused across cards.
                cardExpiryDate.isVisible = true
            }

            paymentCard.isExpired -> {
                cardLast4Digits.setTextColor(itemView.context.resolveColorAttribute(R.attr.inkDefault))
                cardExpiryDate.setTextColor(itemView.context.resolveColorAttribute(R.attr.inkNegative))
                cardLast4Digits.text = last4Digits
                cardExpiryDate.text =
                    itemView.context.getString(R.string.expired_error)
                cardExpiryDate.isVisible = true
            }

            paymentCard.isBillingAddressMissing -> {
                // The last-four slot carries the warning instead of digits, and the expiry line is
                // hidden rather than cleared.
                cardLast4Digits.text = itemView.context.getString(R.string.billing_address_missing)
                cardLast4Digits.setTextColor(
                    itemView.context.resolveColorAttribute(R.attr.inkNegative)
                )
                cardExpiryDate.isVisible = false
            }
        }

        preferredIcon.visibility = if (paymentCard.isDefault) View.VISIBLE else View.GONE

        // Rebinding replaces this listener, so the menu uses the card and position from the latest
        // bind.
        cardMoreOptions.setOnClickListener {
            buildMenu(paymentCard, listener, position).show()
        }
    }

    /**
     * A new popup is built on each click, anchored to the overflow icon with no gravity, no
     * default style attribute and the overflow style resource.
     */
    private fun buildMenu(paymentCard: NewPaymentCard, listener: WalletCallback, position: Int) =
        PopupMenu(
            itemView.context,
            cardMoreOptions,
            Gravity.NO_GRAVITY,
            0,
            R.style.Widget_Kds_Overflow
        ).apply {
            inflate(R.menu.wallet_card_item_menu)
            // ACH cards get no delete entry, so for them only edit can reach the callback.
            menu.findItem(R.id.action_delete_card).isVisible = !paymentCard.isACHCard()
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.action_edit_card ->
                        listener.editCard(paymentCard, position)
                    R.id.action_delete_card ->
                        listener.deleteCard(paymentCard, position)
                }
                // Returning true marks every click as handled, including item ids matched by
                // neither branch.
                true
            }
        }

    /**
     * Puts the trash icon at the end on the negative surface and shows the swipe layer.
     */
    internal fun showDeleteState() {
        swipeView.gravity = Gravity.END
        swipeView.setBackgroundColor(itemView.context.resolveColorAttribute(R.attr.surfaceNegative))
        swipeIcon.setImageResource(R.drawable.kds_icons_trash)
        swipeView.visibility = View.VISIBLE
    }

    /**
     * Mirror of the delete state, with the edit icon at the start on the neutral surface.
     */
    internal fun showEditState() {
        swipeView.gravity = Gravity.START
        swipeView.setBackgroundColor(itemView.context.resolveColorAttribute(R.attr.surfaceNeutral))
        swipeIcon.setImageResource(R.drawable.kds_icons_edit)
        swipeView.visibility = View.VISIBLE
    }
}
