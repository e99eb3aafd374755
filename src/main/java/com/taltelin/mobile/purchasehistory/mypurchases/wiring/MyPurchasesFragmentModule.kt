/*
 * Registers MyPurchasesFragment with Dagger Android injection, giving it a subcomponent built from
 * the purchases view model, eSpot and pending order view model modules.
 */
package com.taltelin.mobile.purchasehistory.mypurchases.wiring

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.espot.di.ESpotToaModule
import com.taltelin.mobile.mypurchases.list.view.MyPurchasesFragment
import com.taltelin.mobile.purchasehistory.pendingorder.wiring.PendingOrderViewModelModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface MyPurchasesFragmentModule {

    /**
     * ActivityScope bindings from these modules live once per generated subcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            MyPurchasesViewModelModule::class,
            ESpotToaModule::class,
            PendingOrderViewModelModule::class
        ]
    )
    fun contributeMyPurchasesFragmentInjector(): MyPurchasesFragment
}
