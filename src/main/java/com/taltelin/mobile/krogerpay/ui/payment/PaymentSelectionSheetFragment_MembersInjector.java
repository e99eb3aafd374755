/*
 * Fills the two injected fields of a PaymentSelectionSheetFragment that already exists. The
 * providers are stored at construction and read only in injectMembers. That method hands the
 * android injector to AbstractBottomSheetDialogFragment_MembersInjector, then writes the view
 * model factory through the static setter.
 */
package com.taltelin.mobile.krogerpay.ui.payment;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.dialog.AbstractBottomSheetDialogFragment_MembersInjector;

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
public final class PaymentSelectionSheetFragment_MembersInjector implements MembersInjector<PaymentSelectionSheetFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PaymentSelectionSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Same as the constructor: it stores the providers and fetches nothing from them.
  public static MembersInjector<PaymentSelectionSheetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PaymentSelectionSheetFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  // Each call fetches values from both providers, so a repeat call on the same fragment replaces
  // what was set before.
  @Override
  public void injectMembers(PaymentSelectionSheetFragment instance) {
    // The inherited field is set first, then the fragment's own field.
    AbstractBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation records the field this method assigns directly. That field must stay
  // non-private and keep this name, and a null value passes through unchecked.
  @InjectedFieldSignature("com.taltelin.mobile.krogerpay.ui.payment.PaymentSelectionSheetFragment.viewModelFactory")
  public static void injectViewModelFactory(PaymentSelectionSheetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
