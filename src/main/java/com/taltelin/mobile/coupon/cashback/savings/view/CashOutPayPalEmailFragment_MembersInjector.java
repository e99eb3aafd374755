/*
 * Supplies a CashOutPayPalEmailFragment with its Android injector and ViewModel factory. Both
 * providers are captured at construction. Each injectMembers call fetches one value from each,
 * passes the injector to BaseFragment_MembersInjector, and then stores the factory with
 * injectViewModelFactory.
 */
package com.taltelin.mobile.coupon.cashback.savings.view;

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
public final class CashOutPayPalEmailFragment_MembersInjector implements MembersInjector<CashOutPayPalEmailFragment> {
  // Only read inside injectMembers. The constructor stores it without calling get.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CashOutPayPalEmailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CashOutPayPalEmailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CashOutPayPalEmailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CashOutPayPalEmailFragment instance) {
    // Calling this again on the same fragment replaces both fields with new results from the
    // providers.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.coupon.cashback.savings.view.CashOutPayPalEmailFragment.viewModelFactory")
  public static void injectViewModelFactory(CashOutPayPalEmailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the fragment's field, which therefore cannot be private. Any earlier factory is
    // replaced, and null is accepted.
    instance.viewModelFactory = viewModelFactory;
  }
}
