/*
 * Room table of advertising preferences, each row a child of a customer profile row. Rows can be
 * built from a CustomerProfileContract.AdvertisingPreferencesContract or, through the companion,
 * from an AdvertisingPreferences model.
 */
package com.taltelin.mobile.customer.profile.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.taltelin.mobile.customer.profile.contract.CustomerProfileContract

/**
 * CASCADE deletes these rows when their profile row is deleted; the index serves lookups by
 * customer_profile_id.
 */
@Entity(
    tableName = "advertising_preferences",
    foreignKeys = [ForeignKey(
        entity = CustomerProfileEntity::class,
        parentColumns = arrayOf("id"),
        childColumns = arrayOf("customer_profile_id"),
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("customer_profile_id")]
)
/**
 * A databaseId of 0 lets Room assign the key on insert.
 */
data class AdvertisingPreferencesEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    override val databaseId: Int = 0,
    @ColumnInfo(name = "customer_profile_id")
    override val customerProfileDatabaseId: Int,
    @ColumnInfo(name = "sort_order")
    val sortOrder: String? = null,
    @ColumnInfo(name = "value")
    val value: String? = null,
    @ColumnInfo(name = "web_prompt")
    val webPrompt: String? = null,
    @ColumnInfo(name = "web_prompt_short")
    val shortWebPrompt: String? = null
) : CustomerProfileRelatedEntityContract {
    // databaseId stays 0, so the row is inserted as new.
    constructor(profileDatabaseId: Int, contract: CustomerProfileContract.AdvertisingPreferencesContract) : this(
        customerProfileDatabaseId = profileDatabaseId,
        sortOrder = contract.sortOrder,
        value = contract.value,
        webPrompt = contract.webPrompt,
        shortWebPrompt = contract.shortWebPrompt
    )

    // Empty companion so a from extension can be declared on it.
    companion object
}
