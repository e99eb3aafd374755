/*
 * Registers an injector for DisclosureActivity. The subcomponent declared here, built with
 * DisclosureModule, is bound into a map keyed by the activity class, so a dispatching Android
 * injector can look it up when that activity is injected.
 */
package com.taltelin.mobile.loading;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = DisclosureFeatureModule_ContributeWalgreensOnboardingActivity.DisclosureActivitySubcomponent.class
)
public abstract class DisclosureFeatureModule_ContributeWalgreensOnboardingActivity {
  /**
   * The private constructor keeps the module from being instantiated; the class only carries
   * binding declarations.
   */
  private DisclosureFeatureModule_ContributeWalgreensOnboardingActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DisclosureActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DisclosureActivitySubcomponent.Factory builder);

  @Subcomponent(modules = DisclosureModule.class)
  public interface DisclosureActivitySubcomponent extends AndroidInjector<DisclosureActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DisclosureActivity> {}
  }
}
