/*
 * Read-only coupon contract in which only id, canBeRemoved, addedToCard and type are non-null.
 */
package com.taltelin.mobile.digitalcoupons.domain

import java.util.Date

interface BaseCoupon {
    val id: String
    val brandName: String?
    val title: String?
    val description: String?
    val categories: List<String?>?
    val savings: Double?
    val redemptionsAllowed: String?
    val requirementQuantity: Int?
    val expirationDate: Date?
    val canBeRemoved: Boolean
    val addedToCard: Boolean
    val type: CouponType
}
