/*
 * Adapts an EnrichedProduct into a shopping-list entry: the item is built from the product it
 * wraps, and list-facing properties such as name, aisle, category and images are read from the
 * product's primary fields. Only the list quantity is stored here. Cart quantities are reported as
 * zero and an empty ModalityCartQuantities, so the ProductViewModel built for a modality carries
 * the product's order limits, empty cart quantities and the list quantity.
 */
package com.taltelin.mobile.shoppinglist.domain

import android.os.Parcelable
import com.taltelin.mobile.commons.domains.CouponDetails
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.ModalityCartQuantities
import com.taltelin.mobile.commons.domains.ProductQuantity
import com.taltelin.mobile.commons.viewmodel.ProductInventoryQuantity
import com.taltelin.mobile.commons.viewmodel.ProductViewModel
import com.taltelin.mobile.modality.ModalityType
import kotlinx.android.parcel.Parcelize

@Parcelize
class ProductShoppingListItem constructor(
    val product: EnrichedProduct,
    override var id: Int = 0,
    override var listId: Long = 0,
    override var specialInstructions: String? = "",
    override var quantity: Int = 0,
    override var isChecked: Boolean = false,
    override var syncAction: ShoppingListItemSyncAction = ShoppingListItemSyncAction.SYNCED,
    override var listItemId: String? = null
) :
    EnrichedProduct(product), Parcelable, ShoppingListItem, ProductQuantity {

    /**
     * Set once at construction from the product's UPC, or empty when it has none; as a body
     * property it is not among the constructor values that Parcelize writes, so it is recomputed
     * from product after unparceling.
     */
    override var itemReferenceId: String = product.upc ?: ""
    override val containedProduct: EnrichedProduct?
        get() = product

    override val name: String
        get() = titleWithSize ?: ""

    override val aisleDescription: String
        get() = primaryAisleDescription

    /**
     * Falls back to the label Other when the product has no primary category name.
     */
    override val categoryName: String
        get() = primaryCategoryName ?: "Other"

    override val categoryId: Long
        get() = primaryCategoryId.toLong()

    override val imageUrl: String?
        get() = primaryImageUrl

    override val thumbnailImageUrl: String?
        get() = primaryThumbnailUrl

    override val weeklyAdItem: ShoppingListWeeklyAdProjection?
        get() = null

    override val weeklyAdsInfo: WeeklyAdsInfo?
        get() = null

    override val itemType: ShoppingListItemType
        get() = ShoppingListItemType.PRODUCT

    override fun getCartQuantity(modalityType: ModalityType): Int {
        return 0
    }

    override fun getAllCartQuantities(): ModalityCartQuantities = ModalityCartQuantities()

    override fun setCartQuantity(quantity: Int, modalityType: ModalityType) {
    }

    override fun getListQuantity(): Int = quantity

    override fun setListQuantity(newQuantity: Int) {
            // Negative requests clamp to zero: setListQuantity(-3) stores 0, while
            // setListQuantity(5) stores 5.
            quantity = if (newQuantity < 0) {
                0
            } else {
                newQuantity
            }
        }

    override fun getProductViewModel(currentModality: ModalityType): ProductViewModel {
        return ProductViewModel.Builder(
            this,
            getProductInventoryQuantity(currentModality),
            currentModality
        ).build()
    }

    override fun hashCode(): Int {
        // Sums the product hash and the listItemId hash; a null listItemId hashes to 0, so items
        // for the same product with no listItemId share a hash.
        var result = product.hashCode()
        result += listItemId.hashCode()
        return result
    }

    /**
     * Narrows the modality's minimum and maximum order quantities to Int and pairs them with the
     * cart and list quantities read through their getters.
     */
    private fun getProductInventoryQuantity(currentModality: ModalityType): ProductInventoryQuantity {
        return ProductInventoryQuantity(
            getMinimumOrderQuantity(currentModality).toInt(),
            getMaximumOrderQuantity(currentModality).toInt(),
            allCartQuantities,
            listQuantity
        )
    }
}
