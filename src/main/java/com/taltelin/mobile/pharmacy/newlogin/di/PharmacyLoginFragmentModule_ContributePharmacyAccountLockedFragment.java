/*
 * Adds PharmacyAccountLockedFragment to the dagger.android injector map: the fragment's class is
 * the key and the nested subcomponent Factory the value, so injecting that fragment creates a
 * fragment-scoped subcomponent for it.
 */
package com.taltelin.mobile.pharmacy.newlogin.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.newlogin.ui.accountlocked.PharmacyAccountLockedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for fragments in Pharmacy Login
 *
 */
@dagger.Module(subcomponents = PharmacyLoginFragmentModule_ContributePharmacyAccountLockedFragment.PharmacyAccountLockedFragmentSubcomponent.class)
public abstract class PharmacyLoginFragmentModule_ContributePharmacyAccountLockedFragment {
  /**
   * Never instantiated; the private constructor leaves only the annotated abstract binding for
   * Dagger to read.
   */
  private PharmacyLoginFragmentModule_ContributePharmacyAccountLockedFragment() {}
  
  @Binds
  @IntoMap
  @ClassKey(PharmacyAccountLockedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PharmacyAccountLockedFragmentSubcomponent.Factory builder);
  
  /**
   * sugar for defining the binding for Pharmacy Account Locked Fragment
   */
  @FragmentScope
  @Subcomponent
  public interface PharmacyAccountLockedFragmentSubcomponent extends AndroidInjector<PharmacyAccountLockedFragment> {
    /**
     * No modules are listed on the subcomponent, so the fragment's dependencies resolve from
     * enclosing components.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PharmacyAccountLockedFragment> {}
  }
}
