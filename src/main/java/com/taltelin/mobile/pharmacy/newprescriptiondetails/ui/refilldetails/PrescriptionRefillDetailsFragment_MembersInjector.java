/*
 * Injects a PrescriptionRefillDetailsFragment. injectMembers first sets the Android injector
 * declared on AbstractFragment through that class's injector, then the fragment's own
 * viewModelFactory. Both values come from providers stored by the constructor or create, and they
 * are fetched only when injectMembers runs, once per call.
 */
package com.taltelin.mobile.pharmacy.newprescriptiondetails.ui.refilldetails;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrescriptionRefillDetailsFragment_MembersInjector implements MembersInjector<PrescriptionRefillDetailsFragment> {
  // Source of the DispatchingAndroidInjector that the inherited field receives.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Source of the ViewModelProvider.Factory written into the fragment's viewModelFactory field.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PrescriptionRefillDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PrescriptionRefillDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PrescriptionRefillDetailsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  // Works on a fragment that already exists and only assigns fields. The inherited member is
  // filled before the fragment's own field.
  @Override
  public void injectMembers(PrescriptionRefillDetailsFragment instance) {
    AbstractFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Plain field assignment with no null check, so whatever the provider returned is stored as is.
  // The field must not be private, so that this package can write it.
  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.newprescriptiondetails.ui.refilldetails.PrescriptionRefillDetailsFragment.viewModelFactory")
  public static void injectViewModelFactory(PrescriptionRefillDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
