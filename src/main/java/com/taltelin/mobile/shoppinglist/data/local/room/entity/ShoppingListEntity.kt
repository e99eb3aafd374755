/*
 * Defines the Room row that stores one shopping list, and the mappers in ListDataMappers convert
 * it to and from ShoppingList. Sync time is kept as epoch milliseconds. Created and modified times
 * are each flattened into their own prefixed columns.
 */
package com.taltelin.mobile.shoppinglist.data.local.room.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.taltelin.mobile.shoppinglist.domain.ShoppingListTime

/**
 * The unique index on shopping_list_name allows only one row per list name, so inserting a
 * duplicate name conflicts with the existing row.
 */
@Entity(
    tableName = "shopping_list_table",
    indices = [
        Index("shopping_list_name", unique = true)
    ]
)
/**
 * With autoGenerate, a rowId of 0L tells Room to assign a fresh id on insert. shoppingListId stays
 * null until one is set separately from that local id.
 */
data class ShoppingListEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val rowId: Long = 0L,
    @ColumnInfo(name = "shopping_list_id")
    val shoppingListId: String? = null,
    @ColumnInfo(name = "shopping_list_name")
    var name: String = "",
    @ColumnInfo(name = "shopping_list_last_sync")
    var lastSync: Long = 0L,
    @ColumnInfo(name = "shopping_list_default_list")
    var defaultList: Boolean = false,
    @ColumnInfo(name = "shopping_list_item_count")
    var itemCount: Int = 0,
    @ColumnInfo(name = "shopping_list_banner_name")
    var bannerName: String? = null,
    @Embedded(prefix = "shopping_list_created_value_")
    var created: ShoppingListTime? = null,
    @Embedded(prefix = "shopping_list_modified_value_")
    var modified: ShoppingListTime? = null,
    @ColumnInfo(name = "shopping_list_version_key")
    var versionKey: String? = null,
    @ColumnInfo(name = "shopping_list_modified_by")
    var modifiedBy: String? = null,
    @ColumnInfo(name = "shopping_list_sync_in_progress")
    var syncInProgress: Boolean = false,
    @ColumnInfo(name = "shopping_list_active_list")
    var activeList: Boolean = false
)
