/*
 * Holds the content-provider path, URI, MIME type and column names for the couponCategory table.
 * It also builds the ContentValues for one coupon-to-category row and computes the cutoff date for
 * coupons that expire soon.
 */
package com.taltelin.mobile.digitalcoupons.domain

import android.content.ContentValues
import com.taltelin.mobile.datetime.DateTimeUtil
import com.taltelin.mobile.provider.ApplicationContentProvider
import java.util.Calendar
import java.util.Date
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

object CouponCategory {

    /**
     * TABLE is a const, so its value is ready here even though it is declared further down.
     */
    @JvmField
    val CONTENT_PATH_COUPON_CATEGORIES = ApplicationContentProvider.buildPath(TABLE, "")

    @JvmField
    val CONTENT_URI_COUPON_CATEGORIES = ApplicationContentProvider.buildUri(
        CONTENT_PATH_COUPON_CATEGORIES
    )

    const val CONTENT_ROOT = "couponCategory"
    const val COUPON_CATEGORIES_CONTENT_TYPE = "com.taltelin.mobile/CouponCategories"
    const val TABLE = CONTENT_ROOT

    const val COUPON_CATEGORY_COUPON_ID = "couponCategoryCouponId"
    const val COUPON_CATEGORY_CATEGORY_NAME = "couponCategoryCategoryName"
    const val COUPON_CATEGORY_CATEGORY_HASH = "couponCategoryCategoryHash"

    /**
     * Returns the [ContentValues] to insert the coupon category in the coupon category table.
     *
     * @return the [ContentValues] to insert the coupon category in the coupon category table
     */
    fun toInsertContentValue(couponId: String?, categoryName: String): ContentValues {
        val values = ContentValues()
        values.put(COUPON_CATEGORY_COUPON_ID, couponId)
        values.put(COUPON_CATEGORY_CATEGORY_NAME, categoryName)
        // String.hashCode is deterministic, so equal names always store the same Int, while
        // different names can still share a hash.
        values.put(COUPON_CATEGORY_CATEGORY_HASH, categoryName.hashCode())

        return values
    }

    @JvmStatic
    fun expiresSoonDate(): Date {
        val expirationDate = Calendar.getInstance()
        expirationDate.time = Date()
        // Calendar.add rolls across month and year ends, so day 28 of a 31-day month becomes day 4
        // of the next month before adjustToEndOfDay runs.
        expirationDate.add(Calendar.DAY_OF_YEAR, 7)
        return DateTimeUtil.adjustToEndOfDay(expirationDate.time)
    }
}
