/*
 * Registers AddAltIdFragment with dagger-android by binding its fragment-scoped subcomponent's
 * factory into the injector-factory map, keyed by the fragment class. The subcomponent includes
 * both BannerLoyaltyCardViewModelModule and LoyaltyServiceModule, so the loyalty service bindings
 * can be injected into this fragment alongside the view-model bindings.
 */
package com.taltelin.mobile.loyalty.config;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.loyalty.ui.AddAltIdFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger sub-module for [AddAltIdFragment]
 *
 */
@dagger.Module(
    subcomponents = BannerLoyaltyCardFeatureModule_ContributeMyAccountAddAltIdFragment.AddAltIdFragmentSubcomponent.class
)
public abstract class BannerLoyaltyCardFeatureModule_ContributeMyAccountAddAltIdFragment {

  private BannerLoyaltyCardFeatureModule_ContributeMyAccountAddAltIdFragment() {
    // private no-arg constructor
  }

  /**
   * Only declares that the add-alt-id fragment class is served by this subcomponent's Factory. It
   * is never called directly.
   */
  @Binds
  @IntoMap
  @ClassKey(AddAltIdFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddAltIdFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for [AddAltIdFragment]
   */
  @Subcomponent(
      modules = {
          BannerLoyaltyCardViewModelModule.class,
          LoyaltyServiceModule.class
      }
  )
  @FragmentScope
  public interface AddAltIdFragmentSubcomponent extends AndroidInjector<AddAltIdFragment> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddAltIdFragment> {
    }
  }
}
