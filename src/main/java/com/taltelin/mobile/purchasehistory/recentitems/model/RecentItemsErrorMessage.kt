/*
 * Pairs a title and a message string resource for each recent-items error shown to the user.
 */
package com.taltelin.mobile.purchasehistory.recentitems.model

import androidx.annotation.StringRes

import com.taltelin.mobile.purchasehistory.recentitems.R

enum class RecentItemsErrorMessage(@StringRes val title: Int = R.string.common_technical_difficulties, @StringRes val message: Int) {
    Generic(
        message = R.string.common_generic_error_message
    ),
    /**
     * Passes both resources by position, so this entry replaces the default title.
     */
    ProductUnavailable(
        R.string.recent_items_no_product,
        R.string.recent_items_no_product_message
    );
}
