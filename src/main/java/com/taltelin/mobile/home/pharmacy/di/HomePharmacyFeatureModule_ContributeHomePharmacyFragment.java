/*
 * Registers a Dagger subcomponent that injects HomePharmacyFragment using HomePharmacyModule, and
 * binds its factory into the class-keyed map that a dispatching injector reads when the fragment
 * asks to be injected.
 */
package com.taltelin.mobile.home.pharmacy.di;

import com.taltelin.mobile.home.pharmacy.view.HomePharmacyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the HomePharmacyFragment subcomponent to the parent module
 */
@dagger.Module(
    subcomponents = HomePharmacyFeatureModule_ContributeHomePharmacyFragment.HomePharmacyFragmentSubcomponent.class
)
public abstract class HomePharmacyFeatureModule_ContributeHomePharmacyFragment {
  private HomePharmacyFeatureModule_ContributeHomePharmacyFragment() {}

  /**
   * Unlike the modality subcomponents, this one carries no scope annotation, so no binding is held
   * for one subcomponent's lifetime by a scope.
   */
  @Subcomponent(
      modules = HomePharmacyModule.class
  )
  public interface HomePharmacyFragmentSubcomponent extends AndroidInjector<HomePharmacyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomePharmacyFragment> {
    }
  }

  /**
   * Without this map entry, injecting the fragment fails at runtime because no factory is found.
   */
  @Binds
  @IntoMap
  @ClassKey(HomePharmacyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomePharmacyFragmentSubcomponent.Factory builder);
}
