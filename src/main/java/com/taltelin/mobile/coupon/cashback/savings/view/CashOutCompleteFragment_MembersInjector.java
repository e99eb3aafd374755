/*
 * Writes a DispatchingAndroidInjector and a ViewModelProvider.Factory into a
 * CashOutCompleteFragment. Both come from providers stored by the constructor or create.
 * injectMembers fetches them on each call, hands the injector to BaseFragment_MembersInjector and
 * sets the factory with injectViewModelFactory.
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
public final class CashOutCompleteFragment_MembersInjector implements MembersInjector<CashOutCompleteFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Queried once per injectMembers call. Whether repeated calls see the same factory depends on
  // how this provider was built.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CashOutCompleteFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Wraps the two providers in a new injector without calling get on either.
  public static MembersInjector<CashOutCompleteFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CashOutCompleteFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CashOutCompleteFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.coupon.cashback.savings.view.CashOutCompleteFragment.viewModelFactory")
  public static void injectViewModelFactory(CashOutCompleteFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Overwrites any earlier value. A null instance throws NullPointerException here.
    instance.viewModelFactory = viewModelFactory;
  }
}
