/*
 * Each test builds a Coupon and sends it through Coupon.toInsertContentValue. The resulting
 * ContentValues go into a one-row MatrixCursor or into an in-memory SQLite coupon table, and the
 * coupon is read back with Coupon.READER, either directly or through CouponByCouponIdUriDelegate.
 * Other tests check the search column directly, the expiry comparison, and how CouponDataMapper
 * collects programs and categories across coupons.
 */
package com.taltelin.mobile.digitalcoupons

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import com.taltelin.mobile.digitalcoupons.domain.CouponContentUri
import com.taltelin.mobile.digitalcoupons.provider.CouponByCouponIdUriDelegate
import com.taltelin.mobile.digitalcoupons.sql.CouponSQLSchema
import com.taltelin.mobile.provider.util.CursorHelper
import android.database.MatrixCursor
import com.taltelin.mobile.digitalcoupons.domain.Coupon
import com.taltelin.mobile.digitalcoupons.domain.CouponMonetizationDetails
import com.taltelin.mobile.digitalcoupons.domain.CouponType
import com.taltelin.mobile.digitalcoupons.domain.Program
import com.taltelin.mobile.digitalcoupons.helper.CouponDataMapper
import com.taltelin.mobile.modality.ModalityType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/**
 * A coupon goes into the coupon table as [Coupon.toInsertContentValue] writes it and comes back
 * through [Coupon.READER], the way the coupon lists read the table.
 */
@RunWith(RobolectricTestRunner::class)
class CouponStorageTest {

    /**
     * Builds a one-row cursor with "_id" first, holding rowId, then one column per ContentValues
     * key in keySet order. Boolean values are turned into 1 or 0, the integers SQLite would store,
     * so the reader sees what it would get from the table.
     */
    private fun cursorOf(values: ContentValues, rowId: Long): MatrixCursor {
        val columns = listOf("_id") + values.keySet().toList()
        return MatrixCursor(columns.toTypedArray()).apply {
            // drop(1) skips "_id", so each value lines up with its own column name.
            addRow(listOf<Any?>(rowId) + columns.drop(1).map { column ->
                when (val value = values.get(column)) {
                    is Boolean -> if (value) 1 else 0
                    else -> value
                }
            })
        }
    }

    @Test
    fun aStoredCouponReadsBackWithItsCardStateModalitiesAndType() {
        // Most fields are set, so each assertion below checks one column's round trip, including
        // both list columns and the placement.
        val coupon = Coupon(
            id = "c1",
            title = "Save \$1",
            description = "On any cereal",
            brandName = "Brand",
            categories = listOf("Breakfast"),
            savings = 1.0,
            requirementQuantity = 2,
            expirationDate = Date(2_000_000_000_000),
            addedToCard = true,
            type = CouponType.CASH_BACK,
            modalities = listOf(ModalityType.PICKUP, ModalityType.IN_STORE),
            upcs = listOf("111", "222"),
            monetizationDetails = CouponMonetizationDetails("placement")
        )

        // The rowId 7 fills the "_id" column, and read.rowId is expected to come back from it.
        val read = cursorOf(Coupon.toInsertContentValue(coupon), 7).use {
            // A fresh cursor sits before its first row, so it has to be moved before the reader
            // can read columns.
            it.moveToFirst()
            Coupon.READER.readFromCursor(it)
        }

        assertEquals("c1", read.id)
        assertEquals(7L, read.rowId)
        assertTrue(read.isAddedToCard)
        assertEquals(CouponType.CASH_BACK, read.type)
        assertEquals(listOf(ModalityType.PICKUP, ModalityType.IN_STORE), read.modalities)
        assertEquals(listOf("111", "222"), read.upcs)
        assertEquals(listOf("Breakfast"), read.categories)
        assertEquals(2, read.requirementQuantity)
        assertEquals("placement", read.monetizationDetails?.placementId)
        assertEquals(Date(2_000_000_000_000), read.expirationDate)
    }

    @Test
    fun aStoredCouponWithoutAPlacementReadsBackNotFeatured() {
        // No monetizationDetails is set, and the reader is expected to give null rather than an
        // empty placement.
        val read = cursorOf(Coupon.toInsertContentValue(Coupon(id = "c5")), 8).use {
            it.moveToFirst()
            Coupon.READER.readFromCursor(it)
        }

        assertEquals(null, read.monetizationDetails)
    }

    @Test
    fun theSearchSpaceHoldsBrandTitleDescriptionAndCategoryInLowerCase() {
        val values = Coupon.toInsertContentValue(
            Coupon(id = "c2", brandName = "ACME", title = "Save", description = "Big", categories = listOf(null, "Snacks"))
        )

        // Brand, title, description and the non-null category are joined with single spaces and
        // lower-cased: "ACME", "Save", "Big", "Snacks" become "acme save big snacks". The null
        // category adds nothing.
        assertEquals("acme save big snacks", values.getAsString("coupon_search_space"))
        // The category column keeps its original case and holds the one non-null category.
        assertEquals("Snacks", values.getAsString("couponCategory"))
    }

    @Test
    fun aCouponExpiresOnlyAfterItsExpirationDate() {
        // The expiration is 1000 ms after the epoch, so 999 falls before it and 1001 after it. A
        // coupon with no date is not expired even by the current time.
        val coupon = Coupon(id = "c3", expirationDate = Date(1_000))

        assertFalse(coupon.isExpiredBy(Date(999)))
        assertTrue(coupon.isExpiredBy(Date(1_001)))
        assertFalse(Coupon(id = "c4").isExpiredBy(Date()))
    }

    @Test
    fun aProgramSharedByCouponsIsStoredOnceWhileEachCouponKeepsItsLink() {
        val program = Program("p1", "name", "Display", null, null, null, null, 0)
        val mapper = CouponDataMapper()

        mapper.buildCouponPrograms(Coupon(id = "a", programs = listOf(program)))
        mapper.buildCouponPrograms(Coupon(id = "b", programs = listOf(program)))
        mapper.buildCouponCategories(Coupon(id = "a", categories = listOf(null, "Dairy")))
        // This runs after both coupons' programs are gathered; the assertions expect p1 to be
        // listed once.
        mapper.buildProgramList()

        // There are two coupon-to-program links, one per coupon, but one shared program. The
        // [null, "Dairy"] categories yield a single link.
        assertEquals(2, mapper.couponProgramList.size)
        assertEquals(1, mapper.programList.size)
        assertEquals(1, mapper.couponCategoryList.size)
    }

    @Test
    fun aCouponSavedInTheCouponTableIsFoundByItsIdWithItsLatestCardState() {
        // create(null) opens an in-memory database, and the coupon table comes from the schema's
        // create statement.
        val db = SQLiteDatabase.create(null)
        db.execSQL(CouponSQLSchema().createSQL)
        // Every method of this provider returns null or 0. It only serves as the provider argument
        // of the delegate, and attachInfo gives it the application context.
        val provider = object : ContentProvider() {
            override fun onCreate() = true
            override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
            override fun getType(u: Uri): String? = null
            override fun insert(u: Uri, v: ContentValues?): Uri? = null
            override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
            override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        }.apply { attachInfo(RuntimeEnvironment.getApplication(), ProviderInfo()) }
        db.insert("coupon", null, Coupon.toInsertContentValue(Coupon(id = "c9", title = "Save", addedToCard = false)))
        // The same coupon again (now clipped) replaces its row, as the coupon id is unique.
        db.insert("coupon", null, Coupon.toInsertContentValue(Coupon(id = "c9", title = "Save", addedToCard = true)))
        // A second coupon id makes sure the "couponId = ?" selection filters rows rather than
        // returning the whole table.
        db.insert("coupon", null, Coupon.toInsertContentValue(Coupon(id = "other", title = "Other")))

        // CursorHelper reads every row with Coupon.READER and closes the cursor.
        val found = CouponByCouponIdUriDelegate().query(
            null, provider, db, CouponContentUri.CONTENT_URI_SPECIFIC_COUPON_BY_COUPON_TALTELIN_ID,
            null, "couponId = ?", arrayOf("c9"), null
        ).let { CursorHelper.readAllFromCursorAndCloseCursor(it, Coupon.READER) }

        // Exactly one c9 row is expected, carrying the clipped state of the later insert.
        assertEquals(listOf("c9"), found.map { it.id })
        assertTrue(found.single().isAddedToCard)
    }
}
