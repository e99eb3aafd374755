/*
 * Makes PickupPharmacyDetailsFragment injectable through dagger-android. The abstract class is a
 * module that declares a subcomponent with no modules of its own. Its @Binds method adds that
 * subcomponent's factory to the class-keyed injector map.
 */
package com.taltelin.mobile.pharmacy.refills.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.refills.ui.pharmacydetails.PickupPharmacyDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RefillsFragmentModule_ContributePickupPharmacyDetailsFragment.PickupPharmacyDetailsFragmentSubcomponent.class
)
public abstract class RefillsFragmentModule_ContributePickupPharmacyDetailsFragment {
  /**
   * The private constructor keeps this holder of bindings from being instantiated.
   */
  private RefillsFragmentModule_ContributePickupPharmacyDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PickupPharmacyDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PickupPharmacyDetailsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface PickupPharmacyDetailsFragmentSubcomponent extends AndroidInjector<PickupPharmacyDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PickupPharmacyDetailsFragment> {}
  }
}
