package com.taltelin.mobile.krogerpay.di

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.krogerpay.TaltelinPayActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * This is the only place where the TaltelinPay and fuel pay modules are installed. Their fragments,
 * view models and services resolve only inside the TaltelinPayActivity subcomponent.
 */
@Module
abstract class TaltelinPayActivityModule {
    /**
     * ActivityScope bindings live as long as one activity instance. The fragment subcomponents
     * nest under this scope, so they can use activity-level bindings.
     */
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            TaltelinPayModule::class,
            FuelPayViewModelModule::class,
            FuelPayFragmentsModule::class,
            FuelPayServiceModule::class,
        ]
    )
    abstract fun contributeTaltelinPayActivityInjector(): TaltelinPayActivity
}
