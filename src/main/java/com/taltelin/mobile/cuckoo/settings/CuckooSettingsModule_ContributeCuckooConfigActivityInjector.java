/*
 * Registers a subcomponent that injects CuckooSettingsActivity and binds its factory into a map
 * keyed by the activity class. dagger-android can then find the right injector when the activity
 * asks to be injected.
 */
package com.taltelin.mobile.cuckoo.settings;

import com.taltelin.mobile.dagger.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = CuckooSettingsModule_ContributeCuckooConfigActivityInjector.CuckooSettingsActivitySubcomponent.class
)
public abstract class CuckooSettingsModule_ContributeCuckooConfigActivityInjector {
  private CuckooSettingsModule_ContributeCuckooConfigActivityInjector() {
  }

  /**
   * Binding the Factory as AndroidInjector.Factory<?> makes it fit the class-keyed multibinding
   * map.
   */
  @Binds
  @IntoMap
  @ClassKey(CuckooSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CuckooSettingsActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface CuckooSettingsActivitySubcomponent extends AndroidInjector<CuckooSettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CuckooSettingsActivity> {
    }
  }
}
