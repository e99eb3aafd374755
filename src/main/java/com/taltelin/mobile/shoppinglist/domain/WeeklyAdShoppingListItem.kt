/*
 * Wraps a weekly ad projection as a shopping list item. The stored fields (id, list, quantity,
 * instructions, checked state, sync action and server id) are constructor properties with
 * defaults, while name, category, images and ad details are read from [item] on every access, so
 * they follow whatever [item] holds. weeklyAdsInfo builds the API form of the ad on each call, and
 * getProductViewModel builds the row model shown for it.
 */
package com.taltelin.mobile.shoppinglist.domain

import android.os.Parcelable
import com.taltelin.mobile.commons.viewmodel.BasicPriceModel
import com.taltelin.mobile.commons.viewmodel.ProductInventoryQuantity
import com.taltelin.mobile.commons.viewmodel.ProductViewModel
import com.taltelin.mobile.modality.ModalityType
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.android.parcel.Parcelize

/**
 * A list item added from the weekly ad; [item] is the ad item it was made from.
 */
@Parcelize
class WeeklyAdShoppingListItem(
    val item: ShoppingListWeeklyAdProjection,
    override var id: Int = 0,
    override var listId: Long = 0,
    override var quantity: Int = 1,
    override var specialInstructions: String? = "",
    override var isChecked: Boolean = false,
    override var syncAction: ShoppingListItemSyncAction = ShoppingListItemSyncAction.SYNCED,
    override var listItemId: String? = null
) : ShoppingListItem, Parcelable {

    /** Ad items are referenced by their circular item id. */
    override var itemReferenceId: String = item.circularItemId.toString()

    override val name: String
        get() = item.title
    /**
     * Always the same fixed text; nothing from [item] feeds it.
     */
    override val aisleDescription: String
        get() = "Aisle may vary"
    override val categoryName: String
        get() = item.categoryName
    override val categoryId: Long
        get() = item.categoryId
    override val imageUrl: String?
        get() = item.imageFile
    override val thumbnailImageUrl: String?
        get() = item.thumbnailFile
    override val weeklyAdItem: ShoppingListWeeklyAdProjection?
        get() = item
    override val itemType: ShoppingListItemType
        get() = ShoppingListItemType.WEEKLY_AD

    /**
     * Built anew on each read, never cached. The end date is formatted in UTC with milliseconds
     * and a literal Z, so an end one hour past midnight UTC gives a time part of T01:00:00.000Z. A
     * new SimpleDateFormat per call means no formatter is shared between threads. The circular id
     * is sent as its decimal string, and the title serves as the display name.
     */
    override val weeklyAdsInfo: WeeklyAdsInfo?
        get() = WeeklyAdsInfo(
            circular = item.circularId.toString(),
            displayName = item.title,
            endDate = ShoppingListTime(
                timezone = "UTC",
                value = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                    .apply { timeZone = TimeZone.getTimeZone("UTC") }
                    .format(item.endDate)
            ),
            imageFileUri = item.imageFile,
            priceString = item.priceString
        )

    /**
     * These pass-throughs to [item] serve callers that hold this class rather than the
     * ShoppingListItem interface.
     */
    val circularId: Long
        get() = item.circularId
    val circularItemId: Long
        get() = item.circularItemId
    val storeNumber: String
        get() = item.storeNumber
    val divisionNumber: String
        get() = item.divisionNumber
    val startDate: Date
        get() = item.startDate
    val endDate: Date
        get() = item.endDate
    val priceString: String?
        get() = item.priceString

    /** Once the ad has ended the item is only a name on the list, like a freeform item. */
    fun treatAsFreeform(): Boolean = item.endDate.before(Date())

    /**
     * The list quantity is the inventory quantity. The price model is an empty BasicPriceModel and
     * there are no fulfillment options. The row is marked sold in store and added from circulars,
     * and it uses the thumbnail rather than the full image.
     */
    override fun getProductViewModel(currentModality: ModalityType): ProductViewModel =
        ProductViewModel.Builder(
            currentModality,
            ProductInventoryQuantity(listQuantity = quantity)
        )
            .withDisplayTitle(name)
            .withPrimaryAisleDescription(aisleDescription)
            .withDefaultCategoryName(categoryName)
            .withPrimaryThumbnailUrl(thumbnailImageUrl)
            .withPriceModel(BasicPriceModel())
            .withFulfillmentOptions(Collections.emptyList())
            .withIsSoldInStore(true)
            .withIsAddedFromCirculars(true)
            .build()
}
