package com.taltelin.mobile.shoppinglist.data.local.room.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.taltelin.mobile.shoppinglist.domain.ShoppingListWeeklyAdProjection

/**
 * The [ShoppingListItemEntity] is used to store a ShoppingListItem into the Room Database.
 */
@Entity(tableName = "shopping_list_item_table")
data class ShoppingListItemEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val rowId: Long = 0,

    @ColumnInfo(name = "shopping_list_item_list_item_id")
    var listItemId: String?,

    @ColumnInfo(name = "shopping_list_item_list_id")
    var listId: Long,

    @ColumnInfo(name = "shopping_list_item_quantity")
    var quantity: Int,

    @ColumnInfo(name = "shopping_list_item_special_instructions")
    var specialInstructions: String?,

    @ColumnInfo(name = "shopping_list_item_ref_id")
    var itemReferenceId: String,

    @ColumnInfo(name = "shopping_list_item_is_checked")
    var isChecked: Boolean,

    @ColumnInfo(name = "shopping_list_item_sync_action")
    var syncAction: Int,

    @ColumnInfo(name = "shopping_list_item_item_type")
    var shoppingListItemType: String,

    @ColumnInfo(name = "shopping_list_item_category_name")
    var categoryName: String,

    @ColumnInfo(name = "shopping_list_item_category_id")
    var categoryId: String,

    @ColumnInfo(name = "shopping_list_item_name")
    var name: String,

    @Embedded(prefix = "shopping_list_item_weekly_ad_")
    val weeklyAdItem: ShoppingListWeeklyAdProjection?
)
