/*
 * Sets the injected fields of PatientAddressBookFragment from two providers. injectMembers first
 * assigns the android injector through AbstractFragment's injector, which owns that inherited
 * field, and then sets the fragment's own viewModelFactory. Each call reads both providers again,
 * so repeating injection overwrites the fields with fresh provider results.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.ui.adressbook;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.fragments.common.AbstractFragment_MembersInjector;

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
public final class PatientAddressBookFragment_MembersInjector implements MembersInjector<PatientAddressBookFragment
    > {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PatientAddressBookFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PatientAddressBookFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PatientAddressBookFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  // The inherited field comes first and the fragment's own field second; any fragment code that
  // uses viewModelFactory relies on this call having returned.
  @Override
  public void injectMembers(PatientAddressBookFragment instance) {
    AbstractFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Direct field write, so viewModelFactory has to stay visible within this package; the
  // annotation names the exact field being set.
  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.newpatientprofile.ui.adressbook.PatientAddressBookFragment.viewModelFactory")
  public static void injectViewModelFactory(PatientAddressBookFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
