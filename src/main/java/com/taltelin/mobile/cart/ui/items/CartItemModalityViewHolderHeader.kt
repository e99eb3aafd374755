/*
 * Fills the cart modality header from the values given to bind. The arguments set which messages,
 * the move-button container and the substitutions checkbox are visible. A message's label is set
 * only when its pair or modality is non-null. Toggles of the checkbox go to the
 * AllowSubstitutionsListener passed in at construction. The holder can be bound again on reuse, so
 * every view's visibility is reset on each call.
 */
package com.taltelin.mobile.cart.ui.items

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.CartItemModalityViewHolderHeaderBinding
import com.taltelin.mobile.modality.ModalityType

/**
 * A RecyclerView ViewHolder for the cart modality header view.
 */
@StabilityInferred(parameters = 0)
class CartItemModalityViewHolderHeader(
    binding: CartItemModalityViewHolderHeaderBinding,
    val allowSubstitutionsListener: AllowSubstitutionsListener
) : RecyclerView.ViewHolder(binding.root) {

    private val switchFulfillmentContainer = binding.switchFulfillmentContainer
    private val switchFulfillmentMessage = binding.switchFulfillmentMessage
    private val modalityNotAvailableMessage = binding.modalityNotAvailableMessage
    /**
     * These views are public, unlike the three above, so code outside the holder can reach them
     * directly.
     */
    val allowSubstitutionsForAllItems = binding.allowSubstitutionsForAllItems
    val unfulfilledItemsMessage = binding.unfulfilledItemsMessage
    val itemsNotMovedMessage = binding.itemsNotMovedMessage
    val moveButton = binding.moveButton

    /**
     * Binds the allow substitutions checkbox listener and sets the various message states.
     */
    fun bind(
        shouldShowUnfulfilledItemsMessage: Boolean,
        shouldShowMoveButton: Boolean,
        itemsMovedPair: Pair<ModalityType, Int>?,
        itemsNotMovedPair: Pair<ModalityType, Int>?,
        onlyModalityAvailable: ModalityType?,
        shouldShowAllowSubstitutions: Boolean,
        shouldCheckAllowSubstitutions: Boolean
    ) {
        unfulfilledItemsMessage.isVisible = shouldShowUnfulfilledItemsMessage
        switchFulfillmentContainer.isVisible = shouldShowMoveButton
        // The moved message is shown whenever the pair exists, even when its count is 0. The
        // not-moved message below also needs a count above 0.
        switchFulfillmentMessage.isVisible = itemsMovedPair != null

        itemsMovedPair?.let {
            // A count above 1 picks the plural string, and 1 or less picks the singular one. For
            // example, (modality, 3) gives the "items moved" text and (modality, 1) gives the
            // "item moved" text. The count and the modality display name fill the format
            // arguments.
            switchFulfillmentMessage
                .setMessageLabel(
                    itemView.context.getString(
                        if (it.second > 1) {
                            R.string.switch_fulfillment_items_moved_message
                        } else {
                            R.string.switch_fulfillment_item_moved_message
                        },
                        it.second,
                        it.first.displayName
                    )
                )
        }

        allowSubstitutionsForAllItems.isVisible = shouldShowAllowSubstitutions
        // The old listener is cleared first, so setting isChecked from code does not report a
        // change the user never made. On a reused holder, that listener would still belong to the
        // earlier binding.
        allowSubstitutionsForAllItems.setOnCheckedChangeListener(null)
        allowSubstitutionsForAllItems.isChecked = shouldCheckAllowSubstitutions
        // This is attached only after the state is set, so only user toggles reach
        // allowSubstitutionsListener.
        allowSubstitutionsForAllItems.setOnCheckedChangeListener { _, isChecked ->
            allowSubstitutionsListener.onAllowSubstitutionsChecked(isChecked)
        }

        // A pair whose count is 0 keeps this message hidden, but its label is still set below.
        itemsNotMovedMessage.isVisible = itemsNotMovedPair != null &&
            itemsNotMovedPair.second > 0

        itemsNotMovedPair?.let {
            itemsNotMovedMessage
                .setMessageLabel(
                    itemView.context.resources
                        .getQuantityString(
                            R.plurals.switch_fulfillment_items_not_moved_message,
                            it.second,
                            it.second,
                            it.first.displayName
                        )
                )
        }

        // This is shown only when a single modality is given as the only one available, and it is
        // labelled with that modality's name.
        modalityNotAvailableMessage.isVisible = onlyModalityAvailable != null
        onlyModalityAvailable?.let {
            modalityNotAvailableMessage
                .setMessageLabel(
                    itemView.context.getString(
                        R.string.modality_not_available_message,
                        it.displayName
                    )
                )
        }
    }

    /**
     * Notified when the allow substitutions checkbox changes.
     */
    interface AllowSubstitutionsListener {
        fun onAllowSubstitutionsChecked(isChecked: Boolean)
    }
}
