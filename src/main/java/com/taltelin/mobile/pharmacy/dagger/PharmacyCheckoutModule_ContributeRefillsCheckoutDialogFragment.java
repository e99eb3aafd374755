/*
 * Makes RefillsCheckoutDialogFragment injectable. Its class maps to the subcomponent factory
 * declared here, and that factory's create call builds a FragmentScope subcomponent that injects
 * the dialog fragment.
 */
package com.taltelin.mobile.pharmacy.dagger;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.refillslist.ui.submit.RefillsCheckoutDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PharmacyCheckoutModule_ContributeRefillsCheckoutDialogFragment.RefillsCheckoutDialogFragmentSubcomponent.class)
public abstract class PharmacyCheckoutModule_ContributeRefillsCheckoutDialogFragment {
  /**
   * Only the abstract binding methods matter, so no instance of this module is ever needed.
   */
  private PharmacyCheckoutModule_ContributeRefillsCheckoutDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RefillsCheckoutDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RefillsCheckoutDialogFragmentSubcomponent.Factory builder);

  /**
   * PharmacyBindsModule is the only module added beyond what the parent component provides.
   */
  @Subcomponent(
    modules = PharmacyBindsModule.class
  )
  @FragmentScope
  public interface RefillsCheckoutDialogFragmentSubcomponent extends AndroidInjector<RefillsCheckoutDialogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RefillsCheckoutDialogFragment> {}
  }

}
