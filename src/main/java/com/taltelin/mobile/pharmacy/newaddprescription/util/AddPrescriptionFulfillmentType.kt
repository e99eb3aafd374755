package com.taltelin.mobile.pharmacy.newaddprescription.util

import com.taltelin.analytics.definitions.AddascriptRx
import com.taltelin.analytics.definitions.AddascriptSubmitRx
import com.taltelin.analytics.scenarios.AddascriptContinue
import com.taltelin.analytics.scenarios.AddascriptSubmit
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.PickupLocationOrder

/**
 * Represents FulfillmentType Type for Add a Script Operations
 */
enum class AddPrescriptionFulfillmentType {
    /**
     * Every when below is exhaustive with no else, so adding a constant forces each mapping to be
     * updated.
     */
    InStore,
    Mail;

    /**
     *  Operator to get the order type
     *  @return Order Type
     */
    fun getOrderType(): AddascriptContinue.OrderType {
        return when (this) {
            // InStore is reported as Retail for order type, but as Pickup in the fulfillment
            // mappings.
            InStore -> AddascriptContinue.OrderType.Retail
            Mail -> AddascriptContinue.OrderType.MailOrder
        }
    }

    /**
     *  Operator to get the order type for submit
     *  @return Order Type
     */
    fun getSubmitOrderType(): AddascriptSubmit.OrderType {
        // Mirrors getOrderType for the submit scenario type; the two must change together.
        return when (this) {
            InStore -> AddascriptSubmit.OrderType.Retail
            Mail -> AddascriptSubmit.OrderType.MailOrder
        }
    }

    /**
     *  Operator to get the legacy fashion of this object
     *  @return AnalyticsObject order type
     */
    fun getLegacyOrderType(): AnalyticsObject.OrderType {
        // Legacy counterpart of getOrderType, with the same Retail and MailOrder split.
        return when (this) {
            InStore -> AnalyticsObject.OrderType.Retail
            Mail -> AnalyticsObject.OrderType.MailOrder
        }
    }

    /**
     *  Operator to get the pickup location order
     *  @return Pickup Location Order
     */
    fun getPickupLocationOrder(isRecentPharmacy: Boolean): PickupLocationOrder {
        // isRecentPharmacy only matters for InStore; Mail ignores it.
        return when (this) {
            InStore -> {
                // A recently used pharmacy is tagged RecentlyUsed; any other is tagged New.
                if (isRecentPharmacy) {
                    PickupLocationOrder.Retail(AnalyticsObject.PharmacyType.RecentlyUsed)
                } else {
                    PickupLocationOrder.Retail(AnalyticsObject.PharmacyType.New)
                }
            }
            Mail -> PickupLocationOrder.MailOrder
        }
    }

    /**
     *  Operator to get the analytics of the Fulfillment Type for Add a Script
     *  @return FulfillmentType
     */
    fun getAddAScriptFulfillmentType(): AddascriptRx.FulfillmentType {
        // The fulfillment mapping uses Pickup for InStore, unlike the order type mappings, which
        // use Retail.
        return when (this) {
            InStore -> AddascriptRx.FulfillmentType.Pickup
            Mail -> AddascriptRx.FulfillmentType.MailOrder
        }
    }

    /**
     *  Operator to get the analytics of the Fulfillment Type for Add a Script Submit
     *  @return FulfillmentType
     */
    fun getAddAScriptSubmitRxFulfillmentType(): AddascriptSubmitRx.FulfillmentType {
        // Same mapping as getAddAScriptFulfillmentType, into the submit Rx type.
        return when (this) {
            InStore -> AddascriptSubmitRx.FulfillmentType.Pickup
            Mail -> AddascriptSubmitRx.FulfillmentType.MailOrder
        }
    }
}
