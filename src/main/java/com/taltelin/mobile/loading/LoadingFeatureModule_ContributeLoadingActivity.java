/*
 * Registers LoadingActivity with dagger-android. The module declares an activity-scoped
 * subcomponent built from LoadingModule and binds that subcomponent's factory into the map of
 * injector factories, keyed by LoadingActivity.class. Injecting a LoadingActivity uses this
 * factory to create a new subcomponent.
 */
package com.taltelin.mobile.loading;

import com.taltelin.mobile.dagger.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for creating a subcomponent for the [loadingActivity]
 *
 */
@dagger.Module(
    subcomponents = LoadingFeatureModule_ContributeLoadingActivity.LoadingActivitySubcomponent.class
)
public abstract class LoadingFeatureModule_ContributeLoadingActivity {

  private LoadingFeatureModule_ContributeLoadingActivity() {
    // private no-arg constructor
  }

  @Binds
  @IntoMap
  @ClassKey(LoadingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoadingActivitySubcomponent.Factory builder);

  /**
   * Subcomponent for [LoadingActivity]
   */
  @Subcomponent(modules = LoadingModule.class)
  @ActivityScope
  public interface LoadingActivitySubcomponent extends AndroidInjector<LoadingActivity> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LoadingActivity> {
    }
  }
}
