/*
 * Fills the injectable fields of an existing PaymentCardListFragment. injectMembers takes one
 * value from each of the two stored providers when it runs and writes them through static setters:
 * first the Android injector through the base-fragment setter, then the ViewModel factory through
 * this class's own setter.
 */
package com.taltelin.mobile.checkout.ui.orderreview.paymentv2;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Members injector for the PaymentCardListFragment.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentCardListFragment_MembersInjector implements MembersInjector<PaymentCardListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PaymentCardListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentCardListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PaymentCardListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentCardListFragment instance) {
    // Base-class members are set before the subclass field, following the supertype-first order in
    // which members are injected.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the field directly, so PaymentCardListFragment.viewModelFactory must stay non-private
  // and reachable from this package; the annotation records which field this setter writes.
  @InjectedFieldSignature("com.taltelin.mobile.checkout.ui.orderreview.paymentv2.PaymentCardListFragment.viewModelFactory")
  public static void injectViewModelFactory(PaymentCardListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
