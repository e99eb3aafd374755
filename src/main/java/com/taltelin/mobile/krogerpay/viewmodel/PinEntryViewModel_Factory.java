/*
 * Supplies PinEntryViewModel instances from three providers: the communications service, the
 * payment analytics wrapper and the pay user. get() pulls one value from each provider on every
 * call and passes them through newInstance to the constructor, so each call builds a fresh view
 * model.
 */
package com.taltelin.mobile.krogerpay.viewmodel;

import com.taltelin.mobile.communications.service.MobileCommunicationsService;
import com.taltelin.mobile.krogerpay.TaltelinPayUser;
import com.taltelin.mobile.wallet.payment.PaymentAnalyticsWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PinEntryViewModel_Factory implements Factory<PinEntryViewModel> {
  private final Provider<MobileCommunicationsService> mobileCommunicationsServiceProvider;

  private final Provider<PaymentAnalyticsWrapper> paymentAnalyticsWrapperProvider;

  private final Provider<TaltelinPayUser> taltelinPayUserProvider;

  public PinEntryViewModel_Factory(
      Provider<MobileCommunicationsService> mobileCommunicationsServiceProvider,
      Provider<PaymentAnalyticsWrapper> paymentAnalyticsWrapperProvider,
      Provider<TaltelinPayUser> taltelinPayUserProvider) {
    this.mobileCommunicationsServiceProvider = mobileCommunicationsServiceProvider;
    this.paymentAnalyticsWrapperProvider = paymentAnalyticsWrapperProvider;
    this.taltelinPayUserProvider = taltelinPayUserProvider;
  }

  /**
   * Providers are queried in parameter order, communications service first. A failure from any
   * provider stops construction before the view model exists.
   */
  @Override
  public PinEntryViewModel get() {
    return newInstance(mobileCommunicationsServiceProvider.get(), paymentAnalyticsWrapperProvider.get(), taltelinPayUserProvider.get());
  }

  public static PinEntryViewModel_Factory create(
      Provider<MobileCommunicationsService> mobileCommunicationsServiceProvider,
      Provider<PaymentAnalyticsWrapper> paymentAnalyticsWrapperProvider,
      Provider<TaltelinPayUser> taltelinPayUserProvider) {
    return new PinEntryViewModel_Factory(mobileCommunicationsServiceProvider, paymentAnalyticsWrapperProvider, taltelinPayUserProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies; its parameter
   * order mirrors the PinEntryViewModel constructor.
   */
  public static PinEntryViewModel newInstance(
      MobileCommunicationsService mobileCommunicationsService,
      PaymentAnalyticsWrapper paymentAnalyticsWrapper, TaltelinPayUser taltelinPayUser) {
    return new PinEntryViewModel(mobileCommunicationsService, paymentAnalyticsWrapper, taltelinPayUser);
  }
}
