/*
 * Exercises the DAOs of CouponDatabase on an in-memory Room instance made for each test and closed
 * after it. Filter groups are written together with their coupon to sub group mappings in one
 * deleteAndInsert and read back through LiveData, which filterGroups drains by running the main
 * looper. Mappings are then queried by sub group id, and browse categories are written with their
 * coupons and errors and read back through a Flow.
 */
package com.taltelin.mobile.coupon.db

import android.os.Looper
import androidx.room.Room
import com.taltelin.mobile.coupon.browse.db.model.BrowseCategoryEntity
import com.taltelin.mobile.coupon.browse.db.model.BrowseCategoryErrorEntity
import com.taltelin.mobile.coupon.browse.db.model.BrowseCouponEntity
import com.taltelin.mobile.digitalcoupons.domain.CouponSubGroupMapper
import com.taltelin.mobile.digitalcoupons.domain.FilterGroup
import com.taltelin.mobile.digitalcoupons.domain.FilterSubGroup
import com.taltelin.mobile.digitalcoupons.domain.wrapper.FilterGroupWrapper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The coupon cache: filter groups with their sub groups and coupons, the coupon ids of the chosen
 * sub groups, and the browse categories with their coupons and errors.
 */
@RunWith(RobolectricTestRunner::class)
class CouponDatabaseTest {

    /**
     * allowMainThreadQueries lets the tests call the DAOs directly on the test thread; being in
     * memory, nothing outlives the test.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CouponDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /**
     * Only a sub group with id fresh gets the fourth argument true, which the first test reads
     * back as isClicklistOnly; the third argument is null for every sub group.
     */
    private fun group(id: String, vararg subs: String) =
        FilterGroup(id, "Group $id", subs.map { FilterSubGroup(it, "Sub $it", null, it == "fresh") })

    /**
     * LiveData delivers on the main looper, so each round idles it and then sleeps 10 ms while
     * Room runs the query in the background; 200 rounds bound the wait to about two seconds before
     * failing.
     */
    private fun filterGroups(): List<FilterGroupWrapper> {
        var groups: List<FilterGroupWrapper>? = null
        db.filterGroupDao().getFilterGroups().observeForever { groups = it }
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (groups != null) return groups!!
            Thread.sleep(10)
        }
        throw AssertionError("no filter groups")
    }

    @Test
    fun filterGroupsComeBackWithTheirSubGroupsAndCoupons() {
        db.filterGroupDao().deleteAndInsert(
            listOf(group("dept", "fresh", "dairy"), group("brand", "acme")),
            listOf(CouponSubGroupMapper("c1", "dairy", false, "STANDARD"), CouponSubGroupMapper("c2", "dairy", true, "CASH_BACK"))
        )

        val groups = filterGroups().associateBy { it.parent.id }
        assertEquals(setOf("dept", "brand"), groups.keys)
        val dairy = groups.getValue("dept").groups.single { it.id == "dairy" }
        // c1 and c2 both map to dairy, the cash back one included, and come back in insert order.
        assertEquals(listOf("c1", "c2"), dairy.coupons.map { it.coupon_id })
        assertTrue(groups.getValue("dept").groups.single { it.id == "fresh" }.isClicklistOnly)
        // A sub group with no mapping comes back with an empty coupon list rather than being left
        // out.
        assertTrue(groups.getValue("brand").groups.single().coupons.isEmpty())
    }

    @Test
    fun reloadingReplacesTheGroupsAndChosenSubGroupsGiveTheirCoupons() {
        val dao = db.filterGroupDao()
        // The second deleteAndInsert must drop this group entirely, as the first assert shows.
        dao.deleteAndInsert(listOf(group("old", "gone")), emptyList())
        dao.deleteAndInsert(
            listOf(group("dept", "fresh", "dairy")),
            listOf(CouponSubGroupMapper("c1", "dairy", false, "STANDARD"), CouponSubGroupMapper("c3", "fresh", false, "STANDARD"))
        )

        assertEquals(listOf("dept"), filterGroups().map { it.parent.id })
        val mappers = db.couponSubGroupMapperDao()
        assertEquals(listOf("c1"), mappers.getCouponIds(listOf("dairy")))
        // Compared as a set, since the order across several sub groups is not fixed by this test.
        assertEquals(setOf("c1", "c3"), mappers.getCouponIds(listOf("dairy", "fresh")).toSet())
    }

    @Test
    fun browseCategoryKeepsItsCouponsAndErrorsAndAnUnknownIdGivesNull() = runBlocking {
        val dao = db.browseCategoryDao()
        dao.deleteAllAndInsert(
            listOf(BrowseCategoryEntity("meat", "Meat", null, null)),
            listOf(BrowseCouponEntity(0, "meat", "c1", "STANDARD"), BrowseCouponEntity(0, "meat", "c2", "STANDARD")),
            listOf(BrowseCategoryErrorEntity(0, "meat", "E1", "partial"), BrowseCategoryErrorEntity(0, null, "E0", "generic"))
        )

        // first() takes the flow's current value; !! because an unknown id yields null, as the
        // last assert checks.
        val meat = dao.fetchCategoryFlow("meat").first()!!
        assertEquals(listOf("c1", "c2"), meat.coupons.map { it.couponId })
        assertEquals(listOf("E1"), meat.errors.map { it.code })
        // The error with a null category is not attached to meat; it comes back only as a generic
        // error.
        assertEquals(listOf("E0"), dao.getGenericErrors().map { it.code })
        assertNull(dao.fetchCategoryFlow("bakery").first())
    }
}
