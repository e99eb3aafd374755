/*
 * Builds the message shown after list items move to the cart. The added count always appears, and
 * a not-added line follows only when unmovableItems is positive. For example, 4 added and 2
 * unmovable gives the added text, a blank line, then the not-added text.
 */
package com.taltelin.mobile.shoppinglist.util

import android.content.Context
import com.taltelin.mobile.shoppinglist.R
import com.taltelin.mobile.util.StringUtil

class DialogUtil {
    companion object {

        @JvmStatic
        fun showMovedToCartMessage(
            addedCartItems: Int,
            unmovableItems: Int,
            applicationContext: Context,
        ): String {
            var message = ""
            message +=
                applicationContext.getString(R.string.items_added_to_cart_from_list, addedCartItems)
            if (unmovableItems > 0) {
                message +=
                    getNextLineString(message) +
                            applicationContext.getString(
                                R.string.items_not_added_to_cart,
                                unmovableItems,
                            )
            }
            return message
        }

        /**
         * Returns the blank-line separator only when text already exists.
         */
        private fun getNextLineString(message: String): String {
            if (StringUtil.isNotEmpty(message)) {
                return "\n\n"
            }
            return ""
        }
    }
}
