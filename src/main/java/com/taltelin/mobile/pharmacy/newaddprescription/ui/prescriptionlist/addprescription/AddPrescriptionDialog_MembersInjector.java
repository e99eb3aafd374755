/*
 * Injects the add-prescription dialog's viewModelFactory. injectMembers asks the stored provider
 * for a factory and passes it to the static setter, which writes the field. Only this one field is
 * set; there is no base-class injection step.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.ui.prescriptionlist.addprescription;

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
public final class AddPrescriptionDialog_MembersInjector implements MembersInjector<AddPrescriptionDialog> {
  // Held from construction and read only when injectMembers runs.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddPrescriptionDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddPrescriptionDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddPrescriptionDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddPrescriptionDialog instance) {
    // Each injection makes a new provider lookup; whether the factory returned is shared depends
    // on the provider's binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation string names the target field, so it must follow any rename. The plain
  // assignment needs the field to be visible in this package.
  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.newaddprescription.ui.prescriptionlist.addprescription.AddPrescriptionDialog.viewModelFactory")
  public static void injectViewModelFactory(AddPrescriptionDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
