/*
 * Sets up a CashOutCompleteFragmentNew by writing two dependencies into it. Providers for a
 * DispatchingAndroidInjector and a ViewModelProvider.Factory are kept from construction.
 * injectMembers reads each once per call and routes the injector to BaseFragment_MembersInjector
 * and the factory to injectViewModelFactory.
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
public final class CashOutCompleteFragmentNew_MembersInjector implements MembersInjector<CashOutCompleteFragmentNew> {
  // Source of the injector passed to BaseFragment_MembersInjector. It is read on each
  // injectMembers call, not in the constructor.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CashOutCompleteFragmentNew_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CashOutCompleteFragmentNew> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CashOutCompleteFragmentNew_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CashOutCompleteFragmentNew instance) {
    // If the first get or the helper call throws, the factory field is left unset.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.coupon.cashback.savings.view.CashOutCompleteFragmentNew.viewModelFactory")
  public static void injectViewModelFactory(CashOutCompleteFragmentNew instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment that accepts null. The field must be reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
