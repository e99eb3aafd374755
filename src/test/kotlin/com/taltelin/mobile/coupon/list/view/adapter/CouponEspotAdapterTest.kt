/*
 * Sets couponList and espotMap on a CouponEspotAdapter and checks the rows it produces through
 * itemCount and getItemViewType, with a listener that ignores every click.
 */
package com.taltelin.mobile.coupon.list.view.adapter

import com.taltelin.mobile.commons.coupon.domains.QualifyingProductsState
import com.taltelin.mobile.coupon.common.model.CouponState
import com.taltelin.mobile.coupon.common.util.analytics.Position
import com.taltelin.mobile.digitalcoupons.domain.BaseCoupon
import com.taltelin.mobile.digitalcoupons.domain.Coupon
import com.taltelin.mobile.digitalcoupons.model.state.CouponList
import com.taltelin.mobile.digitalcoupons.model.state.StatefulCoupon
import com.taltelin.mobile.espot.model.Espot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The coupon list shows the coupons of the current search/filter: a search result gets a header
 * row before its coupons, an empty result one zero-state row, and espots are mixed in only while
 * no filter narrows the list.
 */
@RunWith(RobolectricTestRunner::class)
class CouponEspotAdapterTest {

    /**
     * A new adapter for each test, so the espotMap set in one test does not reach another.
     */
    private val adapter = CouponEspotAdapter(object : CouponEspotAdapter.CouponActionListener {
        override fun onCouponClick(coupon: BaseCoupon, position: Position) = Unit
        override fun onCouponActionClick(coupon: BaseCoupon, state: CouponState, position: Position) = Unit
    })

    /**
     * Every coupon is built the same way apart from its id; only the number and kind of rows
     * matter here.
     */
    private fun coupon(id: String) = StatefulCoupon(
        Coupon(id = id), QualifyingProductsState.Closed.NotLoaded, CouponState.None,
        false, id, null, false, null, null
    )

    private val espot = Espot("imp", null, "", "", 0, "espot", "Espot", queryItems = null)

    @Test
    fun `a search result shows a header row and then its coupons`() {
        // queryText marks a search: 2 coupons plus 1 header gives 3 rows, with the header first
        // and of a different view type than the coupon rows.
        adapter.couponList = CouponList.Content(listOf(coupon("a"), coupon("b")), queryText = "milk")

        assertEquals(3, adapter.itemCount)
        assertNotEquals(adapter.getItemViewType(0), adapter.getItemViewType(1))
        assertEquals(adapter.getItemViewType(1), adapter.getItemViewType(2))
    }

    @Test
    fun `an empty result shows one zero state row`() {
        // No coupons with filters applied still gives one row, the zero state.
        adapter.couponList = CouponList.Content(emptyList(), filtersApplied = true)

        assertEquals(1, adapter.itemCount)
    }

    @Test
    fun `espots show in the list unless filters are applied`() {
        // One espot at key 0 with 2 coupons gives 3 rows; the same coupons with filtersApplied
        // give 2, the espot left out.
        adapter.espotMap = mapOf(0 to espot)
        adapter.couponList = CouponList.Content(listOf(coupon("a"), coupon("b")))
        assertEquals(3, adapter.itemCount)

        adapter.couponList = CouponList.Content(listOf(coupon("a"), coupon("b")), filtersApplied = true)
        assertEquals(2, adapter.itemCount)
    }
}
