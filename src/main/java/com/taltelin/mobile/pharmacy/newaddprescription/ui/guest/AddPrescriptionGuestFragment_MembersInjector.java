/*
 * Fills a guest fragment's injected fields from two providers. injectMembers pulls one value from
 * each provider and assigns it: first the android injector, held by the shared fragment base, then
 * the fragment's own view-model factory field. create and the constructor only store the
 * providers, so nothing is resolved until injectMembers runs.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.ui.guest;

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
public final class AddPrescriptionGuestFragment_MembersInjector implements MembersInjector<AddPrescriptionGuestFragment> {
  // Supplies the injector that the base-class injector writes into the fragment, not a field
  // declared on this fragment.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddPrescriptionGuestFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddPrescriptionGuestFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddPrescriptionGuestFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddPrescriptionGuestFragment instance) {
    // The base-class field is set first, so superclass state is in place before the subclass field
    // is written.
    AbstractFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Static, so the field can be set without building an injector. It writes the field directly, so
  // viewModelFactory must stay visible to this package; making it private would stop this from
  // compiling.
  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.newaddprescription.ui.guest.AddPrescriptionGuestFragment.viewModelFactory")
  public static void injectViewModelFactory(AddPrescriptionGuestFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
