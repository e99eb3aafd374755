/*
 * Builds RefillPayNowPresenter objects for Dagger through the constructor alone. create and the
 * constructor just store the providers, so nothing is fetched until get() is called. get() then
 * draws a PaymentCardsInteractor, an AnalyticsManager and a PharmacyUserRepo from their providers.
 * It hands them to newInstance in that order, which matches the presenter constructor's parameter
 * order.
 */
package com.taltelin.mobile.pharmacy.refillslist.ui.pay;

import com.taltelin.mobile.analyticsmanager.AnalyticsManager;
import com.taltelin.mobile.pharmacy.checkout.payment.PaymentCardsInteractor;
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefillPayNowPresenter_Factory implements Factory<RefillPayNowPresenter> {
  private final Provider<PaymentCardsInteractor> paymentCardsInteractorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PharmacyUserRepo> pharmacyUserRepoProvider;

  public RefillPayNowPresenter_Factory(
      Provider<PaymentCardsInteractor> paymentCardsInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PharmacyUserRepo> pharmacyUserRepoProvider) {
    this.paymentCardsInteractorProvider = paymentCardsInteractorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.pharmacyUserRepoProvider = pharmacyUserRepoProvider;
  }

  @Override
  public RefillPayNowPresenter get() {
    // Each presenter costs three get() calls, so building two presenters queries every provider
    // twice. Whether each provider returns a shared object or a fresh one depends on its binding.
    return newInstance(paymentCardsInteractorProvider.get(), analyticsManagerProvider.get(), pharmacyUserRepoProvider.get());
  }

  public static RefillPayNowPresenter_Factory create(
      Provider<PaymentCardsInteractor> paymentCardsInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PharmacyUserRepo> pharmacyUserRepoProvider) {
    return new RefillPayNowPresenter_Factory(paymentCardsInteractorProvider, analyticsManagerProvider, pharmacyUserRepoProvider);
  }

  // Static entry point for callers that already hold all three dependencies. It sets nothing
  // beyond what the constructor does.
  public static RefillPayNowPresenter newInstance(PaymentCardsInteractor paymentCardsInteractor,
      AnalyticsManager analyticsManager, PharmacyUserRepo pharmacyUserRepo) {
    return new RefillPayNowPresenter(paymentCardsInteractor, analyticsManager, pharmacyUserRepo);
  }
}
