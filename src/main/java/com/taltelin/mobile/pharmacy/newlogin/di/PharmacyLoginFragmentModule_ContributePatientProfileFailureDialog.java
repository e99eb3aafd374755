/*
 * Registers PatientProfileFailureDialog with dagger.android by adding its subcomponent Factory to
 * the injector-factory map under the dialog's class.
 */
package com.taltelin.mobile.pharmacy.newlogin.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.newlogin.ui.profilefailure.PatientProfileFailureDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for fragments in Pharmacy Login
 *
 */
@dagger.Module(subcomponents = PharmacyLoginFragmentModule_ContributePatientProfileFailureDialog.PatientProfileFailureDialogSubcomponent.class)
public abstract class PharmacyLoginFragmentModule_ContributePatientProfileFailureDialog {
  private PharmacyLoginFragmentModule_ContributePatientProfileFailureDialog() {}
  
  @Binds
  @IntoMap
  @ClassKey(PatientProfileFailureDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PatientProfileFailureDialogSubcomponent.Factory builder);
  
  /**
   * sugar for defining the binding for Patient Profile Failure Dialog
   */
  @FragmentScope
  @Subcomponent
  public interface PatientProfileFailureDialogSubcomponent extends AndroidInjector<PatientProfileFailureDialog> {
    /**
     * The subcomponent lists no modules, so everything the dialog injects must be bound in a
     * parent component.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PatientProfileFailureDialog> {}
  }
}
