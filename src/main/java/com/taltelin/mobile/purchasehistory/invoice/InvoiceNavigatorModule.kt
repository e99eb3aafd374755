/*
 * Dagger binding that supplies InvoiceNavigatorImpl for InvoiceNavigator.
 */
package com.taltelin.mobile.purchasehistory.invoice

import dagger.Binds
import dagger.Module

@Module
interface InvoiceNavigatorModule {

    @Binds
    fun bindInvoiceNavigator(navigator: InvoiceNavigatorImpl): InvoiceNavigator
}
