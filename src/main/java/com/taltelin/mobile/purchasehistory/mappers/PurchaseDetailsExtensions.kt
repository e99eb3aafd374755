package com.taltelin.mobile.purchasehistory.mappers

import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles

/**
 * Checkout V2 is considered modifiable only when:
 * - it is modifiable
 * - and, for Instacart orders on Checkout V2, the [Toggle.CheckoutV2Instacart] toggle is enabled
 */
internal fun PurchaseDetails.isCheckoutV2Modifiable(toggles: Toggles): Boolean {
    // Only Instacart orders on Checkout V2 depend on the toggle; every other order passes this
    // check.
    val checkoutV2Allowed = when {
        isInstacart && isCheckoutV2 -> toggles[Toggle.CheckoutV2Instacart].isEnabled
        else -> true
    }

    return modifiable && checkoutV2Allowed
}
