package com.taltelin.mobile.returns.view.common

import androidx.annotation.StringRes
import com.taltelin.design.components.KdsTags
import com.taltelin.mobile.returns.R
import com.taltelin.mobile.returns.model.ReturnableItem

/**
 * What an item row of the returns lists shows, for the select list and for the review list.
 */
sealed class ReturnableItemViewData(val item: ReturnableItem) {
    val imageURL: String get() = item.imageURL
    val description: String get() = item.description

    /**
     * An item can be chosen while units are left to return and, for a marketplace item, while the
     * marketplace return window is open.
     */
    class ForSelection(item: ReturnableItem, private val isMarketplaceAllowed: Boolean) :
        ReturnableItemViewData(item) {
        private val hasUnitsLeft = item.refundableQuantity > 0
        val canReturnItem: Boolean = hasUnitsLeft && (!item.isMarketplaceItem || isMarketplaceAllowed)

        @StringRes
        val tagTextRes: Int =
            if (!hasUnitsLeft) R.string.returns_tag_not_returnable else R.string.returns_tag_window_closed

        /** The day count put into the window-closed text; null for the text without a number. */
        val tagTextExtra: String? = if (!hasUnitsLeft) null else MARKETPLACE_RETURN_DAYS.toString()

        val tagType: Int = KdsTags.NEGATIVE
    }

    class ForReview(item: ReturnableItem) : ReturnableItemViewData(item) {
        val refundTotal: Double get() = item.refundTotal
        val quantityToRefund: Int get() = item.quantityToRefund
        val returnReason: String get() = item.returnReason.displayString
        val comments: String get() = item.note
        val shouldShowComments: Boolean get() = item.isMarketplaceItem && item.note.isNotBlank()
    }

    companion object {
        const val MARKETPLACE_RETURN_DAYS = 30
    }
}
