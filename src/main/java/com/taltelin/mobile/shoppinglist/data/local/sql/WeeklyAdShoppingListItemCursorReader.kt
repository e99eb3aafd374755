/*
 * Turns the cursor's current row from the weekly ad item cache table into a
 * WeeklyAdShoppingListItem. Each cached column is looked up by name through CursorHelper, then all
 * values go into one ShoppingListWeeklyAdProjection, which is wrapped as the returned item.
 */
package com.taltelin.mobile.shoppinglist.data.local.sql

import android.database.Cursor
import com.taltelin.mobile.provider.util.CursorHelper
import com.taltelin.mobile.shoppinglist.domain.ShoppingListWeeklyAdProjection
import com.taltelin.mobile.shoppinglist.domain.WeeklyAdShoppingListItem
import java.util.Date

class WeeklyAdShoppingListItemCursorReader : ShoppingListItemCursorReader<WeeklyAdShoppingListItem>() {
    override fun readFromCursor(cursor: Cursor): WeeklyAdShoppingListItem {

        val name = CursorHelper.getString(cursor, ShoppingListWeeklyAdItemCacheSQLSchema.CACHED_NAME)
        // The cache table declares this column as text, yet it is read as a long here, as are the
        // circular id, circular item id and both dates.
        val categoryId = CursorHelper.getLong(cursor, ShoppingListWeeklyAdItemCacheSQLSchema.CACHED_CATEGORY_ID)
        val categoryName =
                CursorHelper.getString(cursor, ShoppingListWeeklyAdItemCacheSQLSchema.CACHED_CATEGORY_NAME)
        val imageUrl = CursorHelper.getString(cursor, ShoppingListWeeklyAdItemCacheSQLSchema.CACHED_IMAGE_URL)
        val thumbUrl = CursorHelper.getString(cursor, ShoppingListWeeklyAdItemCacheSQLSchema.CACHED_THUMB_URL)
        val circularId = CursorHelper.getLong(cursor, ShoppingListWeeklyAdItemCacheSQLSchema.CIRCULAR_ID)
        val divisionNumber = CursorHelper.getString(cursor, ShoppingListWeeklyAdItemCacheSQLSchema.DIVISION_NUMBER)
        val storeNumber = CursorHelper.getString(cursor, ShoppingListWeeklyAdItemCacheSQLSchema.STORE_NUMBER)
        val circularItemId = CursorHelper.getLong(cursor, ShoppingListWeeklyAdItemCacheSQLSchema.CIRCULAR_ITEM_ID)
        // Both dates are passed to Date(long) below, so the stored values are taken as
        // milliseconds since the epoch.
        val startDate = CursorHelper.getLong(cursor, ShoppingListWeeklyAdItemCacheSQLSchema.START_DATE)
        val endDate = CursorHelper.getLong(cursor, ShoppingListWeeklyAdItemCacheSQLSchema.END_DATE)
        val priceString = CursorHelper.getString(cursor, ShoppingListWeeklyAdItemCacheSQLSchema.PRICE_STRING)

        // Nullable text values fall back to an empty string, so a row with a null name still
        // yields an item. priceString and circularId pass through unchanged, and the fourth
        // argument is always empty.
        val projection = ShoppingListWeeklyAdProjection(
                circularItemId,
                categoryId,
                categoryName ?: "",
                "",
                Date(endDate),
                Date(startDate),
                imageUrl ?: "",
                thumbUrl ?: "",
                name ?: "",
                priceString,
                listOf(),
                null,
                true,
                divisionNumber ?: "",
                storeNumber ?: "",
                circularId)

        return WeeklyAdShoppingListItem(
                projection,
                )
    }
}
