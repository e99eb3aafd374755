/*
 * Holds one fulfillment choice as a Room row in the modality table, and passes it between Android
 * components as a Parcelable. Most derived values branch on modalityType. getDivStore picks the
 * fallback destination, the fallback fulfillment or the destination's location id.
 * getDivisionNumber, getStoreNumber and storeId then split that string. equals and hashCode ignore
 * the date, the flags and the distance, and compare only the type, the div-store and, for SHIP,
 * the postal code.
 */
package com.taltelin.mobile.modality.domain

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.ModalityType.DELIVERY
import com.taltelin.mobile.modality.ModalityType.IN_STORE
import com.taltelin.mobile.modality.ModalityType.PICKUP
import com.taltelin.mobile.modality.ModalityType.SHIP
import com.taltelin.mobile.store.model.StoreId
import kotlinx.android.parcel.Parcelize

/**
 * Destination and StoreDetails are embedded, so their columns live in this same table; properties
 * without ColumnInfo, such as distance and isCrossBanner, use the property name as the column
 * name.
 */
@Entity(tableName = Modality.MODALITY_TABLE_NAME)
@Parcelize
data class Modality(
    @PrimaryKey
    @ColumnInfo(name = MODALITY_ID)
    val id: String,
    @ColumnInfo(name = "created_date")
    val createdDate: Long,
    @ColumnInfo(name = MODALITY_TYPE_COLUMN)
    @Deprecated(
        message = "modalityType should be replaced with the new laf selector",
        replaceWith = ReplaceWith("LAFSelectors.activeModalityType()")
    )
    val modalityType: ModalityType,
    @Embedded
    val destination: Destination,
    @ColumnInfo(name = "fallback_fulfillment")
    val fallbackFulfillment: String,
    @ColumnInfo(name = "fallback_destination")
    val fallbackDestination: String?,
    val distance: Double,
    @Embedded
    val storeDetails: StoreDetails?,
    @ColumnInfo(name = IS_PRIMARY_MODALITY)
    val isPrimaryModality: Boolean,
    @ColumnInfo(name = IS_ACTIVE_MODALITY)
    val isActiveModality: Boolean,
    @ColumnInfo(name = MODALITY_IS_TRUSTED_SOURCE_COLUMN)
    val isTrustedSource: Boolean,
    @ColumnInfo(name = MODALITY_SOURCE_COLUMN)
    val source: String = "",
    val isCrossBanner: Boolean = false
) : Parcelable {

    /**
     * Each column name is defined once here and referenced from the ColumnInfo annotations and the
     * Entity table name.
     */
    companion object {
        const val MODALITY_TABLE_NAME = "modality"
        const val IS_PRIMARY_MODALITY = "is_primary_modality"
        const val IS_ACTIVE_MODALITY = "is_active_modality"
        const val MODALITY_TYPE_COLUMN = "modality_type"
        const val MODALITY_SOURCE_COLUMN = "source"
        const val MODALITY_ID = "id"
        const val MODALITY_IS_TRUSTED_SOURCE_COLUMN = "is_trusted_source"
    }

    /**
     * For SHIP and DELIVERY:
     * "latitude,longitude", else the postal code, else ""
     *
     * For IN_STORE and PICKUP:
     * the destination's location id, else the fallback fulfillment
     */
    @Deprecated(
        message = "getLocationId() should be replaced with the new laf selector",
        replaceWith = ReplaceWith("LAFSelectors.locationId(modalityType: ModalityType? = null)")
    )
    fun getLocationId(): String {
        return when (modalityType) {
            // A stored coordinate takes priority over the postal code; for lat 40.5 and lng -73.2
            // the result is "40.5,-73.2".
            SHIP, DELIVERY -> destination.location?.let {
                "${it.lat},${it.lng}"
            } ?: destination.address?.postalCode ?: ""

            // When the destination has no location id, the fallback fulfillment string is returned
            // instead.
            IN_STORE, PICKUP -> destination.locationId ?: fallbackFulfillment
        }
    }

    /**
     * Return the store's location's div + the location's store number.
     * This is different than location id because for SHIP and DELIVERY
     * the location id is "latitude,longitude" or the postal code.
     */
    @Deprecated(
        message = "getDivStore() should be replaced with the new laf selector",
        replaceWith = ReplaceWith("LAFSelectors.divStore(modalityType: ModalityType? = null)")
    )
    fun getDivStore(): String {
        return when (modalityType) {
            // Throws NullPointerException when a SHIP modality has no fallback destination.
            SHIP -> fallbackDestination!!
            DELIVERY -> fallbackFulfillment
            IN_STORE, PICKUP -> destination.locationId ?: fallbackFulfillment
        }
    }

    /** Helper for distance display text.  */
    fun getTrimmedDistance(): String {
        // Rounds to two decimals with the default locale, so 3.14159 gives "3.14", or "3,14" on
        // devices whose locale uses a decimal comma.
        return String.format("%.2f", distance)
    }

    /** Helper for div num. @see getDivStore */
    @Deprecated(
        message = "getDivisionNumber() should be replaced with the new laf selector",
        replaceWith = ReplaceWith("LAFSelectors.divNumber(modalityType: ModalityType? = null)")
    )
    fun getDivisionNumber(): String {
        // Requires a div-store string of at least three characters, otherwise substring throws;
        // for "123456" this returns "123".
        return getDivStore().substring(0, 3)
    }

    /** Helper for store number. @see getDivStore */
    @Deprecated(
        message = "activeStoreNumber() should be replaced with the new laf selector",
        replaceWith = ReplaceWith("LAFSelectors.storeNumber(modalityType: ModalityType? = null)")
    )
    fun getStoreNumber(): String {
        // Returns everything after the first three characters, so "123456" gives "456".
        return getDivStore().substring(3)
    }

    /** Helper for store id. @see getDivStore */
    @Deprecated(
        message = "storeId should be replaced with the new laf selector",
        replaceWith = ReplaceWith("LAFSelectors.storeId(modalityType: ModalityType? = null)")
    )
    /**
     * Recomputed from getDivStore on every read, so it shares that method's null and length
     * requirements.
     */
    val storeId: StoreId
        get() = StoreId(division = getDivisionNumber(), store = getStoreNumber())

    @Deprecated(
        message = "getCustomerDisplayString() should be replaced with the new laf selector",
        replaceWith = ReplaceWith("LAFSelectors.customerDisplayString(modalityType: ModalityType? = null)")
    )
    fun getCustomerDisplayString(): String {
        return when (modalityType) {
            // Returns an empty string rather than null when the postal code or vanity name is
            // missing.
            SHIP, DELIVERY -> destination.address?.postalCode ?: "";
            IN_STORE, PICKUP -> storeDetails?.vanityName ?: "";
        }
    }

    @Deprecated(
        message = "getFirstStreetAddress() should be replaced with the new laf selector",
        replaceWith = ReplaceWith("LAFSelectors.streetAddressOrPostalCode(modalityType: ModalityType? = null)")
    )
    fun getFirstStreetAddress(): String? {
        return when (modalityType) {
            SHIP, DELIVERY -> destination.address?.postalCode ?: "";
            // Only this branch can return null, when the store details or their address are
            // absent.
            IN_STORE, PICKUP -> storeDetails?.address?.firstAddressLine;
        }
    }

    /**
     * Only IN_STORE disables the cart; every other type enables it.
     */
    fun isCartEnabled(): Boolean {
        return modalityType != IN_STORE
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Modality) return false

        // The type is compared first, so the later type-specific checks can assume both sides have
        // the same type.
        if (modalityType != other.modalityType) {
            return false
        }

        // Compares the div-store for every type; for SHIP the fallback destination is compared,
        // which may be null.
        if (divStoreOrNull() != other.divStoreOrNull()) {
            return false
        }

        // For SHIP, two modalities with the same fallback destination are still unequal if their
        // postal codes differ.
        if (modalityType == SHIP) {
            if (destination.address?.postalCode != other.destination.address?.postalCode) {
                return false
            }
        }

        if (modalityType == IN_STORE || modalityType == PICKUP) {
            if (getDivStore() != other.getDivStore()
                && storeDetails?.vanityName != other.storeDetails?.vanityName
            ) {
                return false
            }
        }

        return true;
    }

    /**
     * Hashes only the fields that equals compares, so two equal modalities hash the same.
     */
    override fun hashCode(): Int {
        // Combines the parts with the usual multiplier of 31; a null part contributes 0.
        var result = modalityType.hashCode()
        result = 31 * result + (divStoreOrNull()?.hashCode() ?: 0)
        if (modalityType == SHIP) {
            result = 31 * result + (destination.address?.postalCode?.hashCode() ?: 0)
        }
        return result
    }

    /**
     * Skips the non-null assertion in getDivStore, so a SHIP modality without a fallback
     * destination compares and hashes as null instead of throwing.
     */
    private fun divStoreOrNull(): String? =
        if (modalityType == SHIP) fallbackDestination else getDivStore()
}
