/*
 * Assembles AddressBookViewModel from nine collaborators: customer profile service and repository,
 * address and address validation services, address book preferences, the LAF service manager,
 * analytics, the banner and a telemeter. The constructor or create stores one provider per
 * collaborator; get draws a value from each in constructor order and hands all nine to
 * newInstance, the only place here that calls the view model constructor. Nothing is resolved
 * until get runs, so creating the factory touches no service.
 */
package com.taltelin.mobile.addressbook.ui;

import com.taltelin.analytics.BehavioralAnalytics;
import com.taltelin.mobile.addressbook.service.AddressService;
import com.taltelin.mobile.addressbook.service.AddressValidationService;
import com.taltelin.mobile.addressbook.util.AddressBookPreferences;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;
import com.taltelin.mobile.customerprofile.service.CustomerProfileService;
import com.taltelin.mobile.modality.service.LAFServiceManager;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AddressBookViewModel_Factory implements Factory<AddressBookViewModel> {
  private final Provider<CustomerProfileService> customerProfileServiceProvider;

  private final Provider<AddressService> addressServiceProvider;

  private final Provider<AddressBookPreferences> addressBookPreferencesProvider;

  private final Provider<LAFServiceManager> lafServiceManagerProvider;

  private final Provider<AddressValidationService> addressValidationServiceProvider;

  private final Provider<CustomerProfileRepository> customerProfileRepositoryProvider;

  /**
   * Named for the banner but typed BehavioralAnalytics; it feeds the bannerAnalytics argument of
   * the view model.
   */
  private final Provider<BehavioralAnalytics> bannerAnalyticsProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<Telemeter> telemeterProvider;

  public AddressBookViewModel_Factory(
      Provider<CustomerProfileService> customerProfileServiceProvider,
      Provider<AddressService> addressServiceProvider,
      Provider<AddressBookPreferences> addressBookPreferencesProvider,
      Provider<LAFServiceManager> lafServiceManagerProvider,
      Provider<AddressValidationService> addressValidationServiceProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<BehavioralAnalytics> bannerAnalyticsProvider,
      Provider<TaltelinBanner> taltelinBannerProvider, Provider<Telemeter> telemeterProvider) {
    this.customerProfileServiceProvider = customerProfileServiceProvider;
    this.addressServiceProvider = addressServiceProvider;
    this.addressBookPreferencesProvider = addressBookPreferencesProvider;
    this.lafServiceManagerProvider = lafServiceManagerProvider;
    this.addressValidationServiceProvider = addressValidationServiceProvider;
    this.customerProfileRepositoryProvider = customerProfileRepositoryProvider;
    this.bannerAnalyticsProvider = bannerAnalyticsProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public AddressBookViewModel get() {
    // Every call asks each provider again; whether the same service object comes back each time
    // depends on how that provider is bound, not on this factory. Since all nine types differ,
    // passing them in the wrong order fails to compile instead of mixing up services.
    return newInstance(customerProfileServiceProvider.get(), addressServiceProvider.get(), addressBookPreferencesProvider.get(), lafServiceManagerProvider.get(), addressValidationServiceProvider.get(), customerProfileRepositoryProvider.get(), bannerAnalyticsProvider.get(), taltelinBannerProvider.get(), telemeterProvider.get());
  }

  /**
   * Static entry point equal to the constructor; callers wire the nine providers here in the order
   * newInstance expects.
   */
  public static AddressBookViewModel_Factory create(
      Provider<CustomerProfileService> customerProfileServiceProvider,
      Provider<AddressService> addressServiceProvider,
      Provider<AddressBookPreferences> addressBookPreferencesProvider,
      Provider<LAFServiceManager> lafServiceManagerProvider,
      Provider<AddressValidationService> addressValidationServiceProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<BehavioralAnalytics> bannerAnalyticsProvider,
      Provider<TaltelinBanner> taltelinBannerProvider, Provider<Telemeter> telemeterProvider) {
    return new AddressBookViewModel_Factory(customerProfileServiceProvider, addressServiceProvider, addressBookPreferencesProvider, lafServiceManagerProvider, addressValidationServiceProvider, customerProfileRepositoryProvider, bannerAnalyticsProvider, taltelinBannerProvider, telemeterProvider);
  }

  /**
   * Lets code that already holds the nine values build the view model without providers. A new
   * view model constructor parameter has to be added here, in get, in create and as a field.
   */
  public static AddressBookViewModel newInstance(
      CustomerProfileService customerProfileService, AddressService addressService,
      AddressBookPreferences addressBookPreferences, LAFServiceManager lafServiceManager,
      AddressValidationService addressValidationService,
      CustomerProfileRepository customerProfileRepository, BehavioralAnalytics bannerAnalytics,
      TaltelinBanner taltelinBanner, Telemeter telemeter) {
    return new AddressBookViewModel(customerProfileService, addressService, addressBookPreferences, lafServiceManager, addressValidationService, customerProfileRepository, bannerAnalytics, taltelinBanner, telemeter);
  }
}
