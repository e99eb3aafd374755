package com.taltelin.mobile.shoppinglist.domain

import android.os.Parcelable
import com.taltelin.mobile.commons.domains.CouponDetails
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.ItemAddableToCart
import com.taltelin.mobile.commons.viewmodel.ProductViewModelProvider

/**
 * One entry of a shopping list: a product, a freeform text entry or a weekly ad item. The shared
 * fields are stored with the list (locally and on the server); the rest is read from what the item
 * wraps.
 */
interface ShoppingListItem : ProductViewModelProvider, ItemAddableToCart, Parcelable {
    /** Local row id. */
    var id: Int

    /** Local row id of the list holding this item. */
    var listId: Long
    override var specialInstructions: String?
    override var quantity: Int
    var isChecked: Boolean
    var syncAction: ShoppingListItemSyncAction

    /** Server id of the item, null until the server has seen it. */
    var listItemId: String?
    var itemReferenceId: String
    val name: String
    val aisleDescription: String
    val categoryName: String
    val categoryId: Long
    val imageUrl: String?
    val thumbnailImageUrl: String?
    val weeklyAdItem: ShoppingListWeeklyAdProjection?
    val weeklyAdsInfo: WeeklyAdsInfo?
    val itemType: ShoppingListItemType

    /** The product this item wraps, if it is a product item. */
    override val containedProduct: EnrichedProduct?
        get() = null
}

/**
 * The UPC of the item: the wrapped product's for product items, empty for items with no product.
 */
val ShoppingListItem.upc: String
    get() = containedProduct?.upc ?: ""

/** The coupons of the wrapped product, if any. */
val ShoppingListItem.couponDetails: CouponDetails?
    get() = containedProduct?.couponDetails
