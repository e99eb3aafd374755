/*
 * Registers RefillsFromListActivity with dagger-android. The activity's class keys this
 * subcomponent's factory in the injector map, and the subcomponent brings in PharmacyBindsModule
 * and PharmacyModule.
 */
package com.taltelin.mobile.pharmacy.dagger;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.pharmacy.refillslist.RefillsFromListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PharmacyCheckoutModule_ContributeRefillsFromListActivity.RefillsFromListActivitySubcomponent.class)
public abstract class PharmacyCheckoutModule_ContributeRefillsFromListActivity {
  private PharmacyCheckoutModule_ContributeRefillsFromListActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RefillsFromListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RefillsFromListActivitySubcomponent.Factory builder);

  /**
   * This ActivityScope subcomponent installs both pharmacy modules, so their bindings reach the
   * activity and anything scoped to the activity.
   */
  @Subcomponent(
    modules =  {
        PharmacyBindsModule.class,
        PharmacyModule.class
    }
  )
  @ActivityScope
  public interface RefillsFromListActivitySubcomponent extends AndroidInjector<RefillsFromListActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RefillsFromListActivity> {}
  }

}
