/*
 * Has Dagger generate an Android injector for PurchaseHistoryCarouselFragment, so each injected
 * fragment gets a fragment-scoped subcomponent that installs the carousel ViewModel bindings.
 */
package com.taltelin.mobile.purchasehistory.carousel.wiring

import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.purchasehistory.carousel.view.PurchaseHistoryCarouselFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface PurchaseHistoryCarouselFeatureModule {

  @FragmentScope
  @ContributesAndroidInjector(
    modules = [PurchaseHistoryCarouselViewModelModule::class]
  )
  fun contributePurchaseHistoryCarouselFragment(): PurchaseHistoryCarouselFragment
}
