package com.taltelin.mobile.modality.domain

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.taltelin.mobile.alayer.address.Location
import com.taltelin.mobile.store.model.FacilityType
import kotlinx.android.parcel.Parcelize
import kotlin.ReplaceWith

/**
 * Detailed Store Information
 *
 * @property locationId the location id of the store
 * @property banner the banner of the store
 * @property brand the brand of the store
 * @property address the address of the store
 * @property divisionNumber the division number
 * @property storeNumber the store number
 * @property vanityName the vanity name
 * @property location the location of the store
 * @property storeType the type of store
 */
@Entity(tableName = StoreDetails.STORE_DETAILS_TABLE_NAME)
@Parcelize
data class StoreDetails(
    @Expose @PrimaryKey val locationId: String,
    @Expose @ColumnInfo(name = "banner") val banner: String,
    @Expose @ColumnInfo(name = "brand") val brand: String,
    @Expose @Embedded(prefix = ADDRESS_COLUMN_PREFIX) val address: Address,
    @Expose @ColumnInfo(name = "division_number")
    @Deprecated(
        message = "divisionNumber should be replaced with the new laf selector",
        replaceWith = ReplaceWith("LAFSelectors.divNumber(modalityType: ModalityType? = null)")
    )
    val divisionNumber: String,
    @Expose @ColumnInfo(name = "store_number")
    @Deprecated(
        message = "storeNumber should be replaced with the new laf selector",
        replaceWith = ReplaceWith("LAFSelectors.storeNumber(modalityType: ModalityType? = null)")
    )
    val storeNumber: String,
    @Expose @ColumnInfo(name = "vanity_name")
    @Deprecated(
        message = "vanityName should be replaced with the new laf selector",
        replaceWith = ReplaceWith("LAFSelectors.vanityName(modalityType: ModalityType? = null)")
    )
    val vanityName: String,
    @Expose @Embedded(prefix = LOCATION_COLUMN_PREFIX) val location: Location,
    @Expose @ColumnInfo(name = "store_type") val storeType: FacilityType = FacilityType.UNKNOWN
) : Parcelable {
    /**
     * These values are used as annotation arguments in the class header, so they must stay
     * compile-time constants.
     */
    companion object {
        /**
         * Room's table name for this entity. Renaming it changes the stored schema and needs a
         * database migration, or existing rows are lost.
         */
        const val STORE_DETAILS_TABLE_NAME = "store_details_table"
        /**
         * Room prepends the prefix verbatim to each embedded Address column name, with no
         * separator added. Changing it renames those columns and needs a migration.
         */
        const val ADDRESS_COLUMN_PREFIX = "store_detail_address"
        /**
         * Keeps the embedded Location columns distinct from the Address columns and the entity's
         * own columns. Room prepends it verbatim, and editing it renames stored columns.
         */
        const val LOCATION_COLUMN_PREFIX = "store_detail_location_"
    }
}
