/*
 * Builds PharmacySelectCardViewModel for Dagger from a Context and a PharmacyWalletHelper. get()
 * resolves both providers on each call, in that order, and passes the values to newInstance.
 * Whether the Context and helper are shared between view models depends on how their providers are
 * scoped. create() only stores the two providers.
 */
package com.taltelin.mobile.pharmacy.checkout.wallet.ui.selectcard;

import android.content.Context;

import com.taltelin.mobile.pharmacy.checkout.wallet.util.PharmacyWalletHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PharmacySelectCardViewModel_Factory implements Factory<PharmacySelectCardViewModel> {
  /**
   * Context passed as the view model's first constructor argument.
   */
  private final Provider<Context> contextProvider;

  /**
   * Helper passed as the view model's second constructor argument.
   */
  private final Provider<PharmacyWalletHelper> pharmacyWalletHelperProvider;

  public PharmacySelectCardViewModel_Factory(Provider<Context> contextProvider,
      Provider<PharmacyWalletHelper> pharmacyWalletHelperProvider) {
    this.contextProvider = contextProvider;
    this.pharmacyWalletHelperProvider = pharmacyWalletHelperProvider;
  }

  /**
   * Returns a new view model on each call, so reuse across configuration changes must come from
   * the Android ViewModel store.
   */
  @Override
  public PharmacySelectCardViewModel get() {
    return newInstance(contextProvider.get(), pharmacyWalletHelperProvider.get());
  }

  public static PharmacySelectCardViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PharmacyWalletHelper> pharmacyWalletHelperProvider) {
    return new PharmacySelectCardViewModel_Factory(contextProvider, pharmacyWalletHelperProvider);
  }

  /**
   * Plain constructor call for callers that already hold both dependencies.
   */
  public static PharmacySelectCardViewModel newInstance(Context context,
      PharmacyWalletHelper pharmacyWalletHelper) {
    return new PharmacySelectCardViewModel(context, pharmacyWalletHelper);
  }
}
