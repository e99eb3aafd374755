/*
 * Sets the one injected field, viewModelFactory, on a patient-selector fragment. injectMembers
 * pulls a factory from the stored provider and hands it to the static setter. Unlike the guest and
 * list injectors, no base-class injector step runs here, so only this field is filled.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.ui.patientlist;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddPrescriptionPatientSelectorFragment_MembersInjector implements MembersInjector<AddPrescriptionPatientSelectorFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddPrescriptionPatientSelectorFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddPrescriptionPatientSelectorFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddPrescriptionPatientSelectorFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddPrescriptionPatientSelectorFragment instance) {
    // The provider is queried on each injectMembers call, so injecting two fragments asks it
    // twice.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The direct assignment needs the field to be visible from this package. Renaming the field also
  // means changing the signature string recorded here.
  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.newaddprescription.ui.patientlist.AddPrescriptionPatientSelectorFragment.viewModelFactory")
  public static void injectViewModelFactory(AddPrescriptionPatientSelectorFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
