/*
 * Parcelable holder for a nullable placement id that Gson includes under @Expose filtering.
 */
package com.taltelin.mobile.digitalcoupons.domain

import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponMonetizationDetails(
    @Expose
    var placementId: String?
) : Parcelable
