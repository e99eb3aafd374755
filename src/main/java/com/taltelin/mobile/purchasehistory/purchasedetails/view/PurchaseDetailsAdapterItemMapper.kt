/*
 * Builds the ordered list of rows for the purchase details screen from one PurchaseDetails. map
 * appends rows from top to bottom: banner, tracker and promo rows first, then either a completed
 * header block or a fulfillment summary, then the item rows chosen by order status, then the cost
 * and refund summaries. The modalityType property is recomputed from lafSelectors on every read,
 * so each item builder copies it into a local once before mapping. Ship orders get their item rows
 * from itemsByPackageMapper, which mixes package headers in with the items; other orders map their
 * items directly.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view

import androidx.compose.runtime.internal.StabilityInferred
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.utils.getActiveModalityType
import com.taltelin.mobile.purchasehistory.ecommwidget.EcommPromoPreferences
import com.taltelin.mobile.purchasehistory.model.OrderItem
import com.taltelin.mobile.purchasehistory.model.OrderStatus
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.purchasehistory.model.PurchaseType
import com.taltelin.mobile.purchasehistory.model.ShipmentPackage
import com.taltelin.mobile.purchasehistory.purchasedetails.model.InvoiceState
import com.taltelin.mobile.purchasehistory.purchasedetails.view.headers.completed.CompletedPurchaseHeaderState
import com.taltelin.mobile.purchasehistory.purchasedetails.view.ordersummary.OrderSummaryViewData
import com.taltelin.mobile.purchasehistory.purchasedetails.view.ordertracker.TrackerStepMapper
import com.taltelin.mobile.purchasehistory.purchasedetails.view.survey.SurveyType
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import java.time.ZonedDateTime
import javax.inject.Inject

/**
 * A class of utility functions for converting purchase details into adapter data.
 */
class PurchaseDetailsAdapterItemMapper @Inject constructor(
    private val trackerStepMapper: TrackerStepMapper,
    private val ecommPromoPreferences: EcommPromoPreferences,
    private val toggles: Toggles,
    private val lafSelectors: LAFSelectors,
    private val itemsByPackageMapper: ItemsByPackageMapper
) {
    /**
     * Recomputed from lafSelectors on every read, so the builders below read it once and pass that
     * one value to every row of a list.
     */
    private val modalityType: ModalityType
        get() = getActiveModalityType(lafSelectors)

    /**
     * Row order on screen is the order of the appends below, so moving a block moves it on screen.
     * Example: a completed in-store order with savings, an open rating window, items, no link and
     * the widget off yields Advertisement, CompletedPurchaseHeaderItem, PurchaseRewards,
     * SurveyLink(InStore), PurchasedItemsHeader, the item rows and then CostSummaryItem.
     */
    @Suppress("LongMethod", "ComplexMethod")
    internal fun map(
        details: PurchaseDetails,
        invoiceState: InvoiceState = InvoiceState.Unavailable,
        googleOnMyWayLink: String? = null
    ): List<PurchaseDetailsAdapterItem> {
        val adapterData = mutableListOf<PurchaseDetailsAdapterItem>()

        // Only canceled and complete orders get the advertisement row, and when present it is the
        // first row.
        if (details.status in setOf(
                OrderStatus.CANCELED,
                OrderStatus.COMPLETE
            )
        ) {
            adapterData += PurchaseDetailsAdapterItem.Advertisement
        }

        // Add Order Tracker Item
        if (details.status.isPending()) {
            adapterData += PurchaseDetailsAdapterItem.Tracker(
                details = details,
                tracker = trackerStepMapper.fromPurchaseDetails(details)
            )
        }

        // Only whether a link was passed matters here; the GoogleOnMyWay row carries no data.
        if (googleOnMyWayLink != null) {
            // Add Google on my way item
            adapterData += PurchaseDetailsAdapterItem.GoogleOnMyWay
        }

        if (shouldShowEcommWidget(details)) {
            adapterData += PurchaseDetailsAdapterItem.EcommPromoWidget
        }

        if (details.status.isComplete()) {
            // Add Completed Purchase Header Item
            val state = CompletedPurchaseHeaderState.create(details, invoiceState)
            adapterData += PurchaseDetailsAdapterItem.CompletedPurchaseHeaderItem(state)

            // Add Purchase Rewards Item
            if (details.costSummary.savings > 0) {
                // Zero or negative savings add no rewards row.
                adapterData += PurchaseDetailsAdapterItem.PurchaseRewards(details.costSummary.savings)
            }

            when {
                // A null rateUntilTime compares as not true, so it gives no survey. Inside the
                // window, InStore gets the in-store survey, Instacart gets its survey only when
                // canTip is true, and Pickup, or Delivery without canTip, gets the rating survey.
                // Delivery with canTip and any other type get no survey row.
                details.rateUntilTime?.isAfter(ZonedDateTime.now()) == true -> {
                    if (details.purchaseType == PurchaseType.InStore) {
                        adapterData += PurchaseDetailsAdapterItem.SurveyLink(SurveyType.InStore)
                    } else if (details.purchaseType == PurchaseType.Instacart && details.canTip) {
                        adapterData += PurchaseDetailsAdapterItem.SurveyLink(SurveyType.Instacart)
                    } else if (details.purchaseType == PurchaseType.Pickup ||
                        (details.purchaseType == PurchaseType.Delivery && !details.canTip)
                    ) {
                        adapterData += PurchaseDetailsAdapterItem.SurveyLink(SurveyType.Rating)
                    }
                }
            }

            when {
                // Non-ship orders get the items header only when they have at least one item. Ship
                // orders get the vendor messages container instead, even when they have no items.
                !details.isShip() && details.items.size > 0 -> {
                    adapterData += PurchaseDetailsAdapterItem.PurchasedItemsHeader
                }
                details.isShip() -> {
                    adapterData += PurchaseDetailsAdapterItem.VendorMessagesContainer
                }
            }
        } else {
            // Orders that are not complete show this summary in place of the whole completed
            // header block.
            adapterData += PurchaseDetailsAdapterItem.FulfillmentSummaryItem(details)
        }

        // Add Cart Items
        adapterData += createAdapterDataForStatus(details)

        // Add Cost Summary Item
        adapterData += PurchaseDetailsAdapterItem.CostSummaryItem(details.toOrderSummarySection())

        // Add Refunds Item
        if (details.refundSubtotalAmount > 0) {
            adapterData += PurchaseDetailsAdapterItem.RefundSummaryItem(
                refundSubtotal = details.refundSubtotalAmount,
                refundTax = details.refundTaxAmount
            )
        }

        return adapterData
    }

    /**
     * loyaltyCard is cut to its last four characters, or fewer if it is shorter; a null card stays
     * null.
     */
    private fun PurchaseDetails.toOrderSummarySection(): OrderSummaryViewData {
        return OrderSummaryViewData(
            allPaymentDetails = allPaymentDetails,
            shopperCardLastFour = loyaltyCard?.takeLast(4),
            orderNumber = this.orderSummary.orderNo,
            costSummary = costSummary,
            status = status,
            purchaseType = purchaseType
        )
    }

    /**
     * Only show Ecomm Promo Widget for users we don't know have e-commerce orders.
     */
    private fun shouldShowEcommWidget(details: PurchaseDetails): Boolean {
        // The toggle is checked first, so capabilities and preferences are only read when it is
        // on. Pickup and delivery must both map to true, and a missing entry counts as false. The
        // order must also be in-store, and hasEcommerceOrders must equal false.
        return toggles.get(Toggle.EcommPromoWidget).isEnabled &&
            with(lafSelectors.destinationCapabilities()) {
                this[ModalityType.PICKUP] ?: false &&
                    this[ModalityType.DELIVERY] ?: false &&
                    details.isInStore() &&
                    ecommPromoPreferences.hasEcommerceOrders == false
            }
    }

    private fun createAdapterDataForStatus(details: PurchaseDetails): List<PurchaseDetailsAdapterItem> {
        // Used as an expression with no else branch, so these three branches must cover every
        // OrderStatus value. Ship orders are grouped by package; other orders list their items
        // directly.
        return when (details.status) {
            OrderStatus.IN_PROGRESS -> {
                if (details.isShip()) {
                    createPendingShipAdapterData(details)
                } else {
                    createPendingAdapterData(details)
                }
            }
            OrderStatus.COMPLETE -> {
                if (details.isShip()) {
                    createCompletedShipAdapterData(details)
                } else {
                    createCompletedAdapterData(details)
                }
            }
            OrderStatus.CANCELED -> {
                createCanceledAdapterData(details)
            }
        }
    }

    private fun createCanceledAdapterData(details: PurchaseDetails): List<PurchaseDetailsAdapterItem.CanceledItem> {
        val modality = modalityType
        // Canceled orders keep their original item order and are not grouped by package, even for
        // ship orders.
        return details.items.map { PurchaseDetailsAdapterItem.CanceledItem(it, modality, details.isShip()) }
    }

    @Suppress("MagicNumber")
    private fun createCompletedAdapterData(details: PurchaseDetails): List<PurchaseDetailsAdapterItem> {
        // Each item goes into the first bucket that matches: out of stock, then substitute, then a
        // non-negative adPosition, else regular. The output order is sold-out items, then
        // substitutes, then regular items with the ads spliced in.
        val soldOut = mutableListOf<OrderItem>()
        val substitutes = mutableListOf<OrderItem>()
        val advertisements = mutableListOf<OrderItem>()
        val items = mutableListOf<OrderItem>()

        for (orderItem in details.items) {
            when {
                orderItem.isOutOfStock -> soldOut += orderItem
                orderItem.isSubstitute() -> substitutes += orderItem
                orderItem.adPosition >= 0 -> advertisements += orderItem
                else -> items += orderItem
            }
        }

        // adPosition counts from 1. For example, an ad at position 2 among 5 regular items is
        // inserted at index 1. A position of 0, or one not below the current list size, goes to
        // the end. Each insert grows the list, so later ads are placed against the grown list.
        advertisements.forEach {
            if (it.adPosition < items.size && it.adPosition >= 1) {
                items.add(it.adPosition - 1, it)
            } else {
                // just throw it at the end
                items += it
            }
        }

        val modalityType = modalityType
        // Only out-of-stock items become SoldOutItem rows. Substitutes, ads and regular items all
        // become CompletedItem rows.
        return buildList(soldOut.size + substitutes.size + items.size) {
            addAll(
                (soldOut + substitutes + items).map { orderItem ->
                    if (orderItem.isOutOfStock) {
                        PurchaseDetailsAdapterItem.SoldOutItem(orderItem, modalityType)
                    } else {
                        PurchaseDetailsAdapterItem.CompletedItem(orderItem, modalityType)
                    }
                }
            )
        }
    }

    /**
     * Create adapter data for ship purchases in COMPLETED state.
     */
    private fun createCompletedShipAdapterData(details: PurchaseDetails): List<PurchaseDetailsAdapterItem> {
        val modalityType = modalityType
        // The mapper's order of packages and items is kept. Any element that is neither an
        // OrderItem nor a ShipmentPackage becomes an InvalidItem row, so the list length matches
        // the mapper's list.
        return itemsByPackageMapper.getItemsByPackage(details)
            .map {
                when (it) {
                    is OrderItem -> PurchaseDetailsAdapterItem.CompletedItem(it, modalityType)
                    is ShipmentPackage -> PurchaseDetailsAdapterItem.ShipmentHeader(it)
                    else -> PurchaseDetailsAdapterItem.InvalidItem
                }
            }
    }

    private fun createPendingAdapterData(details: PurchaseDetails): List<PurchaseDetailsAdapterItem.PendingItem> {
        val modalityType = modalityType
        // createAdapterDataForStatus only calls this for orders where isShip() is false, so that
        // is the flag passed here.
        return details.items.map { PurchaseDetailsAdapterItem.PendingItem(it, modalityType, details.isShip()) }
    }

    /**
     * Create adapter data for ship purchases in IN_PROGRESS state.
     */
    private fun createPendingShipAdapterData(details: PurchaseDetails): List<PurchaseDetailsAdapterItem> {
        val modalityType = modalityType
        return itemsByPackageMapper.getItemsByPackage(details)
            .map {
                // Reached only for ship orders, so each item row gets the isShip() result true.
                // Packages become headers above their items, as in the completed ship path.
                when (it) {
                    is OrderItem -> PurchaseDetailsAdapterItem.PendingItem(it, modalityType, details.isShip())
                    is ShipmentPackage -> PurchaseDetailsAdapterItem.ShipmentHeader(it)
                    else -> PurchaseDetailsAdapterItem.InvalidItem
                }
            }
    }
}
