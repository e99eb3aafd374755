/*
 * Builds PharmacyMenuViewModel instances by passing six dependencies to its constructor: the menu
 * helper, configuration, banner, analytics, pharmacy preferences and pharmacy utilities. The
 * dependencies are held as providers and resolved only when get is called. Each call therefore
 * produces a new view model with freshly fetched dependencies. newInstance is the constructor call
 * on its own, usable when the arguments are already at hand.
 */
package com.taltelin.mobile.pharmacy.newhome.ui;

import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.pharmacy.newhome.util.PharmacyMenuAnalytics;
import com.taltelin.mobile.pharmacy.newhome.util.PharmacyMenuHelper;
import com.taltelin.mobile.pharmacy.preferences.PharmacyPreferencesUtil;
import com.taltelin.mobile.pharmacy.util.PharmacyUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PharmacyMenuViewModel_Factory implements Factory<PharmacyMenuViewModel> {
  private final Provider<PharmacyMenuHelper> pharmacyMenuHelperProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<PharmacyMenuAnalytics> analyticsProvider;

  private final Provider<PharmacyPreferencesUtil> pharmacyPreferencesUtilProvider;

  private final Provider<PharmacyUtil> pharmacyUtilProvider;

  public PharmacyMenuViewModel_Factory(Provider<PharmacyMenuHelper> pharmacyMenuHelperProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<TaltelinBanner> bannerProvider, Provider<PharmacyMenuAnalytics> analyticsProvider,
      Provider<PharmacyPreferencesUtil> pharmacyPreferencesUtilProvider,
      Provider<PharmacyUtil> pharmacyUtilProvider) {
    this.pharmacyMenuHelperProvider = pharmacyMenuHelperProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.bannerProvider = bannerProvider;
    this.analyticsProvider = analyticsProvider;
    this.pharmacyPreferencesUtilProvider = pharmacyPreferencesUtilProvider;
    this.pharmacyUtilProvider = pharmacyUtilProvider;
  }

  @Override
  public PharmacyMenuViewModel get() {
    // Providers are read in the constructor's parameter order and nothing is cached. Two get calls
    // therefore give two distinct view models, each with whatever its providers return at that
    // moment.
    return newInstance(pharmacyMenuHelperProvider.get(), configurationComponentProvider.get(), bannerProvider.get(), analyticsProvider.get(), pharmacyPreferencesUtilProvider.get(), pharmacyUtilProvider.get());
  }

  /**
   * create only wraps the providers. No dependency is fetched until get runs.
   */
  public static PharmacyMenuViewModel_Factory create(
      Provider<PharmacyMenuHelper> pharmacyMenuHelperProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<TaltelinBanner> bannerProvider, Provider<PharmacyMenuAnalytics> analyticsProvider,
      Provider<PharmacyPreferencesUtil> pharmacyPreferencesUtilProvider,
      Provider<PharmacyUtil> pharmacyUtilProvider) {
    return new PharmacyMenuViewModel_Factory(pharmacyMenuHelperProvider, configurationComponentProvider, bannerProvider, analyticsProvider, pharmacyPreferencesUtilProvider, pharmacyUtilProvider);
  }

  public static PharmacyMenuViewModel newInstance(PharmacyMenuHelper pharmacyMenuHelper,
      ConfigurationComponent configurationComponent, TaltelinBanner banner,
      PharmacyMenuAnalytics analytics, PharmacyPreferencesUtil pharmacyPreferencesUtil,
      PharmacyUtil pharmacyUtil) {
    // Argument order must match the PharmacyMenuViewModel constructor. Because all six parameter
    // types differ, reordering them there would fail to compile here rather than silently
    // mis-wire.
    return new PharmacyMenuViewModel(pharmacyMenuHelper, configurationComponent, banner, analytics, pharmacyPreferencesUtil, pharmacyUtil);
  }
}
