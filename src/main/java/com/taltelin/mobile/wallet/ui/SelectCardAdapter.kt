/*
 * Fills one RecyclerView list that mixes SelectablePaymentCard rows, PaymentMethod rows and
 * Placeholder header rows, and handles their clicks, overflow menus and accessibility text.
 * Assigning cards sorts them with selected cards first, ends loading mode and rebuilds the flat
 * items list. That list drives the item count, ids, view types and binding. View types are layout
 * resource ids, so onCreateViewHolder inflates the view type directly and picks the matching
 * holder. User actions on rows go out through CardActionListener. CardViewHolder also exposes
 * swipe state and delete or edit backgrounds that SelectCardSwipeCallBack reads and drives.
 */
package com.taltelin.mobile.wallet.ui

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MenuItemCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.components.KdsMessage
import com.taltelin.design.extensions.disable
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.R
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.ui.extensions.setContentDescription
import com.taltelin.mobile.ui.util.AccessibilityUtil
import com.taltelin.mobile.util.app.FormatUtil
import com.taltelin.mobile.wallet.payment.PaymentCards
import com.taltelin.mobile.wallet.payment.data.PaymentCard
import com.taltelin.mobile.wallet.util.PaymentMethod

/**
 * Builds a spoken phrase from the action text, a space, and then the select card template filled
 * with the card's name and its masked number formatted for accessibility.
 */
private fun getCardAccessibilityStr(
    context: Context,
    @StringRes actionResId: Int,
    selectablePaymentCard: SelectablePaymentCard
) = context.getString(actionResId) + " " +
        context.getString(
            R.string.select_payment_card_accessibility,
            selectablePaymentCard.getCardName(context),
            FormatUtil.formatNumberForAccessibility(selectablePaymentCard.card.maskedCardNumber)
        )

/**
 * Same shape as the card phrase, but the second half is the payment method's own accessibility
 * string.
 */
private fun getOtherPaymentAccessibilityStr(
    context: Context,
    @StringRes actionResId: Int,
    paymentMethod: PaymentMethod
) = context.getString(actionResId) + " " + context.getString(paymentMethod.accessibilityText)

/**
 * SelectCardAdapter bridges data to UI layer so that RecyclerView can properly display [SelectablePaymentCard],
 * [Placeholder] and [PaymentMethod] item types.
 */
class SelectCardAdapter(
    val listener: CardActionListener,
    private val areCardsSelectable: Boolean,
    val modalityType: ModalityType
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Starts true, so getItemCount reports 0 until cards is first assigned. Only the cards setter
    // clears it.
    var inLoadingMode = true
    // Flat row list in display order, rebuilt by updateItems: card header, cards, other header,
    // payment methods. Each section appears only when its source list is non-empty.
    private var items: List<Any> = emptyList()
    // Item id that getItemId returns for every PaymentMethod row.
    private val paymentMethodId = -2L

    // Assigning this leaves loading mode and refreshes the rows, even when the new list is empty.
    var cards: List<SelectablePaymentCard> = emptyList()
        set(value) {
            // sortedWith is stable, so only selection moves cards. For example, [A, B selected, C]
            // becomes [B, A, C], and unselected cards keep their relative order.
            field = value.sortedWith(Comparator { card1, card2 ->
                when {
                    card1.isSelected and !card2.isSelected -> -1
                    !card1.isSelected and card2.isSelected -> 1
                    else -> 0
                }
            })
            // Cleared before updateItems so the notification that follows already sees the real
            // item count.
            inLoadingMode = false
            updateItems()
        }

    // Read only when updateItems runs, which happens from the cards setter, so set this before
    // assigning cards.
    var otherPaymentMethodsList: List<PaymentMethod> = emptyList()

    init {
        // Called at construction because RecyclerView throws if stable ids are changed after the
        // adapter has observers.
        setHasStableIds(true)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Loads the fall-down layout animation that plays when the list lays out its children.
        recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(recyclerView.context, R.anim.layout_animation_fall_down)
        // This animator restarts that layout animation each time an item appears, then lets the
        // default appearance animation run.
        recyclerView.itemAnimator = object : DefaultItemAnimator() {
            override fun animateAppearance(viewHolder: RecyclerView.ViewHolder, preLayoutInfo: ItemHolderInfo?, postLayoutInfo: ItemHolderInfo): Boolean {
                recyclerView.scheduleLayoutAnimation()
                return super.animateAppearance(viewHolder, preLayoutInfo, postLayoutInfo)
            }
        }
    }

    private fun updateItems() {
        // Rebuilt from scratch on every call so sections are never appended twice.
        items = emptyList()

        if (cards.isNotEmpty()) {
            // For example, two cards give [cardHeader, card1, card2].
            items = items + Placeholder.cardHeader + cards
        }

        if (otherPaymentMethodsList.isNotEmpty()) {
            items = items + Placeholder.otherHeader + otherPaymentMethodsList
        }

        // An empty result sends no change notification.
        if (items.isNotEmpty()) {
            notifyDataSetChanged()
        }
    }

    // Cards use the hash of their card id, headers use their fixed id, and payment methods use the
    // shared paymentMethodId. Any other type throws.
    override fun getItemId(position: Int): Long = when (val item = items[position]) {
        is PaymentMethod -> paymentMethodId
        is SelectablePaymentCard -> item.card.id.hashCode().toLong()
        is Placeholder -> item.id
        else -> throw IllegalArgumentException("Unrecognized item type")
    }

    override fun getItemCount(): Int {
        return if (inLoadingMode) {
            0
        } else {
            items.size
        }
    }

    // Dispatches by holder class. Each cast relies on getItemViewType having given this position
    // the matching holder.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (holder) {
        is HeaderViewHolder -> holder.bindHeader()
        is OtherPaymentViewHolder -> holder.bindPaymentMethod(items[position] as PaymentMethod)
        is CardViewHolder -> holder.bindCard(items[position] as SelectablePaymentCard, position)
        else -> {}
    }

    // Returns the layout resource id as the view type, so onCreateViewHolder can inflate it
    // without a lookup table.
    override fun getItemViewType(position: Int): Int = when (val item = items[position]) {
        is PaymentMethod -> R.layout.card_adapter_other_payment_item
        is SelectablePaymentCard -> R.layout.card_adapter_card_item_new
        // Compared with equals, so a Placeholder matches here only when its id and type equal
        // those of cardHeader.
        Placeholder.cardHeader -> R.layout.card_adapter_card_header
        else -> throw IllegalArgumentException("Unrecognized item type")
    }

    // Each branch inflates without attaching to the parent, since RecyclerView attaches the view
    // itself, then wraps it in the holder for that layout.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        R.layout.card_adapter_card_item_new -> {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(viewType, parent, false)
            CardViewHolder(view, listener, areCardsSelectable, modalityType)
        }
        R.layout.card_adapter_other_payment_item -> {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(viewType, parent, false)
            OtherPaymentViewHolder(view, listener)
        }
        R.layout.card_adapter_card_header -> {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(viewType, parent, false)
            HeaderViewHolder(view, listener)
        }
        else -> throw IllegalArgumentException("Unrecognized view type")
    }

    // Returns null for header and payment method rows, and for positions outside the list.
    fun getCardByPosition(position: Int): SelectablePaymentCard? = items.getOrNull(position) as? SelectablePaymentCard

    // Binds one card row and keeps the swipe flags that SelectCardSwipeCallBack reads. Visibility,
    // enabled state and alpha are set explicitly on each bind because holders are reused across
    // cards.
    class CardViewHolder(
        itemView: View,
        val listener: CardActionListener,
        val areCardsSelectable: Boolean,
        val modalityType: ModalityType
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * ImageView alpha runs from 0 to 255, and 102 of 255 is the 40 percent used to dim
         * unavailable cards.
         */
        private val alphaFull = 255
        private val alpha40Percent = 102
        /**
         * Background layer behind the card content, shown during a swipe as either the delete or
         * the edit state.
         */
        private val deleteView: LinearLayout = itemView.findViewById(R.id.card_background_view)
        private val icon: ImageView = itemView.findViewById(R.id.card_background_image)
        private val undoView: ConstraintLayout = itemView.findViewById(R.id.card_undo_view)
        private val cardContainerView: ConstraintLayout = itemView.findViewById(R.id.card_data_container)

        /**
         * Tells the swipe callback whether this row reacts to swipes at all. It is set from the
         * card in bindCard.
         */
        var isSwipeEnabled: Boolean = false
        /**
         * Copy of the card's pending deletion flag taken at bind time, read by the swipe callback.
         */
        var pendingDeletion: Boolean = false

        /**
         * Delete background: negative surface color, trash icon aligned to the end, undo view
         * hidden.
         */
        fun showDeleteState() {
            deleteView.setBackgroundColor(itemView.context.resolveColorAttribute(R.attr.surfaceNegative))
            deleteView.gravity = Gravity.END
            icon.setImageResource(R.drawable.kds_icons_trash)
            undoView.visibility = GONE
            deleteView.visibility = VISIBLE
        }

        /**
         * Mirrors the delete state with a neutral surface and the edit icon aligned to the start.
         */
        fun showEditState() {
            deleteView.setBackgroundColor(itemView.context.resolveColorAttribute(R.attr.surfaceNeutral))
            deleteView.gravity = Gravity.START
            icon.setImageResource(R.drawable.kds_icons_edit)
            undoView.visibility = GONE
            deleteView.visibility = VISIBLE
        }

        /**
         * Forwards the position supplied by the caller to the listener's undo callback.
         */
        fun undoClicked(position: Int) = listener.onUndoDelete(position)

        fun bindCard(selectableCard: SelectablePaymentCard, position: Int) = with(itemView) {
            // Hidden on every bind so a swipe background left over from a previous card does not
            // show on the reused row.
            deleteView.visibility = GONE

            when {
                // Rows pending deletion show only the undo view. The click listener captures the
                // position at bind time.
                selectableCard.isPendingDeletion -> {
                    cardContainerView.visibility = GONE
                    undoView.setOnClickListener { listener.onUndoDelete(position) }
                    undoView.visibility = VISIBLE
                }
                else -> {
                    undoView.visibility = GONE
                    cardContainerView.visibility = VISIBLE
                    // Clears any swipe offset left on the reused content view.
                    cardContainerView.translationX = 0f
                }
            }

            // ACH cards never get swipe actions.
            isSwipeEnabled = !selectableCard.isACH
            pendingDeletion = selectableCard.isPendingDeletion

            findViewById<ImageView>(R.id.payment_card_logo).setImageResource(PaymentCards.imageResourceFor(selectableCard.card.extendedDetails.type))

            findViewById<TextView>(R.id.payment_card_name).text = selectableCard.getCardName(context)
            findViewById<TextView>(R.id.payment_card_last_four).text = findViewById<TextView>(R.id.payment_card_last_four).context.getString(
                R.string.payment_card_masked_account_number,
                selectableCard.card.maskedCardNumber
            )

            // ACH cards are unavailable only under SHIP modality. For example, an ACH card under
            // SHIP shows the message and is dimmed, while the same card under another modality
            // appears normally.
            val disableACH = modalityType == ModalityType.SHIP && selectableCard.isACH
            findViewById<KdsMessage>(R.id.kds_ach_unavailable_message).visibility = if (disableACH) {
                View.VISIBLE
            } else {
                GONE
            }

            // Every label and icon is enabled or disabled together, so styles based on the enabled
            // state show the whole row as unavailable.
            findViewById<ImageView>(R.id.payment_card_logo).isEnabled = !disableACH
            findViewById<TextView>(R.id.payment_card_name).isEnabled = !disableACH
            findViewById<TextView>(R.id.payment_card_last_four).isEnabled = !disableACH
            findViewById<TextView>(R.id.expiration_date_text).isEnabled = !disableACH
            findViewById<TextView>(R.id.expiration_date_month).isEnabled = !disableACH
            findViewById<TextView>(R.id.expiration_date_slash).isEnabled = !disableACH
            findViewById<TextView>(R.id.expiration_date_year).isEnabled = !disableACH
            findViewById<TextView>(R.id.expired).isEnabled = !disableACH
            findViewById<TextView>(R.id.payment_card_no_billing_address).isEnabled = !disableACH
            findViewById<ImageView>(R.id.payment_card_preferred).isEnabled = !disableACH
            if (disableACH) {
                findViewById<ImageView>(R.id.payment_card_logo).imageAlpha = alpha40Percent
                findViewById<ImageView>(R.id.payment_card_preferred).imageAlpha = alpha40Percent
            } else {
                findViewById<ImageView>(R.id.payment_card_logo).imageAlpha = alphaFull
                findViewById<ImageView>(R.id.payment_card_preferred).imageAlpha = alphaFull
            }

            findViewById<RadioButton>(R.id.payment_radio_button).visibility = if (areCardsSelectable) View.VISIBLE else GONE
            // Checked state and disabling only apply when the radio button is shown.
            if (findViewById<RadioButton>(R.id.payment_radio_button).visibility == View.VISIBLE) {
                findViewById<RadioButton>(R.id.payment_radio_button).isChecked = selectableCard.isSelected
                if (disableACH) {
                    findViewById<RadioButton>(R.id.payment_radio_button).disable()
                }
            }

            // Both calls depend on disableACH, so they run after it is computed.
            bindActions(selectableCard, disableACH)
            bindCardAccessibility(itemView, selectableCard, disableACH)

            findViewById<ImageView>(R.id.payment_card_preferred).visibility = if (selectableCard.card.isDefault) VISIBLE else GONE

            // A missing billing address takes precedence over expiry and hides the whole info
            // container. An expired card swaps the date for the expired label. Otherwise month and
            // year are shown.
            when {
                !selectableCard.hasBillingAddress() -> {
                    findViewById<TextView>(R.id.payment_card_no_billing_address).visibility = VISIBLE
                    findViewById<LinearLayout>(R.id.payment_card_info_container).visibility = GONE
                }
                selectableCard.isExpired() -> {
                    findViewById<TextView>(R.id.expired).visibility = VISIBLE
                    findViewById<TextView>(R.id.expiration_date_text).visibility = GONE
                    findViewById<TextView>(R.id.expiration_date_month).visibility = GONE
                    findViewById<TextView>(R.id.expiration_date_slash).visibility = GONE
                    findViewById<TextView>(R.id.expiration_date_year).visibility = GONE
                }
                else -> {
                    findViewById<TextView>(R.id.expiration_date_text).visibility = VISIBLE
                    findViewById<TextView>(R.id.expiration_date_month).visibility = VISIBLE
                    findViewById<TextView>(R.id.expiration_date_slash).visibility = VISIBLE
                    findViewById<TextView>(R.id.expiration_date_year).visibility = VISIBLE
                    findViewById<TextView>(R.id.expired).visibility = GONE

                    // Month and year are shown as plain numbers from toString, with no padding.
                    findViewById<TextView>(R.id.expiration_date_month).text = selectableCard.card.cardExpirationMonth.toString()
                    findViewById<TextView>(R.id.expiration_date_year).text = selectableCard.card.cardExpirationYear.toString()
                }
            }
        }

        /**
         * Card clicks are wired only when selection is allowed and the card is not disabled for
         * ACH.
         */
        private fun bindActions(selectableCard: SelectablePaymentCard, disableACH: Boolean) {
            if (areCardsSelectable && !disableACH) {
                // One listener serves both the row and the radio button. It announces the
                // selection, checks the radio if the row itself was tapped, then reports the card.
                val action = View.OnClickListener {
                    AccessibilityUtil.announcementNow(
                        it.context,
                        it,
                        getCardAccessibilityStr(it.context, R.string.select_payment_card_selected, selectableCard)
                    )
                    // Tapping the RadioButton already checks it, so it is checked by hand only for
                    // taps on the row.
                    if (it !is RadioButton && itemView.findViewById<RadioButton>(R.id.payment_radio_button).visibility == View.VISIBLE) {
                        itemView.findViewById<RadioButton>(R.id.payment_radio_button).isChecked = true
                    }
                    listener.onCardSelected(selectableCard.card)
                }
                itemView.setOnClickListener(action)
                if (itemView.findViewById<RadioButton>(R.id.payment_radio_button).visibility == View.VISIBLE) {
                    itemView.findViewById<RadioButton>(R.id.payment_radio_button).setOnClickListener(action)
                }
            }
            // The overflow button is hidden for disabled cards, so those rows offer neither edit
            // nor delete.
            itemView.findViewById<ImageView>(R.id.payment_card_more).visibility = if (disableACH) GONE else VISIBLE
            if (itemView.findViewById<ImageView>(R.id.payment_card_more).visibility == View.VISIBLE) {
                itemView.findViewById<ImageView>(R.id.payment_card_more).setOnClickListener {
                    // The menu is built on each tap, so its content descriptions and items always
                    // reflect the card bound at that moment.
                    val popup = PopupMenu(it.context, it, 0, 0, R.style.Widget_Kds_Overflow)
                    popup.inflate(R.menu.wallet_card_item_menu)
                    val editCardItem = popup.menu.findItem(R.id.action_edit_card)
                    val deleteCardItem = popup.menu.findItem(R.id.action_delete_card)

                    MenuItemCompat.setContentDescription(
                        editCardItem,
                        getCardAccessibilityStr(it.context, R.string.wallet_edit_menu_item, selectableCard)
                    )
                    MenuItemCompat.setContentDescription(
                        deleteCardItem,
                        getCardAccessibilityStr(it.context, R.string.wallet_delete_menu_item, selectableCard)
                    )

                    // ACH cards can be edited from the menu but not deleted.
                    if (selectableCard.isACH) {
                        deleteCardItem.isVisible = false
                    }

                    // Returning true marks every menu click as handled.
                    popup.setOnMenuItemClickListener {
                        when (it.itemId) {
                            R.id.action_edit_card -> listener.onEditCard(selectableCard.card)
                            R.id.action_delete_card -> listener.onDeleteCard(selectableCard.card)
                        }
                        true
                    }
                    popup.show()
                }
            }
        }

        /**
         * Fills a template with, in order, the card name, the spoken masked number, the expiration
         * month and the expiration year.
         */
        private fun nameAndExpirationString(
            view: View,
            @StringRes resourceId: Int,
            selectablePaymentCard: SelectablePaymentCard
        ): String {
            return view.context.getString(
                resourceId,
                selectablePaymentCard.getCardName(view.context),
                FormatUtil.formatNumberForAccessibility(selectablePaymentCard.card.maskedCardNumber),
                selectablePaymentCard.card.cardExpirationMonth,
                selectablePaymentCard.card.cardExpirationYear
            )
        }

        /**
         * Builds the content description for the card name. For example, a selectable, enabled
         * default card with an address that is not expired reads as the select text, a space, the
         * name, number and expiry text, then a comma and the preferred card text.
         */
        private fun bindCardAccessibility(view: View, selectableCard: SelectablePaymentCard, disableACH: Boolean) {
            val accessibilityString = when {
                !selectableCard.hasBillingAddress() -> view.context.getString(
                    R.string.wallet_card_information_missing_address_accessibility,
                    selectableCard.getCardName(view.context),
                    FormatUtil.formatNumberForAccessibility(selectableCard.card.maskedCardNumber)
                )
                selectableCard.isExpired() -> nameAndExpirationString(view, R.string.wallet_card_information_expired_accessibility, selectableCard)
                else -> nameAndExpirationString(view, R.string.wallet_card_information_accessibility, selectableCard)
            }
            var finalString = accessibilityString

            // The select prefix is added under the same condition that bindActions uses to wire
            // row clicks.
            if (areCardsSelectable && !disableACH) {
                finalString = "${view.context.getString(R.string.wallet_card_information_select_accessibility)} $finalString"
            }

            if (selectableCard.card.isDefault) {
                finalString = "$finalString, ${view.context.getString(R.string.wallet_card_information_preferred_card)}"
            }

            // Set on the name TextView rather than on the whole row.
            view.findViewById<TextView>(R.id.payment_card_name).contentDescription = finalString
        }

        /**
         * Fills the given template with the card's expiration month and year.
         */
        private fun expirationString(context: Context, @StringRes resourceId: Int, card: PaymentCard): String {
            return context.getString(
                resourceId,
                card.cardExpirationMonth,
                card.cardExpirationYear
            )
        }
    }

    // Binds a non-card payment method row with its logo, display text, content description, and a
    // click that reports the method.
    private class OtherPaymentViewHolder(itemView: View, val listener: CardActionListener) : RecyclerView.ViewHolder(itemView) {
        val paymentLogo: ImageView = itemView.findViewById(R.id.other_payment_logo)
        val paymentText: TextView = itemView.findViewById(R.id.other_payment_text)

        fun bindPaymentMethod(paymentMethod: PaymentMethod) {
            paymentLogo.setImageResource(paymentMethod.imageResource)
            paymentText.setText(itemView.context.getString(paymentMethod.textToDisplay))
            // The description comes from a format string plus the method's accessibility text,
            // through the setContentDescription extension.
            paymentText.setContentDescription(R.string.select_other_payment_method_information_accessibility, paymentMethod.accessibilityText)

            // Reports the method to the listener first, then announces the spoken selection
            // phrase.
            itemView.setOnClickListener {
                listener.onPaymentMethodSelected(paymentMethod)
                AccessibilityUtil.announcementNow(
                    it.context,
                    it,
                    getOtherPaymentAccessibilityStr(it.context, R.string.select_payment_card_selected, paymentMethod)
                )
            }
        }
    }

    // Header row with no data to bind. Its add card area calls onAddNewCard.
    private class HeaderViewHolder(itemView: View, val listener: CardActionListener) : RecyclerView.ViewHolder(itemView) {
        fun bindHeader() {
            itemView.findViewById<LinearLayout>(R.id.card_header_add_card_container).setOnClickListener {
                listener.onAddNewCard()
            }
        }
    }

    // Callbacks for user actions from rows. Position arguments are the adapter positions captured
    // at bind or swipe time.
    interface CardActionListener {
        fun onCardSelected(card: PaymentCard)
        fun onEditCard(card: PaymentCard)
        fun onDeleteCard(card: PaymentCard)
        fun onAddNewCard()
        fun onPaymentMethodSelected(paymentMethod: PaymentMethod)
        fun onUndoDelete(position: Int)
    }
}
