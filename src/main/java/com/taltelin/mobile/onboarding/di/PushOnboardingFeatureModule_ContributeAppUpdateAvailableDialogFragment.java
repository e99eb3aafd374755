/*
 * Wires AppUpdateAvailableDialogFragment into Dagger Android injection. The binding places the
 * factory of a fragment-scoped subcomponent built with AppUpdateOnboardingModule into the
 * class-keyed map of injector factories. When the fragment is injected, that factory creates the
 * subcomponent, which injects the fragment.
 */
package com.taltelin.mobile.onboarding.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.onboarding.features.appupdate.AppUpdateAvailableDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This dagger module sets up injection for the app update available dialog fragment
 */
@dagger.Module(
    subcomponents =
        PushOnboardingFeatureModule_ContributeAppUpdateAvailableDialogFragment.AppUpdateAvailableDialogFragmentSubcomponent.class
)
public abstract class PushOnboardingFeatureModule_ContributeAppUpdateAvailableDialogFragment {
  private PushOnboardingFeatureModule_ContributeAppUpdateAvailableDialogFragment() {}

  /**
   * Binds lets the subcomponent's Factory serve as the AndroidInjector.Factory stored in the map;
   * a second entry under the same class key is rejected as a duplicate map key when the graph is
   * built.
   */
  @Binds
  @IntoMap
  @ClassKey(AppUpdateAvailableDialogFragment.class)
  abstract AndroidInjector
      .Factory<?> bindAndroidInjectorFactory(
          AppUpdateAvailableDialogFragmentSubcomponent.Factory factory
      );

  /**
   * This subcomponent interface creates a factory for AppUpdateAvailableDialogFragment
   *
   */
  @FragmentScope
  @Subcomponent(modules = AppUpdateOnboardingModule.class)
  public interface AppUpdateAvailableDialogFragmentSubcomponent
      extends AndroidInjector<AppUpdateAvailableDialogFragment> {

    @Subcomponent.Factory interface Factory
        extends AndroidInjector.Factory<AppUpdateAvailableDialogFragment> {}
  }

}
