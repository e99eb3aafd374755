/*
 * Binds a CouponCardView for one coupon through CouponViewBinder.bind in a chosen CouponState and
 * checks what the card shows and what its clip button reports to the listener. The last two tests
 * build a CouponDetailView and set its flags directly. Clip clicks are recorded in actions, so a
 * test can assert which coupon and which state the listener got.
 */
package com.taltelin.mobile.coupon.list.view

import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import androidx.core.view.isVisible
import com.taltelin.mobile.R
import com.taltelin.mobile.commons.coupon.vh.CouponViewBinder
import com.taltelin.mobile.coupon.analytics.util.toZeroBasedPosition
import com.taltelin.mobile.coupon.common.model.CouponActionState
import com.taltelin.mobile.coupon.common.model.CouponState
import com.taltelin.mobile.coupon.common.util.analytics.Position
import com.taltelin.mobile.coupon.common.vh.CouponActionListener
import com.taltelin.mobile.coupon.details.view.CouponDetailView
import com.taltelin.mobile.digitalcoupons.domain.BaseCoupon
import com.taltelin.mobile.digitalcoupons.domain.Coupon
import java.time.Duration
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A plain Application replaces the app class, so the views are built without the app's own
 * startup.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CouponCardViewTest {

    /**
     * The Kds theme is applied so the design-system widgets inside the card can resolve their
     * theme attributes when inflated.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.taltelin.design.R.style.Theme_Kds)

    /**
     * Filled only by onCouponActionClick; clicks on the card body are not recorded.
     */
    private val actions = mutableListOf<Pair<BaseCoupon, CouponState>>()

    private val listener = object : CouponActionListener {
        override fun onCouponClick(coupon: BaseCoupon, position: Position) {}

        override fun onCouponActionClick(coupon: BaseCoupon, state: CouponState, position: Position) {
            actions += coupon to state
        }
    }

    /**
     * JUnit makes a new test object for each test, so the expiry set in one test does not reach
     * the others.
     */
    private val coupon = Coupon(id = "c1", title = "Bread", masterbrandTitle = "Save $1.50 on Bread")

    /**
     * Each call makes a fresh card at zero-based position 0 with no feedback message.
     */
    private fun bind(state: CouponState) = CouponCardView(context).also {
        CouponViewBinder.bind(
            view = it,
            context = context,
            actionListener = listener,
            coupon = coupon,
            state = state,
            position = 0.toZeroBasedPosition(),
            feedbackMessage = null
        )
    }

    @Test
    fun clipButtonOnUnclippedCardFiresTheClipActionForThatCoupon() {
        val card = bind(CouponState.Removed.Standard)
        // A Removed coupon maps to the Unclipped action state.
        assertEquals(CouponActionState.Unclipped.Standard, card.actionState)

        // Main-looper work, including anything posted with a delay of up to two seconds, runs
        // before the click is made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        card.findViewById<View>(R.id.coupon_action_button)
            .findViewById<View>(com.taltelin.design.R.id.kds_button_root_view).performClick()

        assertEquals(1, actions.size)
        assertSame(coupon, actions[0].first)
        // The listener gets the very same Coupon object and the card's CouponState, not its action
        // state.
        assertSame(CouponState.Removed.Standard, actions[0].second)
    }

    @Test
    fun clippedCouponShowsClippedStateAndSplitsTitleAroundThePrice() {
        val card = bind(CouponState.Added.Standard)

        assertEquals(CouponActionState.Clipped.Standard, card.actionState)
        assertNotNull(card.binding.couponCardCl.background)
        // Save $1.50 on Bread is split at the price: the text before it becomes the title and the
        // text after it the secondary text.
        assertEquals("Save", card.titleText.toString())
        assertEquals("on Bread", card.secondaryPriceCharSequence.toString())
    }

    @Test
    fun couponThatExpiredThreeDaysAgoShowsNoDaysLeft() {
        // Three days in the past, so there is no count of days left to show.
        coupon.expirationDate = Date(System.currentTimeMillis() - Duration.ofDays(3).toMillis())
        val card = bind(CouponState.Removed.Standard)

        assertFalse(card.binding.couponCardCore.daysLeft.isVisible)
    }

    @Test
    fun redeemedCouponIsDimmedAndCannotBeClipped() {
        val card = bind(CouponState.Redeemed)

        assertFalse(card.isCouponEnabled)
        // The disabled state shows as alpha 0.4 on the card and hidden action buttons.
        assertEquals(0.4f, card.binding.couponCard.alpha)
        assertTrue(card.binding.couponActions.visibility == View.GONE)
    }

    @Test
    fun couponDetailsWithoutRequirementsShowOnlyTheMoreDetailsLink() {
        // No requirements were set, so collapsed it shows only the more-details string.
        val details = CouponDetailView(context).apply { isExpanded = false }

        assertEquals(
            context.getString(R.string.coupon_more_details),
            details.binding.couponDetailsCoupon.couponDetailRequirementsDescription.text.toString()
        )
    }

    @Test
    fun disabledCouponDetailsKeepTheirActionsHiddenWhenTheVariantIsSet() {
        // Disabling first and then setting variant A must not bring the actions back.
        val details = CouponDetailView(context).apply {
            isCouponEnabled = false
            isCouponVariantA = true
        }

        assertEquals(View.GONE, details.binding.couponDetailsCoupon.couponActions.visibility)
    }
}
