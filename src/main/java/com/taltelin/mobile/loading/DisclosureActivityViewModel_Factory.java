/*
 * Supplies DisclosureActivityViewModel instances from five providers: the fraud-check service, the
 * Telemeter, the banner, the customer profile repository and the preferences manager. The
 * providers are stored once, by the constructor or by create. get() draws one value from each on
 * every call and passes them through newInstance to the view model constructor. No view model is
 * retained, so each get() returns a new one.
 */
package com.taltelin.mobile.loading;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;
import com.taltelin.mobile.util.fraudcheck.InAuthFraudService;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DisclosureActivityViewModel_Factory implements Factory<DisclosureActivityViewModel> {
  /**
   * Like the other provider fields, this is final and unchecked; a null value surfaces as a
   * NullPointerException only when get() first calls it.
   */
  private final Provider<InAuthFraudService> inAuthFraudServiceProvider;

  private final Provider<Telemeter> telemeterProvider;

  /**
   * Holds the TaltelinBanner binding under the name bannerProvider; the constructor parameter it
   * feeds is named banner.
   */
  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<CustomerProfileRepository> customerProfileRepositoryProvider;

  private final Provider<TaltelinPreferencesManager> preferencesManagerProvider;

  public DisclosureActivityViewModel_Factory(
      Provider<InAuthFraudService> inAuthFraudServiceProvider, Provider<Telemeter> telemeterProvider,
      Provider<TaltelinBanner> bannerProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<TaltelinPreferencesManager> preferencesManagerProvider) {
    this.inAuthFraudServiceProvider = inAuthFraudServiceProvider;
    this.telemeterProvider = telemeterProvider;
    this.bannerProvider = bannerProvider;
    this.customerProfileRepositoryProvider = customerProfileRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  /**
   * Values are requested in the order fraud-check service, Telemeter, banner, customer profile
   * repository, preferences manager. If one provider throws, the later ones are never asked.
   */
  @Override
  public DisclosureActivityViewModel get() {
    return newInstance(inAuthFraudServiceProvider.get(), telemeterProvider.get(), bannerProvider.get(), customerProfileRepositoryProvider.get(), preferencesManagerProvider.get());
  }

  public static DisclosureActivityViewModel_Factory create(
      Provider<InAuthFraudService> inAuthFraudServiceProvider, Provider<Telemeter> telemeterProvider,
      Provider<TaltelinBanner> bannerProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<TaltelinPreferencesManager> preferencesManagerProvider) {
    return new DisclosureActivityViewModel_Factory(inAuthFraudServiceProvider, telemeterProvider, bannerProvider, customerProfileRepositoryProvider, preferencesManagerProvider);
  }

  /**
   * Lets code that already holds the five dependencies build the view model directly. The
   * parameter order must stay in step with both the DisclosureActivityViewModel constructor and
   * the call in get().
   */
  public static DisclosureActivityViewModel newInstance(InAuthFraudService inAuthFraudService,
      Telemeter telemeter, TaltelinBanner banner,
      CustomerProfileRepository customerProfileRepository,
      TaltelinPreferencesManager preferencesManager) {
    return new DisclosureActivityViewModel(inAuthFraudService, telemeter, banner, customerProfileRepository, preferencesManager);
  }
}
