/*
 * Records recent items telemetry for page loads, product detail navigation, refreshes, cart and
 * list additions and coupon actions. The injected RecentItemsScope supplies the page name and
 * component name reported on most events, so the same class serves several screens. The active
 * modality is read once at construction, while the basket id is fetched again on each use.
 */
package com.taltelin.mobile.purchasehistory.recentitems.analytics

import com.taltelin.analytics.scenarios.ViewProduct
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.getAnalyticsPageName
import com.taltelin.mobile.analytics.events.EngageModalityDrawerEvent
import com.taltelin.mobile.analytics.events.ViewProductAnalyticsEvent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewProductComponent
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.coupon.list.model.CouponPage
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticAction
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticActionManager
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.utils.getActiveModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.productmanager.analytics.ProductAnalytic
import com.taltelin.mobile.purchasehistory.recentitems.RecentItemsScope
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.recordScenario
import javax.inject.Inject

/**
 * Sends analytic events when interacting with recent items, keeping track of the analytic
 * details (mostly product details) needed for them.
 */
class RecentItemsAnalytics @Inject constructor(
    private val cartHelper: CartHelper,
    private val productCouponAnalyticActionManager: ProductCouponAnalyticActionManager,
    private val telemeter: Telemeter,
    lafSelectors: LAFSelectors,
    private val scope: RecentItemsScope
) {
    /**
     * Captured once, so a modality change after construction does not show up in later events.
     */
    private val modalityType = lafSelectors.getActiveModalityType()

    /**
     * This is a getter, so each read asks CartHelper for the current fulfillable basket id.
     */
    private val basketID
        get(): String = cartHelper.getBasketId(BasketType.FULFILLABLE)

    fun recentItemsPageLoaded() {
        // MyPurchases reports an app-init scenario carrying only its page name. Every other scope
        // reports a start-navigate scenario with its component name and the recent items usage
        // context.
        val scenario = when (scope) {
            is RecentItemsScope.MyPurchases -> InitAppScenario(scope.pageName.getAnalyticsPageName())
            else -> StartNavigateScenario(
                scope.pageName.getAnalyticsPageName(),
                scope.componentName,
                RecentItemsAnalyticsConstants.usageContext,
                StartNavigateExitApp.IsNotLeavingApp
            )
        }
        telemeter.recordScenario(scenario)
    }

    /**
     * Sends all the analytics necessary on nav to pdp.
     */
    fun sendNavigateToPdp(product: EnrichedProduct, position: Int) {
        // This event always reports the MyPurchases recent items page whatever the scope, while
        // the drawer event below uses the scope's own page name.
        telemeter.record(
            ViewProductAnalyticsEvent.ViewProductEvent(
                product,
                modalityType,
                RecentItemsAnalyticsConstants.componentName,
                position,
                AppPageName.MypurchasesRecentItems,
                ViewProductComponent.RecentItems(position),
                dataClassification = ViewProduct.DataClassification.HighlyPrivateLinkedPersonalInformation
            )
        )
        // True only when the product lists the active modality among its fulfillment options. Null
        // options compare as false, so in that case the drawer event is sent.
        val isPickUpSelected = product.fulfillmentOptions?.contains(modalityType.value) == true
        if (!isPickUpSelected) {
            telemeter.record(
                EngageModalityDrawerEvent(
                    scope.pageName.getAnalyticsPageName(),
                    product, position, scope.componentName
                )
            )
        }
    }

    /**
     * Reports a start-navigate scenario under the current scope, with a custom refresh usage
     * context.
     */
    fun attemptRefresh() {
        telemeter.recordScenario(
            StartNavigateScenario(
                scope.pageName.getAnalyticsPageName(),
                scope.componentName,
                UsageContext.Custom(RecentItemsAnalyticsConstants.TELEMETRY_CARD_REFRESH),
                StartNavigateExitApp.IsNotLeavingApp
            )
        )
    }
    /**
     * Sends tracking analytics for adding to cart or list from recent items page.
     */
    fun addToCartOrList(
        product: EnrichedProduct,
        action: ItemAction,
        initialAdd: Boolean,
        modality: ModalityType,
        quantity: Int,
        position: Int,
        numberOfLists: Int = 0
    ) = when (action) {
        // Positions are sent one-based, so position 0 is reported as 1. Only cart and list
        // increments are recorded; any other action does nothing.
        ItemAction.CART_INCREMENT -> {
            telemeter.record(
                RecentItemsEvents.AddToCart(
                    scope, product, initialAdd, modality, position + 1, quantity, basketID
                )
            )
        }
        // numberOfLists is 0 when the caller passes none.
        ItemAction.LIST_INCREMENT -> {
            telemeter.record(
                RecentItemsEvents.AddToList(
                    scope, product, initialAdd, modality, position + 1, quantity, numberOfLists
                )
            )
        }
        else -> {}
    }

    fun couponAnalytic(action: ProductCouponAnalyticAction, position: Int, product: EnrichedProduct) {
        // Unlike addToCartOrList, this passes the position unchanged, and the analytic carries no
        // basket id.
        val productAnalytic = productAnalytic(position)
        productCouponAnalyticActionManager.sendAnalyticEvent(
            analyticsScope = CouponPage.RecentItemsPage,
            action = action,
            product = product,
            productAnalytic = productAnalytic,
            position = position
        )
    }

    /**
     * Carries only the position and the fulfillable basket type, with no order or basket id.
     */
    private fun productAnalytic(position: Int): ProductAnalytic = ProductAnalytic.Builder()
        .withItemPosition(position)
        .withBasketType(BasketType.FULFILLABLE)
        .build()
}
