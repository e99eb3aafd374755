/*
 * Dagger module that adds BootstrapRefreshAction to the multibound set of LAFChangedAction
 * handlers and generates an Android injector for BootstrapIntentService.
 */
package com.taltelin.mobile.bootstrap.di

import com.taltelin.mobile.bootstrap.BootstrapIntentService
import com.taltelin.mobile.bootstrap.BootstrapRefreshAction
import com.taltelin.mobile.modality.LAFChangedAction
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoSet

@Module
 interface BootstrapFeatureModule {

     /**
      * Binds into a set, so other modules' LAFChangedAction entries sit alongside this one.
      */
     @Binds
     @IntoSet
     fun bindBootstrapRefreshLAFChangeAction(action: BootstrapRefreshAction): LAFChangedAction

     @ContributesAndroidInjector
     fun contributeBootstrapFeatureIntentService(): BootstrapIntentService
}
