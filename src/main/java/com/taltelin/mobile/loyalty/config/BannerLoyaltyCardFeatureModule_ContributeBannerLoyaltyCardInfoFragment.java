/*
 * Registers BannerLoyaltyCardInfoFragment with dagger-android. Its fragment-scoped subcomponent
 * lists no modules, so every dependency injected into this fragment must be bound in a parent
 * component. The subcomponent's factory is bound into the injector-factory map, keyed by the
 * fragment class.
 */
package com.taltelin.mobile.loyalty.config;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.loyalty.ui.BannerLoyaltyCardInfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module for the info fragment for the banner loyalty card feature.
 *
 */
@dagger.Module(
    subcomponents = BannerLoyaltyCardFeatureModule_ContributeBannerLoyaltyCardInfoFragment.BannerLoyaltyCardInfoFragmentSubcomponent.class
)
public abstract class BannerLoyaltyCardFeatureModule_ContributeBannerLoyaltyCardInfoFragment {

  private BannerLoyaltyCardFeatureModule_ContributeBannerLoyaltyCardInfoFragment() {
    // private no-arg constructor
  }

  /**
   * Maps the info fragment's class to its subcomponent Factory. This declaration is never called,
   * and a duplicate key would break the multibound map.
   */
  @Binds
  @IntoMap
  @ClassKey(BannerLoyaltyCardInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BannerLoyaltyCardInfoFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for [BannerLoyaltyCardInfoFragment]
   */
  @Subcomponent
  @FragmentScope
  public interface BannerLoyaltyCardInfoFragmentSubcomponent extends
      AndroidInjector<BannerLoyaltyCardInfoFragment> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BannerLoyaltyCardInfoFragment> {
    }
  }
}
