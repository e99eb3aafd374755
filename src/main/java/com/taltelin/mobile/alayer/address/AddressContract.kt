package com.taltelin.mobile.alayer.address

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Annotated for Gson, Moshi and Parcelable, so a renamed field must keep all three in step.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class AddressContract(
    @Expose
    @SerializedName("addressLines")
    val addressLines: List<String>? = null,

    @Expose
    @SerializedName("cityTown")
    val cityTown: String? = null,

    @Expose
    @SerializedName("postalCode")
    val postalCode: String? = null,

    @Expose
    @SerializedName("stateProvince")
    val stateProvince: String? = null,

    @Expose
    @SerializedName("countryCode")
    val countryCode: String? = null,

    @Expose
    @SerializedName("name")
    val name: String? = null,

    @Expose
    @SerializedName("residential")
    val residential: Boolean? = null,

    @Expose
    @SerializedName("company")
    val company: String? = null,

    @Expose
    @SerializedName("deliveryPoint")
    val deliveryPoint: String? = null,

    @Expose
    @SerializedName("carrierRoute")
    val carrierRoute: String? = null,

    @Expose
    @SerializedName("taxId")
    val taxId: String? = null,

    @Expose
    @SerializedName("status")
    val status: Boolean? = null,

    @Expose
    @SerializedName("phone")
    val phone: String? = null,

    @Expose
    @SerializedName("email")
    val email: String? = null,

    @Expose
    @SerializedName("county")
    val county: String? = null
) : Parcelable {
    fun cityStateZip(): String {
        // Null parts are printed as the text "null", e.g. a null stateProvince gives "Dayton, null
        // 45402".
        return "$cityTown, $stateProvince $postalCode"
    }

    /**
     * The first address line of the address
     */
    fun firstAddressLine(): String {
        // Uses the last element, so the street line is taken to sit at the end of the list. An
        // empty or null list gives the empty string.
        return addressLines?.lastOrNull() ?: ""
    }

    /**
     * Returns the address as a display string
     * @param withLine2 whether to also include the textbox that has the  apt, and suite no
     */
    fun displayString(withLine2: Boolean = false): String {
        // An empty non-null addressLines gives an empty first line.
        return when {
            addressLines == null -> cityStateZip()

            // With line 2, the last element is shown first and the one before it second, e.g.
            // ["Apt 4", "12 Main St"] gives "12 Main St\nApt 4\n" plus city, state and zip.
            withLine2 && addressLines.size > 1 -> {
                addressLines.last() + "\n" +
                    addressLines[addressLines.size - 2] + "\n" +
                    cityStateZip()
            }

            else -> (addressLines.lastOrNull() ?: "") + "\n" + cityStateZip()
        }
    }
}
