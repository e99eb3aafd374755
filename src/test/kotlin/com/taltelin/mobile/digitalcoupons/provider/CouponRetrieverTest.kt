/*
 * Inserts a single coupon into a fresh in-memory coupon table, queries all of its columns and
 * rebuilds the coupon with CouponRetriever.createCouponIfFound. The test checks that the placement
 * id round-trips and that a coupon without one reads back with null monetization details.
 */
package com.taltelin.mobile.digitalcoupons.provider

import android.database.sqlite.SQLiteDatabase
import com.taltelin.mobile.digitalcoupons.domain.Coupon
import com.taltelin.mobile.digitalcoupons.domain.CouponMonetizationDetails
import com.taltelin.mobile.digitalcoupons.sql.CouponSQLSchema
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A coupon of the coupon table as [CouponRetriever] reads its row (every column, placementId among them). */
@RunWith(RobolectricTestRunner::class)
class CouponRetrieverTest {

    /**
     * Each call opens its own database, so the query's only row is the coupon just inserted.
     */
    private fun stored(coupon: Coupon): Coupon {
        val db = SQLiteDatabase.create(null)
        db.execSQL(CouponSQLSchema().createSQL)
        db.insert("coupon", null, Coupon.toInsertContentValue(coupon))
        return db.query("coupon", null, null, null, null, null, null).use { CouponRetriever().createCouponIfFound(it).get() }
    }

    @Test
    fun aStoredCouponWithoutAPlacementIsNotFeatured() {
        assertEquals(null, stored(Coupon(id = "c1", title = "Save")).monetizationDetails)
        // With a placement stored, its id comes back inside the monetization details.
        assertEquals("placement", stored(Coupon(id = "c2", monetizationDetails = CouponMonetizationDetails("placement"))).monetizationDetails?.placementId)
    }
}
