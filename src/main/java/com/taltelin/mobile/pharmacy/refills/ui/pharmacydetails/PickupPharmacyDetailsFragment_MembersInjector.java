/*
 * Completes dependency injection for a PickupPharmacyDetailsFragment. It stores two Providers at
 * construction. Whenever injectMembers runs, it fetches a DispatchingAndroidInjector and a
 * ViewModelProvider.Factory from them. The first is handed to BaseFragment_MembersInjector for the
 * inherited field, and the second is assigned by injectViewModelFactory to the fragment's
 * viewModelFactory field.
 */
package com.taltelin.mobile.pharmacy.refills.ui.pharmacydetails;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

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
public final class PickupPharmacyDetailsFragment_MembersInjector implements MembersInjector<PickupPharmacyDetailsFragment> {
  // Holding the Provider means each injection call gets whatever the provider returns at that
  // moment.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PickupPharmacyDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PickupPharmacyDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PickupPharmacyDetailsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PickupPharmacyDetailsFragment instance) {
    // Base-class field before subclass field. Reversing these would set the subclass member while
    // the inherited one is still unset.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.refills.ui.pharmacydetails.PickupPharmacyDetailsFragment.viewModelFactory")
  public static void injectViewModelFactory(PickupPharmacyDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Overwrites any earlier value, so injecting the same fragment twice leaves the factory from
    // the latest call.
    instance.viewModelFactory = viewModelFactory;
  }
}
