/*
 * Completes an AddressBookWelcomeFragment after it is created. Two providers are stored at
 * creation; injectMembers takes the Android injector and writes it through the base fragment's
 * injector, then takes the view model factory and writes the fragment's own field. Either value is
 * fetched only during injection, not when this injector is built.
 */
package com.taltelin.mobile.addressbook.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AddressBookWelcomeFragment_MembersInjector implements MembersInjector<AddressBookWelcomeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddressBookWelcomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddressBookWelcomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddressBookWelcomeFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddressBookWelcomeFragment instance) {
    // Base fragment members must be injected before the subclass field, matching the
    // supertype-first order of injection.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.addressbook.ui.AddressBookWelcomeFragment.viewModelFactory")
  public static void injectViewModelFactory(AddressBookWelcomeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Set by direct assignment, which needs the field visible within this package; the value is
    // stored without checks.
    instance.viewModelFactory = viewModelFactory;
  }
}
