/*
 * Injects an AddressBookListFragment's fields once the fragment exists. injectMembers pulls the
 * Android injector and the view model factory from their providers and writes the base fragment's
 * field before the fragment's own viewModelFactory field. The static injectViewModelFactory can
 * also be called alone to set only that field.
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
public final class AddressBookListFragment_MembersInjector implements MembersInjector<AddressBookListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddressBookListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddressBookListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddressBookListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddressBookListFragment instance) {
    // Supertype members go first; the write is handed to the base fragment's injector, so this
    // class needs no access to that field.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.addressbook.ui.AddressBookListFragment.viewModelFactory")
  public static void injectViewModelFactory(AddressBookListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field assignment, so the field cannot be private, and no null check is made.
    instance.viewModelFactory = viewModelFactory;
  }
}
