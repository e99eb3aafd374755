/*
 * Registers BannerLoyaltyCardFragment with dagger-android by binding a fragment-scoped
 * subcomponent's factory into the injector-factory map, keyed by the fragment class. The
 * subcomponent adds BannerLoyaltyCardViewModelModule to what the parent component already offers.
 * Each fragment injection creates a separate subcomponent, so fragment-scoped instances are not
 * shared between fragments.
 */
package com.taltelin.mobile.loyalty.config;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.loyalty.ui.BannerLoyaltyCardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module for the main fragment for the banner loyalty card feature.
 *
 */
@dagger.Module(
    subcomponents = BannerLoyaltyCardFeatureModule_ContributeBannerLoyaltyCardFragment.BannerLoyaltyCardFragmentSubcomponent.class
)
public abstract class BannerLoyaltyCardFeatureModule_ContributeBannerLoyaltyCardFragment {

  private BannerLoyaltyCardFeatureModule_ContributeBannerLoyaltyCardFragment() {
    // private no-arg constructor
  }

  /**
   * Declares the map entry that links this fragment class to the subcomponent Factory. The method
   * body is never run.
   */
  @Binds
  @IntoMap
  @ClassKey(BannerLoyaltyCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BannerLoyaltyCardFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for [BannerLoyaltyCardFragment]
   */
  @Subcomponent(modules = BannerLoyaltyCardViewModelModule.class)
  @FragmentScope
  public interface BannerLoyaltyCardFragmentSubcomponent extends
      AndroidInjector<BannerLoyaltyCardFragment> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BannerLoyaltyCardFragment> {
    }
  }
}
