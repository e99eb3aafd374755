/*
 * Sets the viewModelFactory field of a PrescriptionHistoryPatientList when Dagger injects it.
 * injectMembers asks the single stored provider for a factory and writes it through the static
 * injectViewModelFactory helper.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.ui.patientlist;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PrescriptionHistoryPatientList_MembersInjector implements MembersInjector<PrescriptionHistoryPatientList> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PrescriptionHistoryPatientList_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PrescriptionHistoryPatientList> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PrescriptionHistoryPatientList_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PrescriptionHistoryPatientList instance) {
    // Only this one field is injected here. Unlike the history fragment's injector, no Android
    // injector is set on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.prescriptionhistory.ui.patientlist.PrescriptionHistoryPatientList.viewModelFactory")
  public static void injectViewModelFactory(PrescriptionHistoryPatientList instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment needs the field to be non-private.
    instance.viewModelFactory = viewModelFactory;
  }
}
