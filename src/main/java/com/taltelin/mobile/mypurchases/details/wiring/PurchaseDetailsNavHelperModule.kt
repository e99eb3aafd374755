/*
 * Binds PurchaseDetailsNavHelperImpl as the details screen's PurchaseDetailsNavHelper and includes
 * the add-all and invoice navigator modules, so the subcomponent that lists this module also holds
 * those navigators' bindings.
 */
package com.taltelin.mobile.mypurchases.details.wiring

import com.taltelin.mobile.mypurchases.details.view.PurchaseDetailsNavHelperImpl
import com.taltelin.mobile.purchasehistory.addall.AddAllNavigatorModule
import com.taltelin.mobile.purchasehistory.invoice.InvoiceNavigatorModule
import com.taltelin.mobile.purchasehistory.purchasedetails.view.PurchaseDetailsNavHelper
import dagger.Binds
import dagger.Module

/**
 * The navigation out of the purchase details screen.
 */
@Module(
    includes = [
        AddAllNavigatorModule::class,
        InvoiceNavigatorModule::class
    ]
)
internal interface PurchaseDetailsNavHelperModule {
    @Binds
    fun bindPurchaseDetailsNavHelper(impl: PurchaseDetailsNavHelperImpl): PurchaseDetailsNavHelper
}
