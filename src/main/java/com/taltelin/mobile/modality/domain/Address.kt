/*
 * Holds a postal address that is stored in a Room table, passed between Android components as a
 * Parcelable, and converted to and from AddressContract. Display lines are read from the end of
 * the list: the last line counts as the first line and the one before it as the second.
 */
package com.taltelin.mobile.modality.domain

import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity

import com.google.gson.annotations.Expose
import com.taltelin.mobile.alayer.address.AddressContract

import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity(tableName = Address.ADDRESS_TABLE_NAME)
data class Address(
    @Expose @ColumnInfo(name = "address_lines") val addressLines: List<String>? = null,
    @Expose @ColumnInfo(name = "city_town") val cityTown: String? = null,
    @Expose @ColumnInfo(name = "name") val name: String? = null,
    @Expose @ColumnInfo(name = "postal_code") val postalCode: String? = null,
    @Expose @ColumnInfo(name = "state_province") val stateProvince: String? = null,
    @Expose @ColumnInfo(name = "residential") val residential: Boolean? = null,
    @Expose @ColumnInfo(name = "country_Code") val countryCode: String? = null,
    @Expose @ColumnInfo(name = "county") val county: String? = null,
    @Expose @ColumnInfo(name = "is_validated") val isValidated: Boolean? = null

) : Parcelable {

    companion object {
        const val ADDRESS_TABLE_NAME = "address"

        /**
         * Null entries in the contract's address lines are dropped; isValidated is not copied, so
         * it stays null.
         */
        fun fromAddressContract(
            addressContract: AddressContract
        ): Address =
            Address(
                addressLines = addressContract.addressLines?.filterNotNull(),
                cityTown = addressContract.cityTown,
                name = addressContract.name,
                postalCode = addressContract.postalCode,
                stateProvince = addressContract.stateProvince,
                residential = addressContract.residential,
                countryCode = addressContract.countryCode,
                county = addressContract.county
            )
    }

    /**
     * For ["Suite 4", "12 Main St"] this gives "12 Main St"; a null or empty list, or one with
     * more than three lines, gives an empty string.
     */
    val firstAddressLine: String get() {
        return try {
            when (addressLines?.size) {
                1 -> addressLines[0]
                2 -> addressLines[1]
                3 -> addressLines[2]
                else -> ""
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Mirrors firstAddressLine: with two lines it returns the first and with three it returns the
     * middle one; otherwise it returns an empty string.
     */
    fun getSecondAddressLine(): String {

        return try {
            when (addressLines?.size) {
                1 -> ""
                2 -> addressLines[0]
                3 -> addressLines[1]
                else -> ""
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * For ["Suite 4", "12 Main St"] this gives "12 Main St, Suite 4"; without a second line only
     * the first is returned.
     */
    fun getFullAddressLine(): String {
        return if (getSecondAddressLine().isNotEmpty())
            "$firstAddressLine, ${getSecondAddressLine()}"
        else firstAddressLine
    }

    /**
     * Gives "City, State" when both are set, and just the city or just the state when the other is
     * null. It returns null when both are null.
     */
    fun getCityState(): String? {
        return cityTown?.let { city -> stateProvince?.let { state -> "$city, $state" } ?: city }
            ?: stateProvince
    }

    /**
     * Blank lines are removed and null text fields become empty strings, while name and
     * residential may stay null. County and isValidated are not carried over.
     */
    fun toAddressContract(): AddressContract =
        AddressContract(
            addressLines = addressLines.orEmpty()
                .filter(String::isNotBlank),

            cityTown = cityTown.orEmpty(),
            postalCode = postalCode.orEmpty(),
            stateProvince = stateProvince.orEmpty(),
            countryCode = countryCode.orEmpty(),
            name = name,
            residential = residential
        )
}
