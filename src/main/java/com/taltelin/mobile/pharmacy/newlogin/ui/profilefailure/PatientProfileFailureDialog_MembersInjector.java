/*
 * Fills the dialog's viewModelFactory field from a Provider kept since construction. The
 * constructor and create only store that Provider, so no factory is fetched until injectMembers
 * runs. injectMembers then calls get() once for each instance it injects and passes the result to
 * the static setter, which assigns the field.
 */
package com.taltelin.mobile.pharmacy.newlogin.ui.profilefailure;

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
public final class PatientProfileFailureDialog_MembersInjector implements MembersInjector<PatientProfileFailureDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PatientProfileFailureDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PatientProfileFailureDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PatientProfileFailureDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PatientProfileFailureDialog instance) {
    // The Provider is queried at injection time rather than at construction, so each injectMembers
    // call receives whatever the Provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.newlogin.ui.profilefailure.PatientProfileFailureDialog.viewModelFactory")
  public static void injectViewModelFactory(PatientProfileFailureDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
