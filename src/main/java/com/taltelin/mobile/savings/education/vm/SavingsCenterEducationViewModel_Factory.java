/*
 * Builds SavingsCenterEducationViewModel objects for dependency injection from five providers: a
 * banner, toggles, the user manager component, a telemeter and the customer profile repository.
 * The providers are set once in the constructor and never replaced. Each get call resolves all
 * five and passes the values to newInstance, which calls the view model constructor. Of the two
 * static entry points, create wires up the factory itself and newInstance builds a view model
 * directly from values that are already resolved.
 */
package com.taltelin.mobile.savings.education.vm;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;
import com.taltelin.mobile.toggle.Toggles;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SavingsCenterEducationViewModel_Factory implements Factory<SavingsCenterEducationViewModel> {
  /**
   * The factory keeps providers rather than resolved values, so each get call resolves its
   * dependencies again; whether that yields a new object or a shared one depends on how each
   * provider is bound.
   */
  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<CustomerProfileRepository> customerProfileRepoProvider;

  public SavingsCenterEducationViewModel_Factory(
      Provider<TaltelinBanner> taltelinBannerProvider, Provider<Toggles> togglesProvider,
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider,
      Provider<Telemeter> telemeterProvider,
      Provider<CustomerProfileRepository> customerProfileRepoProvider) {
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.togglesProvider = togglesProvider;
    this.taltelinUserManagerComponentProvider = taltelinUserManagerComponentProvider;
    this.telemeterProvider = telemeterProvider;
    this.customerProfileRepoProvider = customerProfileRepoProvider;
  }

  @Override
  public SavingsCenterEducationViewModel get() {
    // The providers are resolved left to right, in the same order as the view model constructor's
    // parameters; any reordering here must match that constructor.
    return newInstance(taltelinBannerProvider.get(), togglesProvider.get(), taltelinUserManagerComponentProvider.get(), telemeterProvider.get(), customerProfileRepoProvider.get());
  }

  public static SavingsCenterEducationViewModel_Factory create(
      Provider<TaltelinBanner> taltelinBannerProvider, Provider<Toggles> togglesProvider,
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider,
      Provider<Telemeter> telemeterProvider,
      Provider<CustomerProfileRepository> customerProfileRepoProvider) {
    return new SavingsCenterEducationViewModel_Factory(taltelinBannerProvider, togglesProvider, taltelinUserManagerComponentProvider, telemeterProvider, customerProfileRepoProvider);
  }

  public static SavingsCenterEducationViewModel newInstance(TaltelinBanner taltelinBanner,
      Toggles toggles, TaltelinUserManagerComponent taltelinUserManagerComponent, Telemeter telemeter,
      CustomerProfileRepository customerProfileRepo) {
    return new SavingsCenterEducationViewModel(taltelinBanner, toggles, taltelinUserManagerComponent, telemeter, customerProfileRepo);
  }
}
