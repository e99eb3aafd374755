package com.taltelin.mobile.krogerpay.service;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger builds TaltelinPayments through this factory. The three providers are only stored here and
 * are not read until get() runs.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaltelinPayments_Factory implements Factory<TaltelinPayments> {
  private final Provider<TaltelinPayService> taltelinPayServiceProvider;

  private final Provider<CustomerProfileRepository> customerProfileRepositoryProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  public TaltelinPayments_Factory(Provider<TaltelinPayService> taltelinPayServiceProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<TaltelinBanner> taltelinBannerProvider) {
    this.taltelinPayServiceProvider = taltelinPayServiceProvider;
    this.customerProfileRepositoryProvider = customerProfileRepositoryProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
  }

  @Override
  public TaltelinPayments get() {
    // Each call reads all three providers again and returns a new TaltelinPayments, so reusing one
    // instance has to happen wherever this factory is wrapped.
    return newInstance(taltelinPayServiceProvider.get(), customerProfileRepositoryProvider.get(), taltelinBannerProvider.get());
  }

  public static TaltelinPayments_Factory create(
      Provider<TaltelinPayService> taltelinPayServiceProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<TaltelinBanner> taltelinBannerProvider) {
    return new TaltelinPayments_Factory(taltelinPayServiceProvider, customerProfileRepositoryProvider, taltelinBannerProvider);
  }

  // Argument order must match the TaltelinPayments constructor.
  public static TaltelinPayments newInstance(TaltelinPayService taltelinPayService,
      CustomerProfileRepository customerProfileRepository, TaltelinBanner taltelinBanner) {
    return new TaltelinPayments(taltelinPayService, customerProfileRepository, taltelinBanner);
  }
}
