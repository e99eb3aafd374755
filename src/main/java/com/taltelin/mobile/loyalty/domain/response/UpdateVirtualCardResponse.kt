/*
 * Parcelable, Gson-mapped virtual card update result: validity, reason and card number.
 */
package com.taltelin.mobile.loyalty.domain.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlinx.android.parcel.Parcelize

/**
 * reasonCode defaults to 0 rather than null, unlike the other optional fields.
 */
@Parcelize
data class UpdateVirtualCardResponse(
    @Expose val reason: String? = null,
    @Expose val valid: Boolean = false,
    @Expose val reasonCode: Int? = 0,
    @Expose val virtualCardNumber: String? = null

) : Parcelable
