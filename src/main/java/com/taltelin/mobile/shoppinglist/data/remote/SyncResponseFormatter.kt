/*
 * Turns a shopping list sync API response into a ShoppingListSync for saving to the database. Each
 * returned item is matched on its type string ("CUSTOMER_DEFINED", "UPC" or "WEEKLY_AD") and
 * rebuilt as the matching domain item. Each rebuilt item is tied to the given local list row id
 * and marked SYNCED, and items of any other type are dropped. List-level fields are copied from
 * the response, while results and syncTime are left empty.
 */
package com.taltelin.mobile.shoppinglist.data.remote

import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.shoppinglist.domain.FreeformShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ProductShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemSyncAction
import com.taltelin.mobile.shoppinglist.domain.ShoppingListResponse
import com.taltelin.mobile.shoppinglist.domain.ShoppingListSync
import com.taltelin.mobile.shoppinglist.domain.ShoppingListWeeklyAdProjection
import com.taltelin.mobile.shoppinglist.domain.WeeklyAdShoppingListItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * This [object] formats the response from the shopping list sync API into the domain model
 */
internal object SyncResponseFormatter {

    /**
     * Utility to convert the list that comes back from shopping list sync API to an internal model for saving to the database
     *
     * @param response [ShoppingListResponse] response from shopping list sync API
     * @param shoppingListRowId [Long]
     */
    fun formatResponseToShoppingListSync(
        response: ShoppingListResponse,
        shoppingListRowId: Long
    ): ShoppingListSync {
        // shoppingLists is a single saved list rather than a collection, and its fields feed the
        // returned ShoppingListSync.
        val saveResult = response.shoppingListCreateData.shoppingLists
        val shoppingListItems = saveResult.shoppingListAllItems

        val items: MutableList<ShoppingListItem> = mutableListOf()
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe and
        // must not be shared. The quoted 'Z' is matched as plain text, so no offset is read from
        // the date string.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",  Locale.US)

        // The item list may be null, in which case no items are added but the list-level fields
        // are still returned.
        shoppingListItems?.forEach { item ->
            when (item.type) {
                "CUSTOMER_DEFINED" -> items.add(
                    FreeformShoppingListItem(
                        specialInstructions = item.comments,
                        listId = shoppingListRowId,
                        name = item.name,
                        isChecked = item.checked,
                        quantity = item.quantity,
                        syncAction = ShoppingListItemSyncAction.SYNCED,
                        listItemId = item.id
                    )
                )
                "UPC" -> items.add(
                    ProductShoppingListItem(
                        product = EnrichedProduct().also {
                            // Only the UPC is known from the response, so the title is set to an
                            // empty string and the rest of the product keeps its defaults.
                            it.upc = item.upc
                            it.title = ""
                        },
                        listId = shoppingListRowId,
                        specialInstructions = item.comments,
                        quantity = item.quantity,
                        isChecked = item.checked,
                        syncAction = ShoppingListItemSyncAction.SYNCED,
                        listItemId = item.id
                    )
                )
                "WEEKLY_AD" -> {
                    // Both dates are read from the ad's end date
                    val projection = item.weeklyAdsInfo?.let { ad ->
                        ShoppingListWeeklyAdProjection(
                            0L,
                            item.categoryId.toLong(),
                            "",
                            "",
                            ad.endDate.value?.let { sdf.parse(it) } ?: Date(Long.MAX_VALUE),
                            ad.endDate.value?.let { sdf.parse(it) } ?: Date(0),
                            ad.imageFileUri,
                            "",
                            ad.displayName,
                            ad.priceString.toString(),
                            listOf(),
                            null,
                            true,
                            "",
                            "",
                            ad.circular.toLong()
                        )
                    } ?: return@forEach

                    // This is reached only when weeklyAdsInfo is present; without it,
                    // return@forEach skips to the next item rather than leaving the function. A
                    // null end date falls back to Date(Long.MAX_VALUE) for the first date and
                    // Date(0) for the second. A malformed end date makes parse throw out of the
                    // whole call.
                    items.add(
                        WeeklyAdShoppingListItem(
                            item = projection,
                            listId = shoppingListRowId,
                            specialInstructions = item.comments,
                            quantity = item.quantity,
                            isChecked = item.checked,
                            syncAction = ShoppingListItemSyncAction.SYNCED,
                            listItemId = item.id
                        )
                    )
                }
            }
        }

        // itemCount is copied from the server, so it can differ from items.size when items were
        // skipped above.
        return ShoppingListSync(
            isDefaultList = saveResult.defaultList,
            id = saveResult.shoppingListId,
            itemCount = saveResult.itemCount,
            items = items,
            name = saveResult.name,
            results = listOf(),
            syncTime = ""
        )
    }
}
