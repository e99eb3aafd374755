/*
 * Sets the viewModelFactory field of an AddPrescriptionConfirmationDialog. The provider given to
 * create or to the constructor is kept unresolved. injectMembers asks it for a
 * ViewModelProvider.Factory and stores the result through injectViewModelFactory, which writes the
 * only field this injector touches.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.ui.confirmation;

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
public final class AddPrescriptionConfirmationDialog_MembersInjector implements MembersInjector<AddPrescriptionConfirmationDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddPrescriptionConfirmationDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddPrescriptionConfirmationDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddPrescriptionConfirmationDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddPrescriptionConfirmationDialog instance) {
    // The provider is resolved on each call, so injecting a dialog again re-reads it instead of
    // reusing an earlier value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.newaddprescription.ui.confirmation.AddPrescriptionConfirmationDialog.viewModelFactory")
  public static void injectViewModelFactory(AddPrescriptionConfirmationDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This direct write from another class means viewModelFactory cannot be private in the dialog,
    // or this line would not compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
