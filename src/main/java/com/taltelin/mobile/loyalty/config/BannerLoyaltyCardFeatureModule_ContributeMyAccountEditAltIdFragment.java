/*
 * Registers EditAltIdFragment with dagger-android. The factory of a fragment-scoped subcomponent
 * is bound into the injector-factory map under the fragment's class.
 * BannerLoyaltyCardViewModelModule and LoyaltyServiceModule are both installed, so the fragment
 * can receive loyalty service bindings as well as view-model bindings, within one subcomponent per
 * injection.
 */
package com.taltelin.mobile.loyalty.config;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.loyalty.ui.EditAltIdFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger sub-module for [EditAltIdFragment]
 *
 */
@dagger.Module(
    subcomponents = BannerLoyaltyCardFeatureModule_ContributeMyAccountEditAltIdFragment.EditAltIdFragmentSubcomponent.class
)
public abstract class BannerLoyaltyCardFeatureModule_ContributeMyAccountEditAltIdFragment {

  private BannerLoyaltyCardFeatureModule_ContributeMyAccountEditAltIdFragment() {
    // private no-arg constructor
  }

  /**
   * Declares the map entry linking the edit-alt-id fragment class to its subcomponent Factory.
   * Nothing calls this method.
   */
  @Binds
  @IntoMap
  @ClassKey(EditAltIdFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditAltIdFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for [EditAltIdFragment]
   */
  @Subcomponent(
      modules = {
          BannerLoyaltyCardViewModelModule.class,
          LoyaltyServiceModule.class
      }
  )
  @FragmentScope
  public interface EditAltIdFragmentSubcomponent extends AndroidInjector<EditAltIdFragment> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditAltIdFragment> {
    }
  }
}
