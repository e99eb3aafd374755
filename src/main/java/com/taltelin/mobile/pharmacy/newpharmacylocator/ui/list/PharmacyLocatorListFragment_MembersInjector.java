/*
 * Fills the two injectable fields of a PharmacyLocatorListFragment: first the Android injector
 * declared on its AbstractFragment base, then the fragment's own viewModelFactory. Both providers
 * are fixed at construction, and injectMembers asks each for a value on every call, so whether
 * fragments share a factory depends on how those providers are scoped.
 */
package com.taltelin.mobile.pharmacy.newpharmacylocator.ui.list;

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
public final class PharmacyLocatorListFragment_MembersInjector implements MembersInjector<PharmacyLocatorListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PharmacyLocatorListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PharmacyLocatorListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PharmacyLocatorListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PharmacyLocatorListFragment instance) {
    // Setting the base-class field goes through the base class's own static injector, so the field
    // written here is the same one AbstractFragment's own injector writes.
    AbstractFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation names the exact field this method writes, so renaming viewModelFactory on the
  // fragment must keep the two in step.
  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.newpharmacylocator.ui.list.PharmacyLocatorListFragment.viewModelFactory")
  public static void injectViewModelFactory(PharmacyLocatorListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is assigned directly, without reflection, so it must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
