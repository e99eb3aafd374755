/*
 * Injects the two dependency fields of a CashOutPayPalAmountFragment. Nothing is resolved when the
 * injector is built. injectMembers asks each stored provider for a value, sends the
 * DispatchingAndroidInjector to BaseFragment_MembersInjector and assigns the
 * ViewModelProvider.Factory through injectViewModelFactory.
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
public final class CashOutPayPalAmountFragment_MembersInjector implements MembersInjector<CashOutPayPalAmountFragment> {
  // Held for the lifetime of this injector and read again on every injection.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CashOutPayPalAmountFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CashOutPayPalAmountFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CashOutPayPalAmountFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CashOutPayPalAmountFragment instance) {
    // The injector is written before the factory, so a failure in the first step leaves
    // viewModelFactory untouched.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.coupon.cashback.savings.view.CashOutPayPalAmountFragment.viewModelFactory")
  public static void injectViewModelFactory(CashOutPayPalAmountFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This method is public and static, so the factory can be set without building an injector.
    // The assignment stores null as given.
    instance.viewModelFactory = viewModelFactory;
  }
}
