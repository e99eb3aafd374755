package com.taltelin.mobile.commons.domains

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * 1PP C Flag domain object.
 *
 * @param easFlag Electronic Article Surveillance flag
 * @param wicFlag Women, Infants, and Children flag
 * @param restrictedSaleFlag Id Needed at Checkout flag
 * @param quantityRequiredFlag Quantity required flag
 */
@Parcelize
data class OnePPCExceptions @JvmOverloads constructor(
    @SerializedName("electronicArticleSurveillanceFlag")
    @Expose
    val easFlag: Boolean = false,
    @SerializedName("womenInfantChildFlag")
    @Expose
    val wicFlag: Boolean = false,
    @SerializedName("restrictedSaleItemFlag")
    @Expose
    val restrictedSaleFlag: Boolean = false,
    @SerializedName("quantityRequiredFlag")
    @Expose
    val quantityRequiredFlag: Boolean = false,
    @SerializedName("healthSavingAccountFlag")
    @Expose
    val healthSavingAccountFlag: Boolean = false
) : Parcelable
