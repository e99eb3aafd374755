/*
 * Holds a destination as a Room entity and a Parcelable. The Address columns are embedded with a
 * prefix, so city_town is stored as destination_address_city_town. The corrected and validated
 * flags default to false.
 */
package com.taltelin.mobile.modality.domain

import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity

import com.google.gson.annotations.Expose
import com.taltelin.mobile.alayer.address.Location

import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity(tableName = Destination.DESTINATION_TABLE_NAME)
data class Destination(
    @Expose @ColumnInfo(name = "location_id") val locationId: String?,
    @Expose @Embedded(prefix = DESTINATION_ADDRESS_PREFIX) val address: Address?,
    @Expose @Embedded val location: Location?,
    @Expose val corrected: Boolean = false,
    @Expose val validated: Boolean = false
) : Parcelable {
    companion object {
        const val DESTINATION_ADDRESS_PREFIX = "destination_address_"
        const val DESTINATION_TABLE_NAME = "destination"
    }
}
