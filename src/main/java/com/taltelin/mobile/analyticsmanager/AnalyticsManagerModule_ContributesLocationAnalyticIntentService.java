/*
 * Registers an AndroidInjector subcomponent for LocationAnalyticIntentService with dagger.android.
 * The abstract binding places the subcomponent's factory into a map keyed by the service class, so
 * injecting that service looks up its factory by class.
 */
package com.taltelin.mobile.analyticsmanager;

import com.taltelin.mobile.analyticsmanager.location.LocationAnalyticIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AnalyticsManagerModule_ContributesLocationAnalyticIntentService.LocationAnalyticIntentServiceSubcomponent.class)
public abstract class AnalyticsManagerModule_ContributesLocationAnalyticIntentService {
  /**
   * The private constructor keeps this abstract module from being instantiated, since it only
   * holds bindings.
   */
  private AnalyticsManagerModule_ContributesLocationAnalyticIntentService() {
  }

  @Binds
  @IntoMap
  @ClassKey(LocationAnalyticIntentService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LocationAnalyticIntentServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface LocationAnalyticIntentServiceSubcomponent extends AndroidInjector<LocationAnalyticIntentService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationAnalyticIntentService> {
    }
  }
}
