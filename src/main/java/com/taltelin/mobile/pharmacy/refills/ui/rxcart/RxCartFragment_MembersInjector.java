/*
 * Fills the two injected fields of an RxCartFragment from Dagger providers: the android injector
 * held by its base fragment and the fragment's own ViewModelProvider.Factory. A caller gets an
 * injector through create or the constructor and calls injectMembers on each fragment instance.
 */
package com.taltelin.mobile.pharmacy.refills.ui.rxcart;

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
public final class RxCartFragment_MembersInjector implements MembersInjector<RxCartFragment> {
  // Providers are kept unresolved so that each injectMembers call obtains its own values from
  // them.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RxCartFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RxCartFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RxCartFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RxCartFragment instance) {
    // The base-class field is filled before the subclass field, following Dagger's
    // superclass-first injection order.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.refills.ui.rxcart.RxCartFragment.viewModelFactory")
  public static void injectViewModelFactory(RxCartFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field assignment requires the fragment's field to be reachable from this package;
    // null from the provider is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
