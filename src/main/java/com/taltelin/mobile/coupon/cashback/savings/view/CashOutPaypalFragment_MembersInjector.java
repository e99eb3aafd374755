/*
 * Populates the injected fields of a CashOutPaypalFragment. The two providers given to the
 * constructor or create are stored unchanged. injectMembers resolves them at call time, forwarding
 * the DispatchingAndroidInjector to BaseFragment_MembersInjector and assigning the
 * ViewModelProvider.Factory via injectViewModelFactory.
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
public final class CashOutPaypalFragment_MembersInjector implements MembersInjector<CashOutPaypalFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Read once per injection, after the Android injector provider.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CashOutPaypalFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Does the same as the public constructor. No provider is touched here.
  public static MembersInjector<CashOutPaypalFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CashOutPaypalFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CashOutPaypalFragment instance) {
    // A NullPointerException or provider failure here stops injection before viewModelFactory is
    // set.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.coupon.cashback.savings.view.CashOutPaypalFragment.viewModelFactory")
  public static void injectViewModelFactory(CashOutPaypalFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct write that replaces any previous factory. The static form lets callers set this one
    // field alone.
    instance.viewModelFactory = viewModelFactory;
  }
}
