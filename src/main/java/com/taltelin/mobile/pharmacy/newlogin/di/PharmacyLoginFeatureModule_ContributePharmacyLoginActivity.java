/*
 * Registers a subcomponent for PharmacyLoginActivity with dagger.android: the map binding keys the
 * subcomponent's Factory by the activity class, so injecting that activity builds an
 * activity-scoped subcomponent that installs PharmacyLoginFragmentModule and PharmacyLoginModule.
 */
package com.taltelin.mobile.pharmacy.newlogin.di;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.pharmacy.newlogin.ui.PharmacyLoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PharmacyLoginFeatureModule_ContributePharmacyLoginActivity.PharmacyLoginActivitySubcomponent.class)
public abstract class PharmacyLoginFeatureModule_ContributePharmacyLoginActivity {
  /**
   * The private constructor keeps this abstract module from being instantiated; Dagger only reads
   * its annotations and abstract binding.
   */
  private PharmacyLoginFeatureModule_ContributePharmacyLoginActivity() {}
  
  @Binds
  @IntoMap
  @ClassKey(PharmacyLoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PharmacyLoginActivitySubcomponent.Factory builder);
  
  /**
   * Sugar for defining the binding for a Activity.
   */
  @ActivityScope
  @Subcomponent(modules = {PharmacyLoginFragmentModule.class,PharmacyLoginModule.class})
  public interface PharmacyLoginActivitySubcomponent extends AndroidInjector<PharmacyLoginActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PharmacyLoginActivity> {}
  }
}
