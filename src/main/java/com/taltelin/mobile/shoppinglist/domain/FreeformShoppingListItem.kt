/*
 * Models a shopping-list entry typed as free text, with no product behind it. The constructor
 * holds the list state that can change: id, quantity, checked flag and sync action. The product
 * getters return fixed placeholders or null. getProductViewModel turns the item into a display
 * model with no price, no fulfillment options and not sold in store. Parcelize writes only the
 * constructor properties to a parcel.
 */
package com.taltelin.mobile.shoppinglist.domain

import android.os.Parcelable

import com.taltelin.mobile.commons.domains.CouponDetails
import com.taltelin.mobile.commons.viewmodel.BasicPriceModel
import com.taltelin.mobile.commons.viewmodel.ProductInventoryQuantity
import com.taltelin.mobile.commons.viewmodel.ProductViewModel
import com.taltelin.mobile.commons.viewmodel.ProductViewModelProvider
import com.taltelin.mobile.modality.ModalityType

import java.util.Collections

import kotlinx.android.parcel.Parcelize

/**
 * Item that represents an item that doesn't have a product Id provided by the API
 */
@Parcelize
class FreeformShoppingListItem(
    override var specialInstructions: String? = "",
    override var id: Int = 0,
    override var listId: Long = 0,
    override val name: String = "",
    override var isChecked: Boolean = false,
    override var quantity: Int = 0,
    override var syncAction: ShoppingListItemSyncAction = ShoppingListItemSyncAction.SYNCED,
    override var listItemId: String? = null
) : ShoppingListItem,
    ProductViewModelProvider,
    Parcelable {

    /**
     * Set from name when the object is built; being outside the constructor, it is not parcelled,
     * so an unparcelled copy starts again from name.
     */
    override var itemReferenceId: String = name

    val upc: String
        get() = ""

    override val imageUrl: String?
        get() = ""

    override val thumbnailImageUrl: String?
        get() = ""

    override val categoryName: String
        get() = "Other"

    override val categoryId: Long
        get() = "0".toLong()

    override val itemType: ShoppingListItemType
        get() = ShoppingListItemType.FREEFORM

    /**
     * The same text is passed to the view model's aisle description, so change both together.
     */
    override val aisleDescription: String
        get() = "Aisle may vary"
    val couponDetails: CouponDetails?
        get() = null
    override val weeklyAdItem: ShoppingListWeeklyAdProjection?
        get() = null
    override val weeklyAdsInfo: WeeklyAdsInfo?
        get() = null

    /**
     * Quantity is read when this is called, so a view model built earlier keeps the old count.
     */
    override fun getProductViewModel(currentModality: ModalityType): ProductViewModel =
        ProductViewModel.Builder(
            currentModality,
            ProductInventoryQuantity(listQuantity = quantity)
        )
            .withDisplayTitle(name)
            .withPrimaryAisleDescription("Aisle may vary")
            .withDefaultCategoryName(categoryName)
            .withPrimaryThumbnailUrl(thumbnailImageUrl)
            .withPriceModel(BasicPriceModel())
            .withFulfillmentOptions(Collections.emptyList())
            .withIsSoldInStore(false)
            .withIsAddedFromCirculars(false)
            .build()

    /**
     * Items with equal names share a hash code, but equals is not overridden, so two separate
     * instances are still unequal.
     */
    override fun hashCode(): Int {
        return name.hashCode()
    }
}
