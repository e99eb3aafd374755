/*
 * Drives ProductCardCouponPresenter against a real ProductCardCouponView and fakes for its
 * collaborators, each of which records what it is asked in calls. init binds a product, the view,
 * a list position and a listener, and showHideMostRelevantCoupon then shows or hides the coupon
 * row. The tests cover the collapsed row and its expand request, loading a coupon and completing
 * the load, and a failed remove that restores the clipped state with an error message. They also
 * cover the path without a shopper card, which opens card registration.
 */
package com.taltelin.mobile.components.product_card_coupon

import android.app.Application
import android.content.Context
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.taltelin.design.components.KdsMessage
import com.taltelin.mobile.CouponActionListener
import com.taltelin.mobile.ProductCardCouponAction
import com.taltelin.mobile.ProductOutwardNavigator
import com.taltelin.mobile.commons.domains.CouponDetails
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.ExtraDetailStatus
import com.taltelin.mobile.commons.domains.MostRelevantCoupon
import com.taltelin.mobile.components.recyclerview.MostRelevantCouponActionListener
import com.taltelin.mobile.coupon.common.model.CouponActionState
import com.taltelin.mobile.coupon.common.model.CouponExpansionState
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticAction
import com.taltelin.mobile.util.app.ApplicationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductCardCouponPresenterTest {

    /**
     * Wraps the application in the design theme, so the view's design components can inflate.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.taltelin.design.R.style.Theme_Kds)
    /**
     * JUnit builds a new test instance for each test, so each test gets its own view, calls list
     * and presenter.
     */
    private val view = ProductCardCouponView(context, null)
    private val calls = mutableListOf<String>()
    /**
     * Read on every call to isNotAuthenticatedWithShopperCard, so setting it before the tap
     * changes which path the presenter takes.
     */
    private var hasShopperCard = true

    /**
     * The product carries one most relevant coupon with status SUCCESS; its "Save $1.00" text is
     * what the collapsed label shows.
     */
    private val product = EnrichedProduct().apply {
        upc = "0001"
        couponDetails = CouponDetails(
            ExtraDetailStatus.SUCCESS,
            MostRelevantCoupon("c1", "On any 2", false, false, "Digital", "Save \$1.00", "Buy 2", "2030-03-05", "Brand", "Fruit", null, null, null)
        )
    }

    private val presenter = ProductCardCouponPresenter().apply {
        // The load and remove fakes only record the call and never answer the listener, so each
        // test finishes the action itself with onCouponActionComplete or
        // showErrorAndResetTheState.
        productCardCouponAction = object : ProductCardCouponAction {
            override fun loadCoupon(enrichedProduct: EnrichedProduct, couponActionListener: CouponActionListener) {
                calls += "load ${enrichedProduct.upc}"
            }

            override fun removeCoupon(enrichedProduct: EnrichedProduct, couponActionListener: CouponActionListener) {
                calls += "remove ${enrichedProduct.upc}"
            }

            override fun showSpecialOfferDialog(context: Context) {}

            // Negated, so hasShopperCard = true means the shopper counts as authenticated.
            override fun isNotAuthenticatedWithShopperCard() = !hasShopperCard
        }
        // Navigation is recorded here instead of being performed.
        productOutwardNavigator = object : ProductOutwardNavigator {
            override fun startChooseDestinyActivity(context: Context) {
                calls += "register card"
            }

            override fun startCouponActivity(context: Context, enrichedProduct: EnrichedProduct) {
                calls += "coupons of ${enrichedProduct.upc}"
            }
        }
    }

    /**
     * Each callback receives the position given to init, so "expand 3" and "analytics 0 ..." show
     * which row reported.
     */
    private val listener = object : MostRelevantCouponActionListener {
        override fun onCouponExpandCollapse(position: Int) {
            calls += "expand $position"
        }

        override fun onCouponAnalyticsAction(position: Int, action: ProductCouponAnalyticAction) {
            calls += "analytics $position $action"
        }
    }

    /**
     * The tap goes to the design button's inner root view rather than to the outer component.
     */
    private fun tapAction() =
        view.binding.couponActionButton.findViewById<View>(com.taltelin.design.R.id.kds_button_root_view).performClick()

    @Test
    fun theCouponRowShowsTheProductsCouponCollapsedAndAsksToExpandWhenTapped() {
        presenter.init(product, view, 3, listener)
        // Shown but collapsed, so only the label and the expand control apply.
        presenter.showHideMostRelevantCoupon(showCoupon = true, isCouponExpanded = false)

        assertEquals(View.VISIBLE, view.visibility)
        // The state is Unclipped because the product's coupon has not been added yet.
        assertEquals(CouponExpansionState.Collapsed.Unclipped("Save \$1.00"), view.expansionState)
        assertEquals("Save \$1.00", view.binding.expandCollapseLabel.text.toString())
        // The presenter forwards the expand tap to the listener with the position from init, which
        // is 3.
        view.binding.expandCollapseButton.performClick()
        assertEquals(listOf("expand 3"), calls)

        // Hiding the coupon row sets the whole view to GONE.
        presenter.showHideMostRelevantCoupon(showCoupon = false, isCouponExpanded = false)
        assertEquals(View.GONE, view.visibility)
    }

    @Test
    fun loadingTheCouponClipsItAndAFailedRemoveRestoresTheClippedState() {
        presenter.init(product, view, 0, listener)
        presenter.showHideMostRelevantCoupon(showCoupon = true, isCouponExpanded = true)

        tapAction()
        // Completing with true marks the coupon as added on the product and shows the clipped
        // state with positive feedback.
        presenter.onCouponActionComplete(true)
        // The analytics event is sent before the load call.
        assertEquals(listOf("analytics 0 LOAD", "load 0001"), calls)
        assertTrue(product.isMostRelevantCouponAdded)
        assertEquals(CouponActionState.Clipped.Standard, view.actionState)
        assertTrue(view.isFeedbackPositive)

        // A second tap on a clipped coupon asks for it to be removed.
        tapAction()
        // The failed remove puts the view back into the clipped state and shows the exception's
        // second string as the message. The feedback turns negative and an ERROR analytics event
        // follows the remove call.
        presenter.showErrorAndResetTheState(ApplicationException("timeout", "Try again later"), true)
        assertEquals("remove 0001", calls[2])
        assertEquals(CouponActionState.Clipped.Standard, view.actionState)
        assertFalse(view.isFeedbackPositive)
        assertEquals(
            "Try again later",
            view.findViewById<KdsMessage>(com.taltelin.mobile.R.id.coupon_error_state_message_label).messageLabel
        )
        assertEquals("analytics 0 ERROR", calls[3])
    }

    @Test
    fun withoutAShopperCardTheButtonOpensCardRegistrationInsteadOfLoading() {
        hasShopperCard = false
        presenter.init(product, view, 0, listener)
        presenter.showHideMostRelevantCoupon(showCoupon = true, isCouponExpanded = true)

        tapAction()

        // The action state becomes NoLoyaltyCard without entering a loading state, and only the
        // navigation is recorded, with no analytics and no load.
        assertEquals(CouponActionState.NoLoyaltyCard, view.actionState)
        assertFalse(view.isActionLoading)
        assertEquals(listOf("register card"), calls)
    }
}
