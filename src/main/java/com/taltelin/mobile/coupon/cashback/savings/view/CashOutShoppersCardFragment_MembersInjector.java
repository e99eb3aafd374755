/*
 * Writes two dependencies into a CashOutShoppersCardFragment. The constructor and create keep
 * providers for a DispatchingAndroidInjector and a ViewModelProvider.Factory. injectMembers reads
 * both on each call, passing the injector to BaseFragment_MembersInjector and setting the factory
 * with injectViewModelFactory.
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
public final class CashOutShoppersCardFragment_MembersInjector implements MembersInjector<CashOutShoppersCardFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Asked for one factory per injectMembers call. This class never caches the result.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CashOutShoppersCardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CashOutShoppersCardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CashOutShoppersCardFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CashOutShoppersCardFragment instance) {
    // Injector first, factory second. Injecting the same fragment twice overwrites both fields
    // with what the providers return at that time.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.coupon.cashback.savings.view.CashOutShoppersCardFragment.viewModelFactory")
  public static void injectViewModelFactory(CashOutShoppersCardFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field from outside the fragment class, so the field cannot be private. The method
    // can also be called on its own.
    instance.viewModelFactory = viewModelFactory;
  }
}
