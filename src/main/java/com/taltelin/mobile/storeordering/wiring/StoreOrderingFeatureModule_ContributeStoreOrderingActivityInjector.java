/*
 * Declares a Dagger module that registers a subcomponent able to inject StoreOrderingActivity,
 * with the fragment and network modules installed in it. It also adds that subcomponent's factory
 * to the multibound map keyed by the activity's class, so dagger.android can find the factory when
 * the activity asks to be injected.
 */
package com.taltelin.mobile.storeordering.wiring;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.storeordering.view.StoreOrderingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StoreOrderingFeatureModule_ContributeStoreOrderingActivityInjector.StoreOrderingActivitySubcomponent.class)
public abstract class StoreOrderingFeatureModule_ContributeStoreOrderingActivityInjector {
  private StoreOrderingFeatureModule_ContributeStoreOrderingActivityInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(StoreOrderingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StoreOrderingActivitySubcomponent.Factory builder);

  /**
   * ActivityScope ties scoped bindings from the two listed modules to a single subcomponent
   * instance, which lives for the activity injection it was created for.
   */
  @Subcomponent(modules = {
    StoreOrderingFragmentModule.class,
    StoreOrderingNetworkModule.class
  })
  @ActivityScope
  public interface StoreOrderingActivitySubcomponent extends
      AndroidInjector<StoreOrderingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreOrderingActivity> {
    }
  }
}
