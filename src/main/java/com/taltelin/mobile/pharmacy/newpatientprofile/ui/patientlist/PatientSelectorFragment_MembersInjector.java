/*
 * Sets a PatientSelectorFragment's viewModelFactory field to a ViewModelProvider.Factory fetched
 * from a Provider each time injectMembers is called on an existing fragment.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.ui.patientlist;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PatientSelectorFragment_MembersInjector implements MembersInjector<PatientSelectorFragment> {
  /**
   * Backs the only injected member here; no inherited field is injected for this fragment.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PatientSelectorFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Does the same as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<PatientSelectorFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PatientSelectorFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PatientSelectorFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.newpatientprofile.ui.patientlist.PatientSelectorFragment.viewModelFactory")
  public static void injectViewModelFactory(PatientSelectorFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assignment only; the target field must be non-private and visible in this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
