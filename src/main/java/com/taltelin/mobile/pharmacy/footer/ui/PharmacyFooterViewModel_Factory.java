/*
 * Builds PharmacyFooterViewModel from four dependencies, each held as a Provider. get asks every
 * provider for a value and passes the values to newInstance in constructor order. The static
 * create and newInstance methods let callers build either the factory or the view model without
 * calling a constructor.
 */
package com.taltelin.mobile.pharmacy.footer.ui;

import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.pharmacy.util.PharmacyUtil;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PharmacyFooterViewModel_Factory implements Factory<PharmacyFooterViewModel> {
  // None of the four providers is queried until get runs.
  private final Provider<PharmacyUtil> pharmacyUtilProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<Telemeter> telemeterProvider;

  public PharmacyFooterViewModel_Factory(Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<TaltelinBanner> bannerProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<Telemeter> telemeterProvider) {
    this.pharmacyUtilProvider = pharmacyUtilProvider;
    this.bannerProvider = bannerProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public PharmacyFooterViewModel get() {
    // Nothing is cached here, so each get call builds a new view model. Argument order must match
    // the constructor: util, banner, configuration, telemeter.
    return newInstance(pharmacyUtilProvider.get(), bannerProvider.get(), configurationComponentProvider.get(), telemeterProvider.get());
  }

  // These are the same Provider type as in the constructor, written with the full package name.
  public static PharmacyFooterViewModel_Factory create(
      javax.inject.Provider<PharmacyUtil> pharmacyUtilProvider,
      javax.inject.Provider<TaltelinBanner> bannerProvider,
      javax.inject.Provider<ConfigurationComponent> configurationComponentProvider,
      javax.inject.Provider<Telemeter> telemeterProvider) {
    return new PharmacyFooterViewModel_Factory(pharmacyUtilProvider, bannerProvider, configurationComponentProvider, telemeterProvider);
  }

  // Builds the view model directly from resolved values, without going through any provider.
  public static PharmacyFooterViewModel newInstance(
      PharmacyUtil pharmacyUtil, TaltelinBanner banner,
      ConfigurationComponent configurationComponent, Telemeter telemeter) {
    return new PharmacyFooterViewModel(pharmacyUtil, banner, configurationComponent, telemeter);
  }
}
