/*
 * Has Dagger Android generate a subcomponent that injects QuickNavigationFragment.
 */
package com.taltelin.mobile.common.wiring

import com.taltelin.mobile.home.common.view.fragments.QuickNavigationFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface QuickNavigationFeatureModule {

   /**
    * The listed module's bindings exist only inside that generated subcomponent.
    */
   @ContributesAndroidInjector(
      modules = [QuickNavigationViewModelModule::class]
   )
   fun contributesQuickLinksFragment(): QuickNavigationFragment
}
