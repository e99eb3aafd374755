/*
 * Registers BannerLoyaltyCardDetailsFragment with dagger-android. A fragment-scoped subcomponent
 * is declared, and its factory is bound into the injector-factory map under the fragment's class.
 * Only BannerLoyaltyCardViewModelModule is added at this level, so other dependencies of the
 * fragment have to be bound in an enclosing component. Fragment-scoped objects are shared only
 * within one subcomponent instance.
 */
package com.taltelin.mobile.loyalty.config;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.loyalty.ui.BannerLoyaltyCardDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module for the details fragment for the banner loyalty card feature.
 *
 */
@dagger.Module(
    subcomponents = BannerLoyaltyCardFeatureModule_ContributeBannerLoyaltyCardDetailsFragment.BannerLoyaltyCardDetailsFragmentSubcomponent.class
)
public abstract class BannerLoyaltyCardFeatureModule_ContributeBannerLoyaltyCardDetailsFragment {

  private BannerLoyaltyCardFeatureModule_ContributeBannerLoyaltyCardDetailsFragment() {
    // private no-arg constructor
  }

  /**
   * Binds the subcomponent Factory as the injector factory for the details fragment. No code calls
   * this method, and the class key must be unique within the map.
   */
  @Binds
  @IntoMap
  @ClassKey(BannerLoyaltyCardDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BannerLoyaltyCardDetailsFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for [BannerLoyaltyCardDetailsFragment]
   */
  @Subcomponent(modules = BannerLoyaltyCardViewModelModule.class)
  @FragmentScope
  public interface BannerLoyaltyCardDetailsFragmentSubcomponent extends
      AndroidInjector<BannerLoyaltyCardDetailsFragment> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BannerLoyaltyCardDetailsFragment> {
    }
  }
}
