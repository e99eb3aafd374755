/*
 * Binds PharmacyLoginEntryFragment into the dagger.android injector map, keyed by its class, to a
 * factory for a fragment-scoped subcomponent that injects it.
 */
package com.taltelin.mobile.pharmacy.newlogin.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.newlogin.ui.entry.PharmacyLoginEntryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for fragments in Pharmacy Login
 *
 */
@dagger.Module(subcomponents = PharmacyLoginFragmentModule_ContributePharmacyLoginEntryFragment.PharmacyLoginEntryFragmentSubcomponent.class)
public abstract class PharmacyLoginFragmentModule_ContributePharmacyLoginEntryFragment {
  private PharmacyLoginFragmentModule_ContributePharmacyLoginEntryFragment() {}
  
  @Binds
  @IntoMap
  @ClassKey(PharmacyLoginEntryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PharmacyLoginEntryFragmentSubcomponent.Factory builder);
  
  /**
   * sugar for defining the binding for the Pharmacy entry fragment
   */
  @FragmentScope
  @Subcomponent
  public interface PharmacyLoginEntryFragmentSubcomponent extends AndroidInjector<PharmacyLoginEntryFragment> {
    /**
     * Takes the fragment instance and builds the subcomponent; with no modules of its own, it
     * relies on parent bindings.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PharmacyLoginEntryFragment> {}
  }
}
