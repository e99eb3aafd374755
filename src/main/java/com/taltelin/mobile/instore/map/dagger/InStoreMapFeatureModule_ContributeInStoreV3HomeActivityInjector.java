/*
 * Registers the dagger.android injector for InStoreMapActivity. An activity-scoped subcomponent is
 * assembled from InStoreMapModule and InStoreMapContainerFragmentModule, and its factory is placed
 * in the injector map keyed by the activity class, so the activity's injection call creates and
 * uses this subcomponent.
 */
package com.taltelin.mobile.instore.map.dagger;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.instore.map.ui.InStoreMapActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InStoreMapFeatureModule_ContributeInStoreV3HomeActivityInjector.InStoreMapActivitySubcomponent.class)
public abstract class InStoreMapFeatureModule_ContributeInStoreV3HomeActivityInjector {
  private InStoreMapFeatureModule_ContributeInStoreV3HomeActivityInjector() {
  }

  /**
   * The map key is InStoreMapActivity, and the injector resolves entries by that key rather than
   * by the method or class name.
   */
  @Binds
  @IntoMap
  @ClassKey(InStoreMapActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InStoreMapActivitySubcomponent.Factory builder);

  /**
   * ActivityScope bindings from these modules are shared for the life of one activity's
   * subcomponent.
   */
  @ActivityScope
  @Subcomponent(
      modules = {
          InStoreMapModule.class,
          InStoreMapContainerFragmentModule.class
      }
  )
  public interface InStoreMapActivitySubcomponent extends AndroidInjector<InStoreMapActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InStoreMapActivity> {
    }
  }
}
