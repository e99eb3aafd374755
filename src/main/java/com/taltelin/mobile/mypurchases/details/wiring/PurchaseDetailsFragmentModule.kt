/*
 * Declares Dagger Android injectors for the purchase details fragment and for the invoice and
 * receipt image fragments, each in its own @ActivityScope subcomponent. Only the details
 * fragment's subcomponent gets modules: its view models, navigation helper, history view models
 * and pending order view models. The invoice and receipt image injectors add none and rely on what
 * their parent component provides.
 */
package com.taltelin.mobile.mypurchases.details.wiring

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.purchasehistory.pendingorder.wiring.PendingOrderViewModelModule
import com.taltelin.mobile.purchasehistory.invoice.InvoiceFragment
import com.taltelin.mobile.purchasehistory.invoice.receiptimage.ReceiptImageFragment
import com.taltelin.mobile.purchasehistory.purchasedetails.view.PurchaseDetailsFragment
import com.taltelin.mobile.purchasehistory.wiring.PurchaseHistoryViewModelModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Injectors of the purchase details screen and the dialogs it opens.
 */
@Module
internal interface PurchaseDetailsFragmentModule {

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            PurchaseDetailsViewModelModule::class,
            PurchaseDetailsNavHelperModule::class,
            PurchaseHistoryViewModelModule::class,
            PendingOrderViewModelModule::class
        ]
    )
    fun contributePurchaseDetailsFragmentInjector(): PurchaseDetailsFragment

    @ActivityScope
    @ContributesAndroidInjector
    fun contributeInvoiceFragmentInjector(): InvoiceFragment

    @ActivityScope
    @ContributesAndroidInjector
    fun contributeReceiptImageFragmentInjector(): ReceiptImageFragment
}
