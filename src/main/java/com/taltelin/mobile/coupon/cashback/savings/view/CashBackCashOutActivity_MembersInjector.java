/*
 * Fills the injectable fields of a CashBackCashOutActivity. The constructor and create only keep
 * two providers. Later, injectMembers takes one value from each provider. It writes the Android
 * injector through AbstractFragmentActivity_MembersInjector, then the ViewModel factory through
 * injectViewModelFactory.
 */
package com.taltelin.mobile.coupon.cashback.savings.view;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.fragments.common.AbstractFragmentActivity_MembersInjector;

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
public final class CashBackCashOutActivity_MembersInjector implements MembersInjector<CashBackCashOutActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CashBackCashOutActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CashBackCashOutActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CashBackCashOutActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CashBackCashOutActivity instance) {
    // Both providers are queried on every call, so a second injection of the same activity
    // overwrites both fields with whatever the providers return at that moment.
    AbstractFragmentActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.coupon.cashback.savings.view.CashBackCashOutActivity.viewModelFactory")
  public static void injectViewModelFactory(CashBackCashOutActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field assignment, so viewModelFactory cannot be private in
    // CashBackCashOutActivity. A null factory is stored unchanged, and a null instance throws
    // NullPointerException.
    instance.viewModelFactory = viewModelFactory;
  }
}
