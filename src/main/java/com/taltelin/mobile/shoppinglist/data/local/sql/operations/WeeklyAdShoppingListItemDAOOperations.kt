/*
 * Extends the item writes so weekly ad items also keep a row in the weekly ad cache table, keyed
 * by the item's id. Insert stores the item, writes the new id back onto it and then adds the cache
 * row; delete removes the item and then its cache rows.
 */
package com.taltelin.mobile.shoppinglist.data.local.sql.operations

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri

import com.taltelin.mobile.shoppinglist.data.local.sql.ShoppingListWeeklyAdItemCacheSQLSchema
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.WeeklyAdShoppingListItem

class WeeklyAdShoppingListItemDAOOperations(contentResolver: ContentResolver) : ShoppingListItemDAOOperations(contentResolver) {

    override fun insert(item: ShoppingListItem): Long? {
        // A null insert result becomes 0, and that value is both stored in item.id and returned.
        val longId =  super.insert(item) ?: 0L
        item.id = longId.toInt()

        (item as? WeeklyAdShoppingListItem)?.let {
            createWeeklyAdCachedData(it)
        }
        return longId
    }

    override fun delete(item: ShoppingListItem) {
        super.delete(item)
        // The id is written into the selection as a quoted literal with no selection arguments,
        // matching every cache row that references this item.
        contentResolver.delete(
                uri(),
                "${ShoppingListWeeklyAdItemCacheSQLSchema.TABLE}.${ShoppingListWeeklyAdItemCacheSQLSchema.REFERENCE_ID} = '${item.id}'",
                null)
    }

    // Only weekly ad items are inserted, one by one; the returned count is always 0
    override fun bulkInsert(items: List<ShoppingListItem>): Int {
        items.filterIsInstance<WeeklyAdShoppingListItem>().forEach {
            // This calls the overridden insert, so each weekly ad item also gets its id set and
            // its cache row added.
            insert(it)
        }
        return 0
    }

    private fun createWeeklyAdCachedData(item: WeeklyAdShoppingListItem) {
        contentResolver.insert(uri(), item.toWeeklyAdCachedContentValues())
    }

    private fun uri(): Uri = ShoppingListWeeklyAdItemCacheSQLSchema.buildUri()

    private fun WeeklyAdShoppingListItem.toWeeklyAdCachedContentValues(): ContentValues = ContentValues().apply {
        put(ShoppingListWeeklyAdItemCacheSQLSchema.REFERENCE_ID, id)
        put(ShoppingListWeeklyAdItemCacheSQLSchema.CACHED_NAME, name)
        put(ShoppingListWeeklyAdItemCacheSQLSchema.CACHED_CATEGORY_ID, categoryId)
        put(ShoppingListWeeklyAdItemCacheSQLSchema.CACHED_CATEGORY_NAME, categoryName)
        put(ShoppingListWeeklyAdItemCacheSQLSchema.CACHED_IMAGE_URL, imageUrl)
        put(ShoppingListWeeklyAdItemCacheSQLSchema.CACHED_THUMB_URL, thumbnailImageUrl)
        put(ShoppingListWeeklyAdItemCacheSQLSchema.CIRCULAR_ID, item.circularId)
        put(ShoppingListWeeklyAdItemCacheSQLSchema.CIRCULAR_ITEM_ID, item.circularItemId)
        put(ShoppingListWeeklyAdItemCacheSQLSchema.STORE_NUMBER, item.storeNumber)
        put(ShoppingListWeeklyAdItemCacheSQLSchema.START_DATE, item.startDate.time)
        put(ShoppingListWeeklyAdItemCacheSQLSchema.END_DATE, item.endDate.time)
        put(ShoppingListWeeklyAdItemCacheSQLSchema.DIVISION_NUMBER, item.divisionNumber)
        put(ShoppingListWeeklyAdItemCacheSQLSchema.PRICE_STRING, item.priceString)
    }
}
