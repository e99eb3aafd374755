package com.taltelin.mobile.components.recyclerview.contract

import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.commons.viewmodel.ProductViewModel
import com.taltelin.mobile.components.product_inventory.ProductInventoryViewModel
import com.taltelin.mobile.components.product_price.ProductPriceViewModel
import com.taltelin.mobile.components.recyclerview.ProductViewHolder

/**
 * Product view contract interface
 */
interface ProductViewHolderContract {
    /**
     * The cell view gathers the inventory, price, quantity and list icon contracts so one holder
     * can satisfy them all.
     */
    interface View :
        InventoryView,
        PriceView,
        QuantityView,
        ListIconView {
        /**
         * Announce the add to item / increase quantity to screen reader
         */
        fun announceListIncrement(listQuantity: Int)
        /**
         * Applies the product model to the cell's own views.
         */
        fun bindInternal(productViewModel: ProductViewModel)
        fun loadImage(imageUrl: String?)
        fun showTitle(title: String)
        fun bindCategoryAndAisleDescription(categoryName: String)

        /**
         * Binds the availability view from the given fulfillment options and whether the
         * product is sold in store.
         */
        fun bindAvailabilityView(
            fulfillmentOptions: List<String>,
            isSoldInStore: Boolean
        )

        /**
         * The format string is filled in by the implementation to build the whole cell's spoken
         * description.
         */
        fun setCellContentDescription(format: String)

        /**
         * A string containing string data on the current view that can be read aloud by
         * screenreaders
         */
        val accessibilityString: String

        /**
         * Shown when the product's price has changed; pair with hidePriceChangeAlertIcon so
         * recycled cells reset.
         */
        fun showPriceChangeAlertIcon()
        fun hidePriceChangeAlertIcon()

        /**
         * Fuel items show this icon in place of the list icon.
         */
        fun showFuelIcon()
        fun hideListIcon()

        /**
         * disable click listener.
         */
        fun disableClickListener()
    }

    /**
     * A cell shows either the list quantity icon or the add to list icon.
     */
    interface ListIconView {
        /**
         * Shows list quantity icon.
         */
        fun showListQuantityIcon(quantity: Int, isEnabled: Boolean)

        /**
         * Shows add to list icon
         */
        fun showAddToListIcon()
    }

    /**
     * The label and quantity arrive as already formatted strings.
     */
    interface QuantityView {
        /**
         * Shows quantity label
         */
        fun showAndSetQuantityText(qtyLabel: String, quantity: String)

        /**
         * Hides quantity
         */
        fun hideQuantityText()
    }

    interface PriceView {
        /**
         * Price-related functions
         */
        fun hidePrice()
        fun bindPrice(productPriceViewModel: ProductPriceViewModel)
        /**
         * Spoken text for the price alone, folded into the cell's full accessibility string.
         */
        val priceAccessibilityString: String
    }

    interface InventoryView {
        /**
         * Paired with hideProductInventoryView; a recycled cell must get one of the two.
         */
        fun bindProductInventoryView(productInventoryViewModel: ProductInventoryViewModel)
        fun hideProductInventoryView()
    }

    /**
     * attachView takes the concrete ProductViewHolder, so a view must be attached before any bind
     * call.
     */
    abstract class Presenter {
        abstract fun attachView(view: ProductViewHolder)

        /**
         * Binds the product to the attached view.
         */
        abstract fun bind(
            showAisleLocation: Boolean,
            productViewModel: ProductViewModel
        )

        abstract fun unBindClickListener()

        /**
         * Sends out an accessibility announcement for screenreaders for the action that
         * increased the list quantity
         */
        abstract fun announceListIncrement()

        abstract fun bindTags()
        /**
         * When true, features that depend on a chosen store are left out of the cell.
         */
        abstract fun bindHideStoreBasedFeatures(hideStoreBasedFeatures: Boolean)
        /**
         * The flags name the screen flow the cell is shown in; currentFulfillment may be null.
         */
        abstract fun bindProductInventory(
            addToList: Boolean,
            fromModifyOrder: Boolean,
            isFromCartFlow: Boolean,
            fromPastPurchaseFlow: Boolean,
            currentFulfillment: FulfillmentType?
        )

        /**
         * Quantity is shown as text only, not as editable controls; the listener may be null.
         */
        abstract fun bindReadOnlyQuantity(
            qtyLabel: String,
            addToList: Boolean,
            actionListener: ProductViewHolder.ItemActionListener?,
            showQuantity: Boolean
        )

        abstract fun bindPrice(
            isFromCartFlow: Boolean,
            showPrice: Boolean
        )

        abstract fun bindRatingsAndReviews()
        abstract fun bindCategoryAndAisleDescription(
            defaultCategoryName: String?,
            categoryFirst: Boolean,
            showProductCategory: Boolean,
            showOnlyAisleLocation: Boolean
        )

        /**
         * defaultCategoryName is non-null here, unlike in bindCategoryAndAisleDescription.
         */
        abstract fun bindAccessibilityString(
            fromModifyOrder: Boolean,
            categoryFirst: Boolean,
            showProductCategory: Boolean,
            defaultCategoryName: String,
            showBanner: Boolean,
            showPrice: Boolean
        )

        /**
         * When false, the availability view is not given fulfillment options.
         */
        abstract fun bindAvailabilityView(showFulfillmentAvailabilityMessage: Boolean)
        abstract fun isHideStoreBasedFeaturesActive(): Boolean
        abstract fun isPCVariantAttributesEnabled(): Boolean
    }
}
