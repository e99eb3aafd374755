/*
 * Registers BannerLoyaltyCardBarCodeFragment with dagger-android. The fragment-scoped
 * subcomponent's factory goes into the injector-factory map, keyed by the fragment class. The
 * subcomponent includes only BannerLoyaltyCardViewModelModule, so anything else the fragment needs
 * must come from the parent component. Each injected fragment gets a new subcomponent, and its own
 * fragment-scoped instances.
 */
package com.taltelin.mobile.loyalty.config;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.loyalty.ui.BannerLoyaltyCardBarCodeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module for the barcode fragment for the banner loyalty card feature.
 *
 */
@dagger.Module(
    subcomponents = BannerLoyaltyCardFeatureModule_ContributeBannerLoyaltyCardBarCodeFragment.BannerLoyaltyCardBarCodeFragmentSubcomponent.class
)
public abstract class BannerLoyaltyCardFeatureModule_ContributeBannerLoyaltyCardBarCodeFragment {

  private BannerLoyaltyCardFeatureModule_ContributeBannerLoyaltyCardBarCodeFragment() {
    // private no-arg constructor
  }

  /**
   * A declaration only, never invoked. It maps the fragment class to this subcomponent's Factory,
   * and that key may appear only once in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(BannerLoyaltyCardBarCodeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BannerLoyaltyCardBarCodeFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for [BannerLoyaltyCardBarCodeFragment]
   */
  @Subcomponent(modules = BannerLoyaltyCardViewModelModule.class)
  @FragmentScope
  public interface BannerLoyaltyCardBarCodeFragmentSubcomponent extends
      AndroidInjector<BannerLoyaltyCardBarCodeFragment> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BannerLoyaltyCardBarCodeFragment> {
    }
  }
}
