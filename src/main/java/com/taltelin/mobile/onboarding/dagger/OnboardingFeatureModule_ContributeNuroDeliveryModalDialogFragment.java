/*
 * Lets NuroDeliveryModalDialogFragment be injected through Dagger Android. Its class is the map
 * key for the factory of a fragment-scoped subcomponent whose bindings come from OnboardingModule.
 * At injection time the factory that matches the fragment's class creates that subcomponent, which
 * then fills in the fragment's fields.
 */
package com.taltelin.mobile.onboarding.dagger;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.onboarding.features.nuro.NuroDeliveryModalDialogFragment;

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
        OnboardingFeatureModule_ContributeNuroDeliveryModalDialogFragment.NuroDeliveryModalDialogFragmentSubcomponent.class
)
public abstract class OnboardingFeatureModule_ContributeNuroDeliveryModalDialogFragment {
  private OnboardingFeatureModule_ContributeNuroDeliveryModalDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NuroDeliveryModalDialogFragment.class)
  abstract AndroidInjector
      .Factory<?> bindAndroidInjectorFactory(
          NuroDeliveryModalDialogFragmentSubcomponent.Factory factory
      );

  /**
   * FragmentScope ties scoped bindings to one subcomponent instance, and each injection creates a
   * new subcomponent, so each injected fragment gets its own scoped objects instead of sharing
   * them with other fragments.
   */
  @FragmentScope
  @Subcomponent(modules = OnboardingModule.class)
  public interface NuroDeliveryModalDialogFragmentSubcomponent
      extends AndroidInjector<NuroDeliveryModalDialogFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NuroDeliveryModalDialogFragment> {}
  }


}
