/*
 * Produces TwoFactorModalViewModel instances from two providers, the payment analytics wrapper and
 * the customer profile repository. Each get() call fetches both values anew and constructs a new
 * view model through newInstance; create is a static alias for the constructor.
 */
package com.taltelin.mobile.krogerpay.viewmodel;

import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;
import com.taltelin.mobile.wallet.payment.PaymentAnalyticsWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TwoFactorModalViewModel_Factory implements Factory<TwoFactorModalViewModel> {
  private final Provider<PaymentAnalyticsWrapper> paymentAnalyticsWrapperProvider;

  private final Provider<CustomerProfileRepository> customerProfileRepositoryProvider;

  public TwoFactorModalViewModel_Factory(
      Provider<PaymentAnalyticsWrapper> paymentAnalyticsWrapperProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider) {
    this.paymentAnalyticsWrapperProvider = paymentAnalyticsWrapperProvider;
    this.customerProfileRepositoryProvider = customerProfileRepositoryProvider;
  }

  /**
   * The analytics wrapper is requested before the repository because arguments are evaluated left
   * to right.
   */
  @Override
  public TwoFactorModalViewModel get() {
    return newInstance(paymentAnalyticsWrapperProvider.get(), customerProfileRepositoryProvider.get());
  }

  public static TwoFactorModalViewModel_Factory create(
      Provider<PaymentAnalyticsWrapper> paymentAnalyticsWrapperProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider) {
    return new TwoFactorModalViewModel_Factory(paymentAnalyticsWrapperProvider, customerProfileRepositoryProvider);
  }

  /**
   * Builds the view model from ready objects with no provider involved; the argument order follows
   * the TwoFactorModalViewModel constructor.
   */
  public static TwoFactorModalViewModel newInstance(
      PaymentAnalyticsWrapper paymentAnalyticsWrapper,
      CustomerProfileRepository customerProfileRepository) {
    return new TwoFactorModalViewModel(paymentAnalyticsWrapper, customerProfileRepository);
  }
}
