/*
 * Builds the display model for a completed purchase's header from purchase details and invoice
 * state. create copies totals, date, flags and a location text from PurchaseDetails. When the
 * class is constructed, it derives the icon, dated title and progress dots from the purchase type
 * and date. The view renders this state without further lookups.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.headers.completed

import com.taltelin.mobile.datetime.formatShortMonthDay
import com.taltelin.mobile.extensions.orElse
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.purchasehistory.model.PurchaseType
import com.taltelin.mobile.purchasehistory.model.displayString
import com.taltelin.mobile.purchasehistory.purchasedetails.model.InvoiceState
import com.taltelin.mobile.purchasehistory.purchasedetails.view.R
import com.taltelin.mobile.purchasehistory.view.SegmentedProgressBar
import com.taltelin.mobile.util.StringResult
import java.time.LocalDate

/**
 * Completed purchase header state
 */
data class CompletedPurchaseHeaderState(
    val purchaseType: PurchaseType,
    val orderTotal: Double,
    val savings: Double,
    val purchaseDate: LocalDate,
    val locationText: StringResult,
    val showAddAllButton: Boolean,
    val showRefundButton: Boolean,
    val showReceiptButton: Boolean,
) {
    /**
     * These values are declared in the class body, so they are not constructor components. equals,
     * hashCode and copy go by the eight parameters, and copy recomputes these values from the new
     * type and date.
     */
    val iconRes = purchaseType.iconRes

    val title = StringResult.Formatted(
        purchaseType.completedPurchaseHeaderPrefix(),
        listOf(purchaseDate.formatShortMonthDay())
    )

    val progressBarDots = SegmentedProgressBar.Dot.dotsForPurchaseType(purchaseType)

    companion object {
        /**
         * Create completed purchase header state
         *
         * @return [CompletedPurchaseHeaderState]
         */
        fun create(
            purchaseDetails: PurchaseDetails,
            invoiceState: InvoiceState
        ): CompletedPurchaseHeaderState {
            // Inside with, unqualified names such as purchaseType and costSummary resolve against
            // purchaseDetails, and this refers to purchaseDetails.
            return with(purchaseDetails) {
                // LocalDate.parse accepts only ISO-8601 local dates in year-month-day form; any
                // other creationDate throws DateTimeParseException, so create fails instead of
                // producing a state.
                CompletedPurchaseHeaderState(
                    purchaseType = purchaseType,
                    orderTotal = costSummary.total,
                    savings = costSummary.savings,
                    purchaseDate = LocalDate.parse(orderSummary.creationDate),
                    locationText = getAddress(this),
                    showAddAllButton = anyItemHasFulfillmentOptions(this),
                    showRefundButton = this.refundEnabled,
                    showReceiptButton = invoiceState.showLink
                )
            }
        }

        private fun anyItemHasFulfillmentOptions(purchaseDetails: PurchaseDetails): Boolean {
            return purchaseDetails.items.any {
                // A null options list counts as empty, so the button shows only if at least one
                // item has a non-empty list; an empty item list gives false.
                it.fulfillmentOptions?.isNotEmpty() ?: false
            }
        }

        private fun getAddress(purchaseDetails: PurchaseDetails): StringResult {
            // The ship branch yields null if shippingInfo, its address or its display string is
            // null, and the return line handles that case with an empty literal; the other
            // branches never yield null.
            val stringResult: StringResult? = when {
                purchaseDetails.isShip() -> {
                    purchaseDetails.shippingInfo
                        ?.shippingAddress
                        ?.displayString()
                        ?.let(StringResult::Literal)
                }
                purchaseDetails.isDelivery() -> {
                    // A delivery address gives the delivered-to text; without one, the store
                    // address is shown as delivered-from. A null formatted address becomes an
                    // empty argument rather than a missing one.
                    if (purchaseDetails.orderSummary.deliveryAddress != null) {
                        StringResult.Formatted(
                            R.string.completed_purchase_header_delivered_to,
                            purchaseDetails.formatAddress(
                                purchaseDetails.orderSummary.deliveryAddress
                            ) ?: ""
                        )
                    } else {
                        StringResult.Formatted(
                            R.string.completed_purchase_header_delivered_from,
                            purchaseDetails.formatAddress(
                                purchaseDetails.orderSummary.storeAddress
                            ) ?: ""
                        )
                    }
                }
                else -> {
                    StringResult.Literal(
                        purchaseDetails
                            .formatAddress(purchaseDetails.orderSummary.storeAddress) ?: ""
                    )
                }
            }
            return stringResult orElse StringResult.Literal("")
        }
    }
}
