/*
 * Abstraction callers use to obtain the invoice dialog.
 */
package com.taltelin.mobile.purchasehistory.invoice

import androidx.fragment.app.DialogFragment

interface InvoiceNavigator {
    fun createInvoiceDialog(): DialogFragment
}
