/*
 * Registers LocationServicesDialogFragment in Dagger Android's class-keyed map of injector
 * factories; its entry is the factory of a fragment-scoped subcomponent that installs
 * LocationServicesModule. When a fragment of that class is injected, the factory is looked up by
 * class and creates the subcomponent, which then injects the fragment's members.
 */
package com.taltelin.mobile.onboarding.dagger;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.onboarding.features.location.LocationServicesDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is used to set up injection for fragments
 */
@dagger.Module(
    subcomponents =
        OnboardingFeatureModule_ContributeLocationServicesDialogFragment.LocationServicesDialogFragmentSubcomponent.class
)
public abstract class OnboardingFeatureModule_ContributeLocationServicesDialogFragment {
  /**
   * The private constructor keeps this abstract module from being instantiated; Dagger only reads
   * its annotations.
   */
  private OnboardingFeatureModule_ContributeLocationServicesDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LocationServicesDialogFragment.class)
  abstract AndroidInjector
      .Factory<?> bindAndroidInjectorFactory(
          LocationServicesDialogFragmentSubcomponent.Factory factory
      );

  @FragmentScope
  @Subcomponent(modules = LocationServicesModule.class)
  public interface LocationServicesDialogFragmentSubcomponent
      extends AndroidInjector<LocationServicesDialogFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationServicesDialogFragment> {}
  }


}
