/*
 * Builds HomePharmacyViewModel objects for the dependency graph. The constructor stores six
 * Provider handles. Each get() call asks every provider for a value and passes the six values to
 * newInstance, which runs the view model constructor. A component obtains the factory through the
 * static create method, while newInstance lets code that already holds the dependencies build the
 * view model directly. The factory keeps no mutable state of its own, so whether repeated get()
 * calls share dependency objects depends only on what the providers return.
 */
package com.taltelin.mobile.home.pharmacy.viewmodel;

import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.pharmacy.service.ws.PatientProfileRepository;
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
public final class HomePharmacyViewModel_Factory implements Factory<HomePharmacyViewModel> {
  // Providers are stored instead of resolved values, so each dependency is fetched when get() runs
  // rather than when the factory is built; nothing here checks them for null.
  private final Provider<Telemeter> telemeterProvider;

  private final Provider<PatientProfileRepository> patientProfileRepositoryProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<TaltelinContext> taltelinContextProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<PharmacyUtil> pharmacyUtilProvider;

  public HomePharmacyViewModel_Factory(Provider<Telemeter> telemeterProvider,
      Provider<PatientProfileRepository> patientProfileRepositoryProvider,
      Provider<TaltelinBanner> taltelinBannerProvider, Provider<TaltelinContext> taltelinContextProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<PharmacyUtil> pharmacyUtilProvider) {
    this.telemeterProvider = telemeterProvider;
    this.patientProfileRepositoryProvider = patientProfileRepositoryProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.taltelinContextProvider = taltelinContextProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.pharmacyUtilProvider = pharmacyUtilProvider;
  }

  @Override
  public HomePharmacyViewModel get() {
    // The providers are queried left to right in parameter order. If one throws, the call ends
    // before the HomePharmacyViewModel constructor runs, so no half-built view model is returned.
    return newInstance(telemeterProvider.get(), patientProfileRepositoryProvider.get(), taltelinBannerProvider.get(), taltelinContextProvider.get(), configurationComponentProvider.get(), pharmacyUtilProvider.get());
  }

  // Wraps the same six providers as the constructor without calling any of them, so building the
  // factory reads no dependency.
  public static HomePharmacyViewModel_Factory create(Provider<Telemeter> telemeterProvider,
      Provider<PatientProfileRepository> patientProfileRepositoryProvider,
      Provider<TaltelinBanner> taltelinBannerProvider, Provider<TaltelinContext> taltelinContextProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<PharmacyUtil> pharmacyUtilProvider) {
    return new HomePharmacyViewModel_Factory(telemeterProvider, patientProfileRepositoryProvider, taltelinBannerProvider, taltelinContextProvider, configurationComponentProvider, pharmacyUtilProvider);
  }

  public static HomePharmacyViewModel newInstance(Telemeter telemeter,
      PatientProfileRepository patientProfileRepository, TaltelinBanner taltelinBanner,
      TaltelinContext taltelinContext, ConfigurationComponent configurationComponent,
      PharmacyUtil pharmacyUtil) {
    // Arguments are passed by position, so adding or reordering a dependency means changing the
    // fields, the constructor, get(), create and this method together.
    return new HomePharmacyViewModel(telemeter, patientProfileRepository, taltelinBanner, taltelinContext, configurationComponent, pharmacyUtil);
  }
}
