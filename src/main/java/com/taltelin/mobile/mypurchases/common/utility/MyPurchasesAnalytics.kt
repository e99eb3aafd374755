/*
 * Turns purchase history user actions into telemetry scenarios recorded through the injected
 * Telemeter. A page load records an InitAppScenario for the My Purchases page. Every navigation
 * method funnels into the private navigate, which records a StartNavigateScenario from the page
 * being left, the component tapped, a usage context from MyPurchasesNavigationUsageContext, an
 * optional list position and whether the app is being left. The class keeps no state besides the
 * telemeter, so its methods may be called in any order.
 */
package com.taltelin.mobile.mypurchases.common.utility

import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.getAnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.purchasehistory.analytics.PurchaseHistoryAnalytics
import com.taltelin.mobile.purchasehistory.model.OrderStatus
import com.taltelin.mobile.purchasehistory.model.PurchaseType
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.recordScenario
import javax.inject.Inject

/**
 * The usage contexts of the navigation events sent from the My Purchases screens.
 */
object MyPurchasesNavigationUsageContext {
    /**
     * Only modify order reuses a shared UsageContext; the others are Custom contexts carrying a
     * fixed label that goes into the recorded scenario.
     */
    val modifyOrder: UsageContext = UsageContext.ModifyOrder
    val recentItems: UsageContext = UsageContext.Custom("recent items")
    val orders: UsageContext = UsageContext.Custom("orders")
    val webReceipt: UsageContext = UsageContext.Custom("view receipt")
    val receiptImage: UsageContext = UsageContext.Custom("view receipt image")
    val vendorInbox: UsageContext = UsageContext.Custom("vendor inbox")
    val storeAddress: UsageContext = UsageContext.Custom("store address")
    val backToHomeScreenLegacy: UsageContext = UsageContext.Custom("back to home screen")
}

/**
 * Sends the analytics of the My Purchases screens (the list, its tabs and the navigation out of
 * them) through the telemeter.
 */
class MyPurchasesAnalytics @Inject constructor(
    private val telemeter: Telemeter
) : PurchaseHistoryAnalytics {

    override fun ordersPageLoaded() {
        telemeter.recordScenario(InitAppScenario(AppPageName.Mypurchases.getAnalyticsPageName()))
    }

    /**
     * The list position becomes the scenario's itemIndex; calls without a position leave it null.
     */
    override fun navigateToModifyFromList(position: Int) =
        navigate(AppPageName.Mypurchases, ComponentName.MyPurchases, MyPurchasesNavigationUsageContext.modifyOrder, position)

    override fun navigateToModifyFromDetails() =
        navigate(AppPageName.MypurchasesPendingOrderdetails, ComponentName.ModifyOrder, MyPurchasesNavigationUsageContext.modifyOrder)

    /**
     * Recorded as leaving the Home page, with the same modify context that the list and the
     * details use.
     */
    override fun navigateToModifyFromHome(purchaseType: PurchaseType) =
        navigate(AppPageName.Home, ComponentName.ModifyOrder, MyPurchasesNavigationUsageContext.modifyOrder)

    override fun navigateToRecentItems(position: Int) =
        navigate(AppPageName.Mypurchases, ComponentName.RecentItems, MyPurchasesNavigationUsageContext.recentItems, position)

    /**
     * Switching from the recent items tab back to orders, so the page left is
     * MypurchasesRecentItems.
     */
    override fun navigateToOrders(position: Int) =
        navigate(AppPageName.MypurchasesRecentItems, ComponentName.MyPurchases, MyPurchasesNavigationUsageContext.orders, position)

    /**
     * Marked as leaving the app, with the receipt URL carried in the exit value.
     */
    override fun navigateToWebReceipt(receiptUrl: String) =
        navigate(AppPageName.MypurchasesPastOrderdetails, ComponentName.Receipt, MyPurchasesNavigationUsageContext.webReceipt, exit = StartNavigateExitApp.IsLeavingApp(receiptUrl))

    override fun navigateToReceiptImage() =
        navigate(AppPageName.MypurchasesPastOrderdetails, ComponentName.Receipt, MyPurchasesNavigationUsageContext.receiptImage)

    override fun navigateToVendorInbox() =
        navigate(AppPageName.MypurchasesPastOrderdetails, ComponentName.MyPurchases, MyPurchasesNavigationUsageContext.vendorInbox)

    /**
     * The page follows the order status: for example, a CANCELED order reports
     * MypurchasesCancelledOrderdetails. The exit is marked as leaving the app with the label
     * "maps". The when has no else, so a new OrderStatus value won't compile until it is given a
     * page here.
     */
    override fun storeAddressClick(status: OrderStatus) =
        navigate(
            when (status) {
                OrderStatus.IN_PROGRESS -> AppPageName.MypurchasesPendingOrderdetails
                OrderStatus.CANCELED -> AppPageName.MypurchasesCancelledOrderdetails
                OrderStatus.COMPLETE -> AppPageName.MypurchasesPastOrderdetails
            },
            ComponentName.MyStore,
            MyPurchasesNavigationUsageContext.storeAddress,
            exit = StartNavigateExitApp.IsLeavingApp("maps")
        )

    /**
     * The defaults give no itemIndex and IsNotLeavingApp; the page enum is turned into its
     * analytics name before recording.
     */
    private fun navigate(
        page: AppPageName,
        component: ComponentName,
        usageContext: UsageContext,
        position: Int? = null,
        exit: StartNavigateExitApp = StartNavigateExitApp.IsNotLeavingApp
    ) {
        telemeter.recordScenario(
            StartNavigateScenario(page.getAnalyticsPageName(), component, usageContext, exit, itemIndex = position)
        )
    }
}
