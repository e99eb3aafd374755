/*
 * Registers a factory for the subcomponent that injects BootstrapIntentService into Dagger's
 * Android injector map, keyed by that service's class; listing the subcomponent here makes it a
 * child of whichever component installs this module.
 */
package com.taltelin.mobile.bootstrap.di;

import com.taltelin.mobile.bootstrap.BootstrapIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      BootstrapFeatureModule_ContributeBootstrapFeatureIntentService.BootstrapIntentServiceSubcomponent
          .class
)
public abstract class BootstrapFeatureModule_ContributeBootstrapFeatureIntentService {
  private BootstrapFeatureModule_ContributeBootstrapFeatureIntentService() {}

  /**
   * A lookup by BootstrapIntentService's class returns this Factory, whose create builds the
   * injector for a given service instance.
   */
  @Binds
  @IntoMap
  @ClassKey(BootstrapIntentService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BootstrapIntentServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface BootstrapIntentServiceSubcomponent
      extends AndroidInjector<BootstrapIntentService> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BootstrapIntentService> {}
  }
}
