/*
 * Fills the Android injector and ViewModel factory fields of a CashOutShoppersCardFragmentOld.
 * Construction only records two providers. injectMembers takes one value from each per call, hands
 * the DispatchingAndroidInjector to BaseFragment_MembersInjector and sets the factory through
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
public final class CashOutShoppersCardFragmentOld_MembersInjector implements MembersInjector<CashOutShoppersCardFragmentOld> {
  // Kept unread until injectMembers. Each injection calls get on it again.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CashOutShoppersCardFragmentOld_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CashOutShoppersCardFragmentOld> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Returns a new injector over the given providers. Repeated calls build separate injectors
    // that share the same providers.
    return new CashOutShoppersCardFragmentOld_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CashOutShoppersCardFragmentOld instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Runs after the injector step, so viewModelFactory is still unset if that step throws.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.coupon.cashback.savings.view.CashOutShoppersCardFragmentOld.viewModelFactory")
  public static void injectViewModelFactory(CashOutShoppersCardFragmentOld instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain assignment: null is stored as is, and a null instance throws NullPointerException.
    instance.viewModelFactory = viewModelFactory;
  }
}
