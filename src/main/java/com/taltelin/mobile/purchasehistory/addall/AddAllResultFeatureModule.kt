package com.taltelin.mobile.purchasehistory.addall

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.purchasehistory.addall.view.AddAllResultActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Provides the Add all result activity injector to the base application's dagger graph
 */
@Module
interface AddAllResultFeatureModule {
    /**
     * Build a dagger injector for [AddAllResultActivity]
     */
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            AddAllViewModelModule::class
        ] // add Modules here as required by the activity
    )
    /**
     * Activity scope ties the view model bindings from AddAllViewModelModule to this activity's
     * subcomponent.
     */
    fun contributeAddAllResultActivity(): AddAllResultActivity
}
