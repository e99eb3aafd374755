/*
 * Wires the purchase history activity and its orders fragment into Dagger's Android injection. The
 * module-level includes put the fragment injector modules, the analytics binding and the add-all
 * result module into whatever component includes this module. Each @ContributesAndroidInjector
 * method declares its own @ActivityScope subcomponent that holds only the modules listed on it.
 */
package com.taltelin.mobile.mypurchases.common.di

import com.taltelin.mobile.arrivals.wiring.ArrivalsNavigatorModule
import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.mypurchases.PurchaseHistoryActivity
import com.taltelin.mobile.mypurchases.details.wiring.PurchaseDetailsFragmentModule
import com.taltelin.mobile.mypurchases.details.wiring.PurchaseDetailsViewModelModule
import com.taltelin.mobile.purchasehistory.addall.AddAllResultFeatureModule
import com.taltelin.mobile.purchasehistory.mypurchases.wiring.MyPurchasesFragmentModule
import com.taltelin.mobile.purchasehistory.mypurchases.wiring.MyPurchasesViewModelModule
import com.taltelin.mobile.purchasehistory.pendingorder.wiring.PendingOrderViewModelModule
import com.taltelin.mobile.purchasehistory.view.PurchaseHistoryOrdersFragment
import com.taltelin.mobile.purchasehistory.wiring.PurchaseHistoryRecentItemsModule
import com.taltelin.mobile.purchasehistory.wiring.PurchaseHistoryViewModelModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Injectors of the purchase history screens. The screens hosted in them (the orders list and the
 * purchase details) and the add-all result that the details open have their own injectors beside
 * these, and share the analytics.
 */
@Module(includes = [MyPurchasesFragmentModule::class, PurchaseDetailsFragmentModule::class, PurchaseHistoryAnalyticsModule::class, AddAllResultFeatureModule::class])
interface PurchaseHistoryFeatureModule {

    /**
     * Only the activity's subcomponent lists the view model modules and the arrivals navigator, so
     * those bindings reach the activity but not the orders fragment below.
     */
    @ContributesAndroidInjector(modules = [PurchaseHistoryViewModelModule::class, PurchaseDetailsViewModelModule::class, MyPurchasesViewModelModule::class, PurchaseHistoryAnalyticsModule::class, ArrivalsNavigatorModule::class, PendingOrderViewModelModule::class])
    @ActivityScope
    fun contributeMyPurchasesActivityInjector(): PurchaseHistoryActivity

    @ContributesAndroidInjector(modules = [PurchaseHistoryAnalyticsModule::class, PurchaseHistoryRecentItemsModule::class])
    @ActivityScope
    fun contributeMyPurchasesOrdersFragmentInjector(): PurchaseHistoryOrdersFragment
}
