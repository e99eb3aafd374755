/*
 * Writes the ViewModel factory into a SubmitPaymentDialog. Unlike the review-order fragment's
 * injector, it sets only this one field and no Android injector.
 */
package com.taltelin.mobile.pharmacy.newcheckout.ui.revieworder.submitpayment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubmitPaymentDialog_MembersInjector implements MembersInjector<SubmitPaymentDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SubmitPaymentDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SubmitPaymentDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SubmitPaymentDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SubmitPaymentDialog instance) {
    // The provider is queried on every injection. Injecting the same dialog twice replaces
    // viewModelFactory with whatever the provider returns the second time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.newcheckout.ui.revieworder.submitpayment.SubmitPaymentDialog.viewModelFactory")
  public static void injectViewModelFactory(SubmitPaymentDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Requires viewModelFactory to be non-private. The annotation ties this setter to that field
    // by its fully qualified name.
    instance.viewModelFactory = viewModelFactory;
  }
}
