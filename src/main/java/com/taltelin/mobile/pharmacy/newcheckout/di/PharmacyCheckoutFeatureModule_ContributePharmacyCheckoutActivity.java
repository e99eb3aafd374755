/*
 * Registers PharmacyCheckoutActivity with dagger.android: the module declares
 * PharmacyCheckoutActivitySubcomponent and binds its Factory into the map of AndroidInjector
 * factories under the activity's class key. When the activity is injected, its factory is looked
 * up by that key and creates an activity-scoped subcomponent built from
 * PharmacyCheckoutFragmentModule and PharmacyCheckoutModule, so bindings from both modules are
 * available to the activity.
 */
package com.taltelin.mobile.pharmacy.newcheckout.di;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.pharmacy.newcheckout.ui.PharmacyCheckoutActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. Contains subcomponent for injecting
 * [PharmacyCheckoutActivity] and providing base Pharmacy Checkout dependencies.
 */
@dagger.Module(subcomponents = {
    PharmacyCheckoutFeatureModule_ContributePharmacyCheckoutActivity.PharmacyCheckoutActivitySubcomponent.class
})
public abstract class PharmacyCheckoutFeatureModule_ContributePharmacyCheckoutActivity {
  // The class holds only binding declarations and is abstract, so the private constructor keeps
  // anything from subclassing it.
  private PharmacyCheckoutFeatureModule_ContributePharmacyCheckoutActivity() {
  }

  // @Binds exposes the subcomponent Factory as a wildcard AndroidInjector.Factory, and @IntoMap
  // with @ClassKey adds it under PharmacyCheckoutActivity.class; a second entry with that key
  // would make the graph fail to build.
  @Binds
  @IntoMap
  @ClassKey(PharmacyCheckoutActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PharmacyCheckoutActivitySubcomponent.Factory builder);

  /**
   * Subcomponent to inject [PharmacyCheckoutActivity].
   */
  @ActivityScope
  @Subcomponent(modules = {
      PharmacyCheckoutFragmentModule.class,
      PharmacyCheckoutModule.class
  })
  public interface PharmacyCheckoutActivitySubcomponent extends
      AndroidInjector<PharmacyCheckoutActivity> {
    /**
     * Factory to create [PharmacyCheckoutActivitySubcomponent].
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PharmacyCheckoutActivity> {
    }
  }
}
