/*
 * Dagger binding that supplies InvoiceMapperImpl wherever InvoiceMapper is injected.
 */
package com.taltelin.mobile.purchasehistory.invoice

import dagger.Binds
import dagger.Module

@Module
interface InvoiceMapperModule {

    @Binds
    fun bindInvoiceMapper(invoiceMapper: InvoiceMapperImpl): InvoiceMapper
}
