/*
 * Each constant is a plain string, and a test finds an element only if the same string was passed
 * to that element's testTag. Renaming a value here therefore changes what the tests match.
 */
package com.taltelin.mobile.purchasehistory.invoice.ui

/**
 * Constants for the testTag in the Invoice Fragment's UI composition.
 */
internal object InvoiceScreenTags {
    const val HEADER = "Header"
    const val BANNER_LOGO = "Banner Image"
    const val STORE_INFO = "Store Info"
    const val SHOPPERS_CARD = "Shopper's Card"
    const val DATE = "Invoice Date"
    const val ORDER_NUMBER = "Order Number"
    const val SAVINGS_ROW = "Savings"
    const val REWARDS = "Rewards"
    const val FULFILLMENT_ICON = "Fulfillment Icon"
    const val ORDER_TYPE = "Order Type"
    const val SHARE_BUTTON = "Share Button"
}
