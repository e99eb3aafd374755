/*
 * Lists the three order adjustment kinds, each paired with a readable label.
 */
package com.taltelin.mobile.checkoutprovider.createorder

enum class OrderAdjustmentType(val externalName: String) {
    TAX("Tax"),
    PROMO("Promotion"),
    FEE("Fee")
}
