package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject

/**
 * The Boolean value lets tagging read eligibility without a type check; only the available case
 * carries a delivery service.
 */
sealed class VerifyAddressDeliveryEligible(
    val value: Boolean
) {
    /**
     * Data object used for tagging to determine if an address is eligible for delivery.
     */
    data class IsAvailable(val deliveryService: AnalyticsObject.DeliveryService) : VerifyAddressDeliveryEligible(
        value = true
    )

    /**
     * Data object used for tagging to determine if an address is not eligible for delivery.
     */
    object IsNotAvailable : VerifyAddressDeliveryEligible(
        value = false
    )
}
