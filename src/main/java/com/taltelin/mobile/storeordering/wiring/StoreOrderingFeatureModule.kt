package com.taltelin.mobile.storeordering.wiring

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.storeordering.view.StoreOrderingActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Module to provide store ordering related dependencies.
 *
 * Includes [StoreOrderingNavigatorModule] for the navigator binding.
 */
@Module(includes = [StoreOrderingNavigatorModule::class])
interface StoreOrderingFeatureModule {
    /**
     * The subcomponent generated for the activity installs the fragment and network modules, so
     * their bindings exist only inside that activity's graph.
     */
    @ContributesAndroidInjector(
        modules = [StoreOrderingFragmentModule::class,
            StoreOrderingNetworkModule::class]
    )
    /**
     * Objects marked with the same scope are shared for the life of one activity instance.
     */
    @ActivityScope
    fun contributeStoreOrderingActivityInjector(): StoreOrderingActivity
}
