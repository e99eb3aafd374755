/*
 * Room table of alternate ids, each row a child of a customer profile row with alternate id,
 * division number and status text. Deleting the profile row cascades to these rows. The secondary
 * constructor maps from CustomerProfileContract.AlternateIdsContract, and the empty companion
 * hosts the from extension.
 */
package com.taltelin.mobile.customer.profile.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.taltelin.mobile.customer.profile.contract.CustomerProfileContract

@Entity(
    tableName = "alternate_id",
    foreignKeys = [ForeignKey(
        entity = CustomerProfileEntity::class,
        parentColumns = arrayOf("id"),
        childColumns = arrayOf("customer_profile_id"),
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("customer_profile_id")]
)
/**
 * A databaseId of 0 lets Room generate the key on insert.
 */
data class AlternateIdEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    override val databaseId: Int = 0,
    @ColumnInfo(name = "customer_profile_id")
    override val customerProfileDatabaseId: Int,
    @ColumnInfo(name = "alternate_id")
    val alternateId: String? = null,
    @ColumnInfo(name = "division_number")
    val divisionNumber: String? = null,
    @ColumnInfo(name = "status")
    val status: String? = null
) : CustomerProfileRelatedEntityContract {
    // databaseId is not passed, so it keeps its default 0.
    constructor(profileDatabaseId: Int, contract: CustomerProfileContract.AlternateIdsContract) : this(
        customerProfileDatabaseId = profileDatabaseId,
        alternateId = contract.alternateId,
        divisionNumber = contract.divisionNumber,
        status = contract.status
    )

    companion object
}
