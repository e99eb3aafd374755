/*
 * Injects an UnlinkedPatientDialog with two values from Providers stored at construction. The
 * Android injector is written through BaseDialogFragment_MembersInjector's static setter for the
 * inherited field. The viewModelFactory is written by this class's own setter. Nothing is fetched
 * from either Provider until injectMembers runs.
 */
package com.taltelin.mobile.pharmacy.newlogin.ui.unlinked;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.dialog.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnlinkedPatientDialog_MembersInjector implements MembersInjector<UnlinkedPatientDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UnlinkedPatientDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UnlinkedPatientDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UnlinkedPatientDialog_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UnlinkedPatientDialog instance) {
    // The inherited androidInjector is set before the dialog's own viewModelFactory. Each
    // Provider's get() is called exactly once per injectMembers call, so a second injection
    // fetches fresh values and overwrites both fields.
    BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Static, so a caller holding an existing factory can assign the field directly without a
  // Provider. The annotation names the exact field being written.
  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.newlogin.ui.unlinked.UnlinkedPatientDialog.viewModelFactory")
  public static void injectViewModelFactory(UnlinkedPatientDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
