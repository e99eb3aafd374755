/*
 * Injects an AddressEntryFragment in two steps: injectMembers first writes the base fragment's
 * Android injector field using the base fragment's injector method, then writes this fragment's
 * viewModelFactory. Both values come from providers held since create or the constructor, and they
 * are read from the providers only when injectMembers runs.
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
public final class AddressEntryFragment_MembersInjector implements MembersInjector<AddressEntryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddressEntryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddressEntryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddressEntryFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddressEntryFragment instance) {
    // The supertype field goes first; reversing these two calls would break the
    // supertype-before-subtype injection order.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.addressbook.ui.AddressEntryFragment.viewModelFactory")
  public static void injectViewModelFactory(AddressEntryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Static so it can set this one field without a full injector; the field must not be private
    // for this assignment to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
