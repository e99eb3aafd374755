/*
 * Returns a fresh InvoiceFragment on each call, with no arguments attached.
 */
package com.taltelin.mobile.purchasehistory.invoice

import androidx.fragment.app.DialogFragment
import javax.inject.Inject

class InvoiceNavigatorImpl @Inject constructor() : InvoiceNavigator {
    override fun createInvoiceDialog(): DialogFragment = InvoiceFragment.create()
}
