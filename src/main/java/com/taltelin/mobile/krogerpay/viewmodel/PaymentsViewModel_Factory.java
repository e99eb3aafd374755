/*
 * Builds PaymentsViewModel instances for dependency injection from nine providers, one per
 * constructor argument. The constructor or the static create method stores the providers. get()
 * then asks each one for a value at call time and hands the nine results to newInstance, which
 * calls the view model constructor. Nothing is cached here, so each get() call yields a new view
 * model. Whether its dependencies are shared across calls depends only on what the supplied
 * providers return.
 */
package com.taltelin.mobile.krogerpay.viewmodel;

import android.content.Context;

import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.krogerpay.ExpiredTimer;
import com.taltelin.mobile.krogerpay.TaltelinPayUser;
import com.taltelin.mobile.krogerpay.service.TaltelinPayments;
import com.taltelin.mobile.util.fraudcheck.InAuthFraudService;
import com.taltelin.mobile.wallet.payment.PaymentAnalyticsWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PaymentsViewModel_Factory implements Factory<PaymentsViewModel> {
  /**
   * The provider fields are final and set once in the constructor. None is null-checked, so a null
   * provider fails with a NullPointerException only when get() reaches it.
   */
  private final Provider<TaltelinPayments> taltelinPaymentsProvider;

  private final Provider<ExpiredTimer> expiredTimerProvider;

  private final Provider<TaltelinPayUser> taltelinPayUserProvider;

  private final Provider<PaymentAnalyticsWrapper> paymentAnalyticsWrapperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<InAuthFraudService> inAuthFraudServiceProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider;

  public PaymentsViewModel_Factory(Provider<TaltelinPayments> taltelinPaymentsProvider,
      Provider<ExpiredTimer> expiredTimerProvider,
      Provider<TaltelinPayUser> taltelinPayUserProvider,
      Provider<PaymentAnalyticsWrapper> paymentAnalyticsWrapperProvider,
      Provider<Context> contextProvider, Provider<InAuthFraudService> inAuthFraudServiceProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider) {
    this.taltelinPaymentsProvider = taltelinPaymentsProvider;
    this.expiredTimerProvider = expiredTimerProvider;
    this.taltelinPayUserProvider = taltelinPayUserProvider;
    this.paymentAnalyticsWrapperProvider = paymentAnalyticsWrapperProvider;
    this.contextProvider = contextProvider;
    this.inAuthFraudServiceProvider = inAuthFraudServiceProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.taltelinPreferencesManagerProvider = taltelinPreferencesManagerProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in declaration order, from
   * the payments service first to the preferences manager last. If any get() throws, no view model
   * is built and the values already obtained are dropped.
   */
  @Override
  public PaymentsViewModel get() {
    return newInstance(taltelinPaymentsProvider.get(), expiredTimerProvider.get(), taltelinPayUserProvider.get(), paymentAnalyticsWrapperProvider.get(), contextProvider.get(), inAuthFraudServiceProvider.get(), configurationComponentProvider.get(), taltelinBannerProvider.get(), taltelinPreferencesManagerProvider.get());
  }

  /**
   * This static counterpart of the constructor takes the same parameter order and adds no checks
   * or caching.
   */
  public static PaymentsViewModel_Factory create(
      Provider<TaltelinPayments> taltelinPaymentsProvider,
      Provider<ExpiredTimer> expiredTimerProvider,
      Provider<TaltelinPayUser> taltelinPayUserProvider,
      Provider<PaymentAnalyticsWrapper> paymentAnalyticsWrapperProvider,
      Provider<Context> contextProvider, Provider<InAuthFraudService> inAuthFraudServiceProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider) {
    return new PaymentsViewModel_Factory(taltelinPaymentsProvider, expiredTimerProvider, taltelinPayUserProvider, paymentAnalyticsWrapperProvider, contextProvider, inAuthFraudServiceProvider, configurationComponentProvider, taltelinBannerProvider, taltelinPreferencesManagerProvider);
  }

  /**
   * Lets a caller that already holds the nine dependencies build the view model without any
   * providers. The argument order must match the PaymentsViewModel constructor, and get() relies
   * on this method, so a change to that constructor needs matching changes in both places.
   */
  public static PaymentsViewModel newInstance(TaltelinPayments taltelinPayments,
      ExpiredTimer expiredTimer, TaltelinPayUser taltelinPayUser,
      PaymentAnalyticsWrapper paymentAnalyticsWrapper, Context context,
      InAuthFraudService inAuthFraudService, ConfigurationComponent configurationComponent,
      TaltelinBanner taltelinBanner, TaltelinPreferencesManager taltelinPreferencesManager) {
    return new PaymentsViewModel(taltelinPayments, expiredTimer, taltelinPayUser, paymentAnalyticsWrapper, context, inAuthFraudService, configurationComponent, taltelinBanner, taltelinPreferencesManager);
  }
}
