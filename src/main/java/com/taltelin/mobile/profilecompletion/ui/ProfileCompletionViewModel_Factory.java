/*
 * Builds ProfileCompletionViewModel instances for Dagger. The constructor or create stores one
 * Provider per dependency. Each get call asks every Provider for a value and hands the eleven
 * values to newInstance, which calls the view model constructor. newInstance can also be called
 * directly when the dependencies are already in hand, without going through any Provider. The
 * factory keeps no other state, so each get call yields a new view model.
 */
package com.taltelin.mobile.profilecompletion.ui;

import com.taltelin.analytics.BehavioralAnalytics;
import com.taltelin.mobile.addressbook.service.AddressService;
import com.taltelin.mobile.addressbook.service.AddressValidationService;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;
import com.taltelin.mobile.customerprofile.service.CustomerProfileService;
import com.taltelin.mobile.loyalty.service.LoyaltyServiceManager;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.user.service.UserService;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the object graph can obtain a view model through get(); the class
 * is final and holds only the Providers below.
 */
@DaggerGenerated
public final class ProfileCompletionViewModel_Factory implements Factory<ProfileCompletionViewModel> {
  /**
   * Providers are held instead of resolved values, so each dependency is looked up when get()
   * runs, not when the factory is built.
   */
  private final Provider<CustomerProfileService> customerProfileServiceProvider;

  private final Provider<AddressService> addressServiceProvider;

  private final Provider<AddressValidationService> addressValidationServiceProvider;

  private final Provider<CustomerProfileRepository> customerProfileRepositoryProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Supplies the BehavioralAnalytics argument, which goes into the seventh constructor position.
   */
  private final Provider<BehavioralAnalytics> bannerAnalyticsProvider;

  private final Provider<TaltelinPreferencesManager> taltelinPreferenceManagerProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<LoyaltyServiceManager> loyaltyServiceManagerProvider;

  private final Provider<Telemeter> telemeterProvider;

  /**
   * Only stores each Provider; no dependency is resolved until get() is called.
   */
  public ProfileCompletionViewModel_Factory(
      Provider<CustomerProfileService> customerProfileServiceProvider,
      Provider<AddressService> addressServiceProvider,
      Provider<AddressValidationService> addressValidationServiceProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<UserService> userServiceProvider,
      Provider<BehavioralAnalytics> bannerAnalyticsProvider,
      Provider<TaltelinPreferencesManager> taltelinPreferenceManagerProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<LoyaltyServiceManager> loyaltyServiceManagerProvider,
      Provider<Telemeter> telemeterProvider) {
    this.customerProfileServiceProvider = customerProfileServiceProvider;
    this.addressServiceProvider = addressServiceProvider;
    this.addressValidationServiceProvider = addressValidationServiceProvider;
    this.customerProfileRepositoryProvider = customerProfileRepositoryProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.userServiceProvider = userServiceProvider;
    this.bannerAnalyticsProvider = bannerAnalyticsProvider;
    this.taltelinPreferenceManagerProvider = taltelinPreferenceManagerProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.loyaltyServiceManagerProvider = loyaltyServiceManagerProvider;
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public ProfileCompletionViewModel get() {
    // Arguments are evaluated left to right, so the Providers are asked in declaration order, and
    // one that throws stops construction before any later Provider is asked.
    return newInstance(customerProfileServiceProvider.get(), addressServiceProvider.get(), addressValidationServiceProvider.get(), customerProfileRepositoryProvider.get(), taltelinBannerProvider.get(), userServiceProvider.get(), bannerAnalyticsProvider.get(), taltelinPreferenceManagerProvider.get(), lafSelectorsProvider.get(), loyaltyServiceManagerProvider.get(), telemeterProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same eleven Providers in the same order.
   */
  public static ProfileCompletionViewModel_Factory create(
      Provider<CustomerProfileService> customerProfileServiceProvider,
      Provider<AddressService> addressServiceProvider,
      Provider<AddressValidationService> addressValidationServiceProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<UserService> userServiceProvider,
      Provider<BehavioralAnalytics> bannerAnalyticsProvider,
      Provider<TaltelinPreferencesManager> taltelinPreferenceManagerProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<LoyaltyServiceManager> loyaltyServiceManagerProvider,
      Provider<Telemeter> telemeterProvider) {
    return new ProfileCompletionViewModel_Factory(customerProfileServiceProvider, addressServiceProvider, addressValidationServiceProvider, customerProfileRepositoryProvider, taltelinBannerProvider, userServiceProvider, bannerAnalyticsProvider, taltelinPreferenceManagerProvider, lafSelectorsProvider, loyaltyServiceManagerProvider, telemeterProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved; its parameter order must
   * stay aligned with the view model constructor's, or values reach the wrong arguments.
   */
  public static ProfileCompletionViewModel newInstance(
      CustomerProfileService customerProfileService, AddressService addressService,
      AddressValidationService addressValidationService,
      CustomerProfileRepository customerProfileRepository, TaltelinBanner taltelinBanner,
      UserService userService, BehavioralAnalytics bannerAnalytics,
      TaltelinPreferencesManager taltelinPreferenceManager, LAFSelectors lafSelectors,
      LoyaltyServiceManager loyaltyServiceManager, Telemeter telemeter) {
    // A new view model is created on every call; nothing is cached here.
    return new ProfileCompletionViewModel(customerProfileService, addressService, addressValidationService, customerProfileRepository, taltelinBanner, userService, bannerAnalytics, taltelinPreferenceManager, lafSelectors, loyaltyServiceManager, telemeter);
  }
}
