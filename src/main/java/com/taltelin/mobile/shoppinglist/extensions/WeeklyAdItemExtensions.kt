/*
 * Converts weekly ad items to and from the shopping list's projection type by copying the sixteen
 * shared fields by name. The reverse mapping rebuilds a WeeklyAdItem from the projection's fields
 * plus three trailing null arguments, so whatever those constructor slots held before a round trip
 * is lost. A property alias exposes the forward mapping under a fixed JVM getter name.
 */
package com.taltelin.mobile.shoppinglist.extensions

import com.taltelin.mobile.shoppinglist.domain.ShoppingListWeeklyAdProjection
import com.taltelin.mobile.weeklyads.entity.WeeklyAdItem

/**
 * Map [WeeklyAdItem] to [ShoppingListWeeklyAdProjection].
 */
fun WeeklyAdItem.getShoppingListProjection(): ShoppingListWeeklyAdProjection {
    // Every argument is named, so reordering the projection's constructor parameters cannot shift
    // values between fields.
    return ShoppingListWeeklyAdProjection(
        circularItemId = circularItemId,
        categoryId = categoryId,
        categoryName = categoryName,
        description = description,
        endDate = endDate,
        startDate = startDate,
        imageFile = imageFile,
        thumbnailFile = thumbnailFile,
        title = title,
        priceString = priceString,
        upcs = upcs,
        relevanceScore = relevanceScore,
        canBeAddedToList = canBeAddedToList,
        divisionNumber = divisionNumber,
        storeNumber = storeNumber,
        circularId = circularId
    )
}

/**
 * Map [ShoppingListWeeklyAdProjection] to [WeeklyAdItem].
 */
fun ShoppingListWeeklyAdProjection.getWeeklyAdItem(): WeeklyAdItem {
    // The three nulls are positional, so they bind to the constructor parameters that follow
    // circularId; an item mapped to a projection and back always has null in those slots.
    return WeeklyAdItem(
        circularItemId = circularItemId,
        categoryId = categoryId,
        categoryName = categoryName,
        description = description,
        endDate = endDate,
        startDate = startDate,
        imageFile = imageFile,
        thumbnailFile = thumbnailFile,
        title = title,
        priceString = priceString,
        upcs = upcs,
        relevanceScore = relevanceScore,
        canBeAddedToList = canBeAddedToList,
        divisionNumber = divisionNumber,
        storeNumber = storeNumber,
        circularId = circularId,
        null,
        null,
        null
    )
}

/**
 * The [ShoppingListWeeklyAdProjection] of this item, as [getShoppingListProjection] maps it.
 */
@get:JvmName("shoppingListProjectionOf")
val WeeklyAdItem.shoppingListProjection: ShoppingListWeeklyAdProjection
    get() = getShoppingListProjection()
