/*
 * Injects an AddPrescriptionEntryFragment with two values. A DispatchingAndroidInjector is set
 * through the static helper of AbstractFragment_MembersInjector, and a ViewModelProvider.Factory
 * is written into the fragment's own viewModelFactory field. The providers are held from
 * construction and resolved only inside injectMembers, so building this injector creates neither
 * dependency.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.ui.entry;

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
public final class AddPrescriptionEntryFragment_MembersInjector implements MembersInjector<AddPrescriptionEntryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddPrescriptionEntryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddPrescriptionEntryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddPrescriptionEntryFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddPrescriptionEntryFragment instance) {
    // The android injector is handed to AbstractFragment_MembersInjector's helper, which accepts
    // this fragment, before the view model factory is set. Each provider is queried once per call.
    AbstractFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.newaddprescription.ui.entry.AddPrescriptionEntryFragment.viewModelFactory")
  public static void injectViewModelFactory(AddPrescriptionEntryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a field write from outside the fragment, so the fragment's viewModelFactory cannot
    // be private for this to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
