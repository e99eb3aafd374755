/*
 * Stores a customer's email preferences as rows of the email_preferences table, each linked by
 * customer_profile_id to a profile row's id. Rows are built either from a contract through the
 * secondary constructor or from UserEmailPreferences through the companion's from extension. Both
 * leave databaseId at 0 so that Room generates it.
 */
package com.taltelin.mobile.customer.profile.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

import com.taltelin.mobile.customer.profile.contract.CustomerProfileContract

/**
 * The cascade deletes a profile's preference rows when its profile row is deleted, and the index
 * on customer_profile_id serves that foreign-key lookup.
 */
@Entity(
    tableName = "email_preferences",
    foreignKeys = [ForeignKey(
        entity = CustomerProfileEntity::class,
        parentColumns = arrayOf("id"),
        childColumns = arrayOf("customer_profile_id"),
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index(value = ["customer_profile_id"])],
)
data class EmailPreferencesEntity(

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    override val databaseId: Int = 0,

    @ColumnInfo(name = "customer_profile_id")
    override val customerProfileDatabaseId: Int,

    @ColumnInfo(name = "long_description")
    val longDescription: String? = null,

    @ColumnInfo(name = "sort_order")
    val sortOrder: String? = null,

    @ColumnInfo(name = "banner")
    val banner: String? = null,

    @ColumnInfo(name = "short_description")
    val shortDescription: String? = null
) : CustomerProfileRelatedEntityContract {

    constructor(
        profileDatabaseId: Int,
        contract: CustomerProfileContract.BannerSpecificDetailsContract.UserEmailPreferencesContract
    ) : this(
        customerProfileDatabaseId = profileDatabaseId,
        longDescription = contract.longDescription,
        sortOrder = contract.sortOrder,
        banner = contract.banner,
        shortDescription = contract.shortDescription
    )

    companion object
}
