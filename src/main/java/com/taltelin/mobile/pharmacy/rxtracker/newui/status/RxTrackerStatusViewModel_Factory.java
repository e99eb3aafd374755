/*
 * Produces RxTrackerStatusViewModel objects from seven dependencies: banner, analytics, status
 * util, checkout helper, configuration component, pharmacy util and customer profile repository.
 * The constructor only keeps the providers, and nothing is resolved until get. get reads all seven
 * and forwards them to newInstance, which calls the view model constructor, so each get call
 * yields a separate view model. The static create and newInstance let callers build the factory,
 * or a view model from values already in hand, without a factory instance.
 */
package com.taltelin.mobile.pharmacy.rxtracker.newui.status;

import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;
import com.taltelin.mobile.pharmacy.newcheckout.util.PharmacyCheckoutHelper;
import com.taltelin.mobile.pharmacy.rxtracker.utils.RxTrackerAnalytics;
import com.taltelin.mobile.pharmacy.rxtracker.utils.RxTrackerStatusUtil;
import com.taltelin.mobile.pharmacy.util.PharmacyUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RxTrackerStatusViewModel_Factory implements Factory<RxTrackerStatusViewModel> {
  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<RxTrackerAnalytics> rxAnalyticsProvider;

  private final Provider<RxTrackerStatusUtil> rxTrackerStatusUtilProvider;

  private final Provider<PharmacyCheckoutHelper> checkoutHelperProvider;

  private final Provider<ConfigurationComponent> configComponentProvider;

  private final Provider<PharmacyUtil> pharmacyUtilProvider;

  private final Provider<CustomerProfileRepository> customerProfileRepoProvider;

  // The providers are taken in field order and none is checked for null, so a null provider only
  // fails when get calls it.
  public RxTrackerStatusViewModel_Factory(Provider<TaltelinBanner> bannerProvider,
      Provider<RxTrackerAnalytics> rxAnalyticsProvider,
      Provider<RxTrackerStatusUtil> rxTrackerStatusUtilProvider,
      Provider<PharmacyCheckoutHelper> checkoutHelperProvider,
      Provider<ConfigurationComponent> configComponentProvider,
      Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<CustomerProfileRepository> customerProfileRepoProvider) {
    this.bannerProvider = bannerProvider;
    this.rxAnalyticsProvider = rxAnalyticsProvider;
    this.rxTrackerStatusUtilProvider = rxTrackerStatusUtilProvider;
    this.checkoutHelperProvider = checkoutHelperProvider;
    this.configComponentProvider = configComponentProvider;
    this.pharmacyUtilProvider = pharmacyUtilProvider;
    this.customerProfileRepoProvider = customerProfileRepoProvider;
  }

  @Override
  public RxTrackerStatusViewModel get() {
    // The seven values are obtained in parameter order; if any provider throws, get throws too and
    // no view model is built.
    return newInstance(bannerProvider.get(), rxAnalyticsProvider.get(), rxTrackerStatusUtilProvider.get(), checkoutHelperProvider.get(), configComponentProvider.get(), pharmacyUtilProvider.get(), customerProfileRepoProvider.get());
  }

  public static RxTrackerStatusViewModel_Factory create(Provider<TaltelinBanner> bannerProvider,
      Provider<RxTrackerAnalytics> rxAnalyticsProvider,
      Provider<RxTrackerStatusUtil> rxTrackerStatusUtilProvider,
      Provider<PharmacyCheckoutHelper> checkoutHelperProvider,
      Provider<ConfigurationComponent> configComponentProvider,
      Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<CustomerProfileRepository> customerProfileRepoProvider) {
    return new RxTrackerStatusViewModel_Factory(bannerProvider, rxAnalyticsProvider, rxTrackerStatusUtilProvider, checkoutHelperProvider, configComponentProvider, pharmacyUtilProvider, customerProfileRepoProvider);
  }

  public static RxTrackerStatusViewModel newInstance(TaltelinBanner banner,
      RxTrackerAnalytics rxAnalytics, RxTrackerStatusUtil rxTrackerStatusUtil,
      PharmacyCheckoutHelper checkoutHelper, ConfigurationComponent configComponent,
      PharmacyUtil pharmacyUtil, CustomerProfileRepository customerProfileRepo) {
    // This call is positional, so adding or reordering a constructor parameter of
    // RxTrackerStatusViewModel needs the same change here, in get and in create.
    return new RxTrackerStatusViewModel(banner, rxAnalytics, rxTrackerStatusUtil, checkoutHelper, configComponent, pharmacyUtil, customerProfileRepo);
  }
}
