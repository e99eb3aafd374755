package com.taltelin.mobile.commons.coupon.domains

import androidx.annotation.StringRes
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.enrichedproductcatalog.R

sealed class QualifyingProductsState {
    object Loading : QualifyingProductsState()

    /**
     * Null here means the products have not been loaded, as in Loading, NotLoaded and Error.
     */
    open val qualifyingProducts: List<CartProduct>? = null

    @StringRes
    open val emptyText: Int? = null

    @StringRes
    open val buttonText: Int = R.string.shop_all_qualifying_items

    /**
     * State when list of qualifying items is closed.
     */
    sealed class Closed : QualifyingProductsState() {
        /**
         * Closed state before the qualifying items have been loaded.
         */
        object NotLoaded : Closed()

        /**
         * Closed state with no upcs, showing the given empty text.
         */
        data class NoUpcs(override val emptyText: Int) : Closed() {
            /**
             * NoUpcs reports an empty list rather than null, unlike NotLoaded, which keeps the
             * base default of null for products not yet fetched.
             */
            override val qualifyingProducts: List<CartProduct> = emptyList()
        }
    }

    /**
     * State when the list of qualifying items is expanded.
     */
    class Expanded(
        override val qualifyingProducts: List<CartProduct>,
        override val emptyText: Int
    ) : QualifyingProductsState() {
        /**
         * Expanded swaps the button label to hide, while every other state keeps the shop-all
         * label from the base class.
         */
        override val buttonText: Int = R.string.hide_all_items
    }

    /**
     * State when there is an error fetching qualifying products.
     */
    class Error(val errorMessage: String) : QualifyingProductsState()
}
