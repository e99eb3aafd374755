/*
 * Records purchase-details analytics events through the telemeter and forwards every
 * PurchaseHistoryAnalytics call to an injected instance of that interface, so callers can use one
 * object for both. Most methods build one event from their arguments and record it at once. Some
 * also read the active modality or the fulfillable basket ID through computed properties at the
 * moment of the call. Apart from its injected dependencies the class holds no state of its own, so
 * its methods need no particular call order.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.analytics

import com.taltelin.mobile.analytics.events.EngageModalityDrawerEvent
import com.taltelin.mobile.analytics.events.MaxQuantityReachedEvent
import com.taltelin.mobile.analytics.transform.getAnalyticsLegacyPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.utils.getActiveModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.purchasehistory.analytics.PurchaseDetailsAnalyticScope
import com.taltelin.mobile.purchasehistory.analytics.PurchaseHistoryAnalytics
import com.taltelin.mobile.purchasehistory.model.OrderStatus
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.purchasehistory.model.PurchaseType
import com.taltelin.mobile.purchasehistory.purchasedetails.analytics.events.NavigateToViewOrderDetailsEvent
import com.taltelin.mobile.purchasehistory.purchasedetails.analytics.events.PurchaseDetailsAnalyticEvent
import com.taltelin.mobile.purchasehistory.purchasedetails.analytics.events.ReturnFromReturnsEvent
import com.taltelin.telemetry.Telemeter

import javax.inject.Inject

/**
 * This class has methods for the purchase details analytics and delegates the
 * [PurchaseHistoryAnalytics] ones.
 */
public class PurchaseDetailsAnalytics @Inject constructor(
    private val cartHelper: CartHelper,
    private val lafSelectors: LAFSelectors,
    private val telemeter: Telemeter,
    private val purchaseHistoryAnalytics: PurchaseHistoryAnalytics
) : PurchaseHistoryAnalytics {

    /**
     * This getter has no backing field, so each read calls getActiveModalityType again. Events
     * therefore carry the modality active when they are recorded, not when this object was built.
     */
    private val modalityType: ModalityType
        get() = getActiveModalityType(lafSelectors)

    /**
     * Each read asks CartHelper for the current FULFILLABLE basket ID. Only the cart-add event
     * uses it.
     */
    private val basketId: String
        get() = cartHelper.getBasketId(BasketType.FULFILLABLE)

    /**
     * Sends an analytic with [PurchaseDetailsAnalyticEvent.AddToCalendarEvent]
     */
    public fun sendAddToCalendar() {
        telemeter.record(PurchaseDetailsAnalyticEvent.AddToCalendarEvent)
    }

    /**
     * Sends an analytic with [PurchaseDetailsAnalyticEvent.NavigateToRefundsEvent]
     */
    public fun navigateToRefund() {
        telemeter.record(PurchaseDetailsAnalyticEvent.NavigateToRefundsEvent)
    }

    /**
     * Sends an add case analytic based on the ItemAction:
     *   - If [ItemAction.CART_INCREMENT], sends [PurchaseDetailsAnalyticEvent.AddToCartEvent]
     *   - If [ItemAction.LIST_INCREMENT], sends [PurchaseDetailsAnalyticEvent.AddToListEvent]
     *   - Else, does nothing.
     */
    public fun sendAddToCartOrList(
        action: ItemAction,
        status: OrderStatus,
        product: EnrichedProduct,
        initialAdd: Boolean,
        modality: ModalityType,
        position: Int,
        orderID: String?,
        quantity: Int,
        numberOfLists: Int
    ) {
        // Only the two increment actions are handled, and any other ItemAction value records
        // nothing.
        when (action) {
            // Here the modality comes from the caller rather than from modalityType, and the
            // fulfillable basket ID is read only on this branch.
            ItemAction.CART_INCREMENT -> telemeter.record(
                PurchaseDetailsAnalyticEvent.AddToCartEvent(
                    status,
                    product,
                    initialAdd,
                    modality,
                    position,
                    orderID,
                    quantity,
                    basketId
                )
            )
            // The list event carries numberOfLists in place of a basket ID, so no basket lookup
            // happens for list adds.
            ItemAction.LIST_INCREMENT -> telemeter.record(
                PurchaseDetailsAnalyticEvent.AddToListEvent(
                    status,
                    product,
                    initialAdd,
                    modality,
                    position,
                    orderID,
                    quantity,
                    numberOfLists
                )
            )
            else -> { /* No analytic for it */ }
        }
    }

    /**
     * Sends an analytic for [PurchaseDetailsAnalyticEvent.NavigateToProductDetails]
     */
    public fun sendNavigateToPdp(
        status: OrderStatus,
        product: EnrichedProduct,
        position: Int,
        orderID: String
    ) {
        // The navigation event is always recorded first and takes the modality active right now.
        telemeter.record(
            PurchaseDetailsAnalyticEvent.NavigateToProductDetails(status, product, position, orderID, modalityType)
        )
        // The modality drawer is engaged when the product is not offered for the active modality
        if (product.fulfillmentOptions?.contains(
                modalityType.value
            ) != true
        ) {
            // The test is != true, so a null fulfillmentOptions counts the same as a list lacking
            // modalityType.value. In either case this drawer event follows the navigation event,
            // with the page name derived from the order status.
            telemeter.record(
                EngageModalityDrawerEvent(
                    status.getAnalyticsLegacyPageName(),
                    product,
                    position,
                    ComponentName.OrderDetails
                )
            )
        }
    }

    /**
     * Sends an analytic for [NavigateToViewOrderDetailsEvent]
     */
    public fun sendNavigateToOrderDetails(
        details: PurchaseDetails,
        scope: PurchaseDetailsAnalyticScope
    ) {
        // Of the shipments only their count goes into the event, so an empty shipmentsList reports
        // 0.
        telemeter.record(
            NavigateToViewOrderDetailsEvent(
                scope,
                details.purchaseType,
                details.status,
                details.modifiable,
                details.shipmentsList.size
            )
        )
    }

    /**
     * Sends an analytic with [ReturnFromReturnsEvent]
     */
    public fun sendReturnFromRefund(packageCount: Int) {
        // The package count is passed through as given, with no range check.
        telemeter.record(ReturnFromReturnsEvent(packageCount))
    }

    public fun sendMaxQuantityReachedAnalytics(analyticsPageName: AnalyticsPageName) {
        // The component is fixed to OrderDetails, and only the page name comes from the caller.
        telemeter.record(MaxQuantityReachedEvent(ComponentName.OrderDetails, analyticsPageName))
    }

    /**
     * Sends an analytic [PurchaseDetailsAnalyticEvent.NavigateToInStoreSurvey].
     *
     * @param surveyLink the clicked link.
     */
    public fun sendNavigateToInStoreSurvey(surveyLink: String) {
        // The link is recorded exactly as received.
        telemeter.record(PurchaseDetailsAnalyticEvent.NavigateToInStoreSurvey(surveyLink))
    }

    /**
     * Sends an analytic for when user rate the delivery order
     */
    public fun sendNavigateToDeliveryRating(rating: Int) {
        // The rating is forwarded without any bounds check.
        telemeter.record(PurchaseDetailsAnalyticEvent.NavigateToDeliveryRating(rating))
    }

    /**
     * From here on, each override passes the call straight to purchaseHistoryAnalytics and records
     * nothing through this class's own telemeter.
     */
    override fun navigateToModifyFromDetails() {
        purchaseHistoryAnalytics.navigateToModifyFromDetails()
    }

    /**
     * The purchase type goes to the delegate unchanged.
     */
    override fun navigateToModifyFromHome(purchaseType: PurchaseType) {
        purchaseHistoryAnalytics.navigateToModifyFromHome(purchaseType)
    }

    override fun navigateToModifyFromList(position: Int) {
        purchaseHistoryAnalytics.navigateToModifyFromList(position)
    }

    /**
     * The list position is forwarded as is, the same as in navigateToModifyFromList and
     * navigateToRecentItems.
     */
    override fun navigateToOrders(position: Int) {
        purchaseHistoryAnalytics.navigateToOrders(position)
    }

    override fun navigateToReceiptImage() {
        purchaseHistoryAnalytics.navigateToReceiptImage()
    }

    override fun navigateToRecentItems(position: Int) {
        purchaseHistoryAnalytics.navigateToRecentItems(position)
    }

    override fun navigateToVendorInbox() {
        purchaseHistoryAnalytics.navigateToVendorInbox()
    }

    /**
     * The receipt URL is handed on without validation.
     */
    override fun navigateToWebReceipt(receiptUrl: String) {
        purchaseHistoryAnalytics.navigateToWebReceipt(receiptUrl)
    }

    /**
     * Page-load tracking also goes only through the delegate.
     */
    override fun ordersPageLoaded() {
        purchaseHistoryAnalytics.ordersPageLoaded()
    }

    /**
     * Store address clicks are delegated with the order status unchanged.
     */
    override fun storeAddressClick(status: OrderStatus) {
        purchaseHistoryAnalytics.storeAddressClick(status)
    }
}
