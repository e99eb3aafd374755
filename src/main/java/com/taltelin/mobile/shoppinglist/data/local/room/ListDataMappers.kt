/*
 * Converts between the Room storage types and the domain shopping-list types in both directions.
 * Lists map field for field between ShoppingListEntity and ShoppingList, except that lastSync is
 * stored as epoch milliseconds and restored as a Date. Every ShoppingListItem subtype is written
 * to one flat ShoppingListItemEntity row, with its item type and sync action kept as their value
 * codes. Reading goes the other way from ShoppingListItemDetail, switching on the stored type code
 * to rebuild the matching subclass. The when there has no else branch, so its three cases must
 * cover every value that ShoppingListItemType.fromString can return.
 */
package com.taltelin.mobile.shoppinglist.data.local.room

import com.taltelin.mobile.commons.data.toEnrichedProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.shoppinglist.data.local.room.entity.ShoppingListEntity
import com.taltelin.mobile.shoppinglist.data.local.room.entity.ShoppingListItemEntity
import com.taltelin.mobile.shoppinglist.data.local.room.model.ShoppingListItemDetail
import com.taltelin.mobile.shoppinglist.domain.FreeformShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ProductShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemSyncAction
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemType
import com.taltelin.mobile.shoppinglist.domain.WeeklyAdShoppingListItem
import java.util.Date

/**
 * Rebuilds the Date from the stored millisecond count, so a list that never synced (lastSync 0L)
 * reads back as the epoch start.
 */
fun ShoppingListEntity.toShoppingList(): ShoppingList {
    return ShoppingList(
        shoppingListId = shoppingListId,
        name = name,
        lastSync = Date(lastSync),
        defaultList = defaultList,
        itemCount = itemCount,
        bannerName = bannerName,
        created = created,
        modified = modified,
        versionKey = versionKey,
        modifiedBy = modifiedBy,
        rowId = rowId,
        syncInProgress = syncInProgress,
        activeList = activeList
    )
}

/**
 * Date.time gives back the same millisecond count that toShoppingList wrapped, so a list survives
 * a round trip unchanged down to the millisecond.
 */
fun ShoppingList.toShoppingListEntity(): ShoppingListEntity {
    return ShoppingListEntity(
        shoppingListId = shoppingListId,
        name = name,
        lastSync = lastSync.time,
        defaultList = defaultList,
        activeList = activeList,
        itemCount = itemCount,
        bannerName = bannerName,
        created = created,
        modified = modified,
        versionKey = versionKey,
        modifiedBy = modifiedBy,
        rowId = rowId,
        syncInProgress = syncInProgress
    )
}

fun List<ShoppingListItemDetail>.toShoppingListItems() = map {
    it.toShoppingListItem()
}

/**
 * Every subtype fills the same columns from ShoppingListItem's own properties, including name and
 * weeklyAdItem, and the Int id is widened to the Long row id.
 */
fun ShoppingListItem.toShoppingListItemEntity() = ShoppingListItemEntity(
    rowId = id.toLong(),
    listItemId = listItemId,
    listId = listId,
    quantity = quantity,
    specialInstructions = specialInstructions,
    itemReferenceId = itemReferenceId,
    isChecked = isChecked,
    syncAction = syncAction.value,
    shoppingListItemType = itemType.value,
    categoryName = categoryName,
    categoryId = categoryId.toString(),
    name = name,
    weeklyAdItem = weeklyAdItem
)

/**
 * Converts element by element, keeping the list's order and size, so an empty list gives an empty
 * list.
 */
fun List<ShoppingListItem>.toShoppingListItemsEntity() = map {
    it.toShoppingListItemEntity()
}

/**
 * Reads the fields straight off the embedded shoppingListItemEntity, narrowing the Long row id
 * back to the Int id and turning the stored sync code back into its action with fromInt.
 */
fun ShoppingListItemDetail.toShoppingListItem(): ShoppingListItem = with(shoppingListItemEntity) {
    when (ShoppingListItemType.fromString(shoppingListItemType)) {
        // A weekly ad row is always written with its weeklyAdItem (toShoppingListItemEntity).
        ShoppingListItemType.WEEKLY_AD -> {
            WeeklyAdShoppingListItem(
                item = weeklyAdItem!!,
                id = rowId.toInt(),
                listId = listId,
                quantity = quantity,
                specialInstructions = specialInstructions,
                isChecked = isChecked,
                syncAction = ShoppingListItemSyncAction.fromInt(syncAction),
                listItemId = listItemId
            )
        }
        ShoppingListItemType.PRODUCT -> {
            // A product row whose productDetail is null still yields an item, carrying a default
            // EnrichedProduct instead of null.
            ProductShoppingListItem(
                product = productDetail?.toEnrichedProduct() ?: EnrichedProduct(),
                id = rowId.toInt(),
                listId = listId,
                specialInstructions = specialInstructions,
                quantity = quantity,
                isChecked = isChecked,
                syncAction = ShoppingListItemSyncAction.fromInt(syncAction),
                listItemId = listItemId
            )
        }
        ShoppingListItemType.FREEFORM -> {
            // A freeform item keeps the stored name and carries no product or weekly ad payload.
            FreeformShoppingListItem(
                specialInstructions = specialInstructions,
                id = rowId.toInt(),
                listId = listId,
                name = name,
                isChecked = isChecked,
                quantity = quantity,
                syncAction = ShoppingListItemSyncAction.fromInt(syncAction),
                listItemId = listItemId
            )
        }
    }
}
