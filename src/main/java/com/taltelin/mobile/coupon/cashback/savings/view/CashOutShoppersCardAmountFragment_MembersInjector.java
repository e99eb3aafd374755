/*
 * Injects a CashOutShoppersCardAmountFragment with a DispatchingAndroidInjector and a
 * ViewModelProvider.Factory. Providers for both are kept from construction. injectMembers pulls a
 * value from each only when called, routing the injector through BaseFragment_MembersInjector and
 * the factory through injectViewModelFactory.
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
public final class CashOutShoppersCardAmountFragment_MembersInjector implements MembersInjector<CashOutShoppersCardAmountFragment> {
  // Supplies the injector for BaseFragment_MembersInjector. It is asked for a value each time
  // injectMembers runs.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CashOutShoppersCardAmountFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CashOutShoppersCardAmountFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CashOutShoppersCardAmountFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CashOutShoppersCardAmountFragment instance) {
    // The order is fixed: injector first, then factory. The factory provider is not queried if
    // this line throws.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.coupon.cashback.savings.view.CashOutShoppersCardAmountFragment.viewModelFactory")
  public static void injectViewModelFactory(CashOutShoppersCardAmountFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Stores the factory as given, null included, overwriting any earlier one. The field must be
    // visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
