/*
 * Registers PrescriptionSelectionFragment with dagger.android: the module declares a subcomponent
 * for the fragment and binds its Factory into the AndroidInjector factory map under the fragment's
 * class key. The subcomponent is fragment-scoped and declares no modules, so bindings the fragment
 * needs are taken from the parent component that installs this module.
 */
package com.taltelin.mobile.pharmacy.newcheckout.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.newcheckout.ui.prescriptionselection.PrescriptionSelectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. Contains subcomponent for injecting
 * [PrescriptionSelectionFragment].
 */
@dagger.Module(subcomponents = {
    PharmacyCheckoutFragmentModule_ContributePrescriptionSelectionFragment.PrescriptionSelectionFragmentSubcomponent.class
})
public abstract class PharmacyCheckoutFragmentModule_ContributePrescriptionSelectionFragment {
  // Abstract with a private constructor; the class exists only for the annotations Dagger reads.
  private PharmacyCheckoutFragmentModule_ContributePrescriptionSelectionFragment() {
  }

  // Placing the Factory into the map under PrescriptionSelectionFragment.class lets the injector
  // find it by the fragment's class; two entries with that key would make the graph fail to build.
  @Binds
  @IntoMap
  @ClassKey(PrescriptionSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PrescriptionSelectionFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent to inject [PrescriptionSelectionFragment].
   */
  @FragmentScope
  @Subcomponent
  public interface PrescriptionSelectionFragmentSubcomponent extends
      AndroidInjector<PrescriptionSelectionFragment> {
    /**
     * Factory to create [PrescriptionSelectionFragmentSubcomponent].
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrescriptionSelectionFragment> {
    }
  }
}
