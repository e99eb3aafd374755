/*
 * Fills the injectable fields of an existing PaymentCardLinksFragment. The two providers come from
 * the constructor or create() and are read only when injectMembers runs. That method first sets
 * the base fragment's android injector through BaseFragment_MembersInjector, then assigns the
 * fragment's own viewModelFactory field. Nothing is constructed here, so the fragment must already
 * exist.
 */
package com.taltelin.mobile.wallet.ui.kpfpaymentcards;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PaymentCardLinksFragment_MembersInjector implements MembersInjector<PaymentCardLinksFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PaymentCardLinksFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentCardLinksFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PaymentCardLinksFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentCardLinksFragment instance) {
    // The base-class field is set first so the superclass state is in place before the subclass
    // field.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.wallet.ui.kpfpaymentcards.PaymentCardLinksFragment.viewModelFactory")
  public static void injectViewModelFactory(PaymentCardLinksFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct assignment, so the field cannot be private; the value is stored as given,
    // with no null check.
    instance.viewModelFactory = viewModelFactory;
  }
}
