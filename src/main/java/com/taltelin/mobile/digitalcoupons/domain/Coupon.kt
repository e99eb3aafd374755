package com.taltelin.mobile.digitalcoupons.domain

import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlinx.android.parcel.Parcelize
import java.util.Date

/**
 * A digital coupon as the coupon service sends it: the [BaseCoupon] data that products carry in
 * their coupon details.
 */
@Parcelize
data class Coupon(
    @Expose override val id: String,
    @Expose override val brandName: String? = null,
    @Expose override val title: String? = null,
    @Expose override val description: String? = null,
    @Expose override val categories: List<String?>? = null,
    @Expose override val savings: Double? = null,
    @Expose override val redemptionsAllowed: String? = null,
    @Expose override val requirementQuantity: Int? = null,
    @Expose override val expirationDate: Date? = null,
    @Expose override val canBeRemoved: Boolean = false,
    @Expose override val addedToCard: Boolean = false,
    @Expose override val type: CouponType
) : BaseCoupon, Parcelable
