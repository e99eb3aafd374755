/*
 * Injects a CashBackCashOutFragment in two steps. injectMembers fetches a
 * DispatchingAndroidInjector and a ViewModelProvider.Factory from the providers kept at
 * construction. It passes the first to AbstractFragment_MembersInjector and stores the second
 * itself via injectViewModelFactory.
 */
package com.taltelin.mobile.coupon.cashback.savings.view;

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
public final class CashBackCashOutFragment_MembersInjector implements MembersInjector<CashBackCashOutFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CashBackCashOutFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Gives the same result as the constructor. The providers are only held here, and no get call
  // happens until injectMembers.
  public static MembersInjector<CashBackCashOutFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CashBackCashOutFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CashBackCashOutFragment instance) {
    // The Android injector goes in first and the factory second. Each call asks the providers
    // again rather than keeping earlier results.
    AbstractFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.coupon.cashback.savings.view.CashBackCashOutFragment.viewModelFactory")
  public static void injectViewModelFactory(CashBackCashOutFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, which needs the field to be visible from this package. The static
    // method can also be called alone to set just the factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
