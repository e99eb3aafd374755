/*
 * Keeps one customer address as a Room row in the address table. The row is linked to its profile
 * row through customer_profile_id, and the index on that column serves lookups and cascade deletes
 * by profile. Rows are built either field by field or from a service AddressContract through the
 * secondary constructor, which copies each field across and flattens the contract's optional
 * location into the latitude and longitude text columns. With databaseId left at 0 and
 * autoGenerate on, Room treats the id as unset and assigns one on insert. The profile id must
 * match an existing profile row.
 */
package com.taltelin.mobile.customer.profile.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.taltelin.mobile.store.contract.AddressContract
import com.taltelin.mobile.store.model.Address
import java.util.Date

/**
 * A customer's address row; removed together with its profile through the cascade. The address
 * type is stored as the service's string and read back through [resolvedAddressType].
 */
@Entity(
    tableName = "address",
    foreignKeys = [ForeignKey(
        entity = CustomerProfileEntity::class,
        parentColumns = arrayOf("id"),
        childColumns = arrayOf("customer_profile_id"),
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("customer_profile_id")]
)
/**
 * Every column except the two ids is nullable and defaults to null, so a row can hold any subset
 * of an address. Data class equality and copy cover every column, databaseId included. For
 * example, two rows with the same street and city but ids 3 and 4 are not equal.
 */
data class AddressEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    override val databaseId: Int = 0,
    @ColumnInfo(name = "customer_profile_id")
    override val customerProfileDatabaseId: Int,
    @ColumnInfo(name = "street_address")
    val streetAddress: String? = null,
    @ColumnInfo(name = "address_line_2")
    val addressLine2: String? = null,
    @ColumnInfo(name = "county")
    val county: String? = null,
    @ColumnInfo(name = "city")
    val city: String? = null,
    @ColumnInfo(name = "state")
    val state: String? = null,
    @ColumnInfo(name = "postal_code")
    val postalCode: String? = null,
    @ColumnInfo(name = "country_code")
    val countryCode: String? = null,
    @ColumnInfo(name = "label")
    val label: String? = null,
    @ColumnInfo(name = "notes")
    val notes: String? = null,
    @ColumnInfo(name = "first_name")
    val firstName: String? = null,
    @ColumnInfo(name = "last_name")
    val lastName: String? = null,
    @ColumnInfo(name = "phone_number")
    val phoneNumber: String? = null,
    @ColumnInfo(name = "latitude")
    val latitude: String? = null,
    @ColumnInfo(name = "longitude")
    val longitude: String? = null,
    @ColumnInfo(name = "address_type")
    val addressType: String? = null,
    @ColumnInfo(name = "date_address_updated")
    val dateAddressUpdated: Date? = null,
    @ColumnInfo(name = "address_id")
    val addressId: String? = null
) : CustomerProfileRelatedEntityContract {

    // Builds a row from a service address for the given profile; the id stays zero.
    constructor(profileDatabaseId: Int, contract: AddressContract) : this(
        customerProfileDatabaseId = profileDatabaseId,
        streetAddress = contract.streetAddress,
        addressLine2 = contract.addressLine2,
        county = contract.county,
        city = contract.city,
        state = contract.state,
        postalCode = contract.postalCode,
        countryCode = contract.countryCode,
        label = contract.label,
        notes = contract.notes,
        firstName = contract.firstName,
        lastName = contract.lastName,
        phoneNumber = contract.phoneNumber,
        latitude = contract.location?.latitude,
        longitude = contract.location?.longitude,
        addressType = contract.addressType,
        dateAddressUpdated = contract.dateAddressUpdated,
        addressId = contract.addressId
    )

    /** The stored type string as an [Address.Type]; null when missing or unknown. */
    val resolvedAddressType: Address.Type?
        get() = Address.Type.fromTypeStr(addressType)

    // Empty here; declarations can still be added as extensions on AddressEntity.Companion.
    companion object
}
