/*
 * Registers PharmacySelectionFragment with dagger.android: the module declares a fragment-scoped
 * subcomponent and binds its Factory into the map of AndroidInjector factories, keyed by the
 * fragment's class. Because the subcomponent has no modules, everything injected into the fragment
 * is resolved from the enclosing component.
 */
package com.taltelin.mobile.pharmacy.newcheckout.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.newcheckout.ui.pharmacyselection.PharmacySelectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. Contains subcomponent for injecting
 * [PharmacySelectionFragment].
 */
@dagger.Module(subcomponents = {
    PharmacyCheckoutFragmentModule_ContributePharmacySelectionFragment.PharmacySelectionFragmentSubcomponent.class
})
public abstract class PharmacyCheckoutFragmentModule_ContributePharmacySelectionFragment {
  // Abstract with a private constructor, so the class can be neither instantiated nor subclassed.
  private PharmacyCheckoutFragmentModule_ContributePharmacySelectionFragment() {
  }

  // @Binds adds no object creation of its own; it only exposes the Factory under the wildcard type
  // the map expects, placed under PharmacySelectionFragment.class.
  @Binds
  @IntoMap
  @ClassKey(PharmacySelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PharmacySelectionFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent to inject [PharmacySelectionFragment].
   */
  @FragmentScope
  @Subcomponent
  public interface PharmacySelectionFragmentSubcomponent extends
      AndroidInjector<PharmacySelectionFragment> {
    /**
     * Factory to create [PharmacySelectionFragmentSubcomponent].
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PharmacySelectionFragment> {
    }
  }
}
