/*
 * Registers a Dagger-Android subcomponent for StoreServiceManager. The subcomponent's factory is
 * bound into the injector map under the StoreServiceManager class key, so an AndroidInjector asked
 * for that class builds the subcomponent and injects the instance.
 */
package com.taltelin.mobile.store.di;

import com.taltelin.mobile.store.service.StoreServiceManager;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
    StoreModule_BindsStoreServiceManager.StoreServiceManagerSubcomponent.class
})
public abstract class StoreModule_BindsStoreServiceManager {
  // Private, so the class is never instantiated and Dagger only reads its annotations.
  private StoreModule_BindsStoreServiceManager() {
  }

  @Binds
  @IntoMap
  @ClassKey(StoreServiceManager.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StoreServiceManagerSubcomponent.Factory builder);

  @Subcomponent
  public interface StoreServiceManagerSubcomponent extends AndroidInjector<StoreServiceManager> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreServiceManager> {
    }
  }
}
