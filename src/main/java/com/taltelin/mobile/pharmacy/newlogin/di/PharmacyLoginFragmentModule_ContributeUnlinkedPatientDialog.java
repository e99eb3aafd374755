/*
 * Contributes UnlinkedPatientDialog to the dagger.android injector map, pairing the dialog's class
 * with the factory of a fragment-scoped subcomponent that performs its injection.
 */
package com.taltelin.mobile.pharmacy.newlogin.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.newlogin.ui.unlinked.UnlinkedPatientDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for fragments in Pharmacy Login
 *
 */
@dagger.Module(subcomponents = PharmacyLoginFragmentModule_ContributeUnlinkedPatientDialog.UnlinkedPatientDialogSubcomponent.class)
public abstract class PharmacyLoginFragmentModule_ContributeUnlinkedPatientDialog {
  private PharmacyLoginFragmentModule_ContributeUnlinkedPatientDialog() {}
  
  @Binds
  @IntoMap
  @ClassKey(UnlinkedPatientDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UnlinkedPatientDialogSubcomponent.Factory builder);
  
  /**
   * sugar for defining the binding for Unlinked Patient Dialog
   */
  @FragmentScope
  @Subcomponent
  public interface UnlinkedPatientDialogSubcomponent extends AndroidInjector<UnlinkedPatientDialog> {
    /**
     * The subcomponent has no modules, so the dialog's dependencies must be satisfiable from a
     * parent component.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UnlinkedPatientDialog> {}
  }
}
