/*
 * Builds SettingsViewModel instances from seven dependencies. The constructor stores one Provider
 * per dependency. get() asks each provider for a value at call time and passes the results to
 * newInstance, which calls the view model constructor. Nothing is cached, so every get() yields a
 * new view model. Callers that already hold the dependencies can call newInstance directly and
 * skip the providers.
 */
package com.taltelin.mobile.settings.viewModel;

import com.taltelin.analytics.BehavioralAnalytics;
import com.taltelin.mobile.Build;
import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;
import com.taltelin.mobile.dumplog.components.DumpLogComponent;
import com.taltelin.mobile.toggle.Toggles;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  // Providers are kept instead of resolved values, so each get() uses whatever instances the
  // providers supply at that moment.
  private final Provider<Toggles> togglesProvider;

  private final Provider<BehavioralAnalytics> analyticsProvider;

  private final Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider;

  private final Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider;

  private final Provider<DumpLogComponent> dumpLogComponentProvider;

  private final Provider<CustomerProfileRepository> customerProfileRepositoryProvider;

  private final Provider<Build> buildProvider;

  // The seven providers are stored in the order of the view model constructor's parameters.
  public SettingsViewModel_Factory(Provider<Toggles> togglesProvider,
      Provider<BehavioralAnalytics> analyticsProvider,
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider,
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider,
      Provider<DumpLogComponent> dumpLogComponentProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<Build> buildProvider) {
    this.togglesProvider = togglesProvider;
    this.analyticsProvider = analyticsProvider;
    this.taltelinUserManagerComponentProvider = taltelinUserManagerComponentProvider;
    this.taltelinPreferencesManagerProvider = taltelinPreferencesManagerProvider;
    this.dumpLogComponentProvider = dumpLogComponentProvider;
    this.customerProfileRepositoryProvider = customerProfileRepositoryProvider;
    this.buildProvider = buildProvider;
  }

  // get() builds a fresh SettingsViewModel from the current provider values.
  @Override
  public SettingsViewModel get() {
    // Java evaluates these arguments left to right: toggles, analytics, user manager, preferences,
    // dump log, customer profile, build. If a provider throws, the later providers are not queried
    // and no view model is built.
    return newInstance(togglesProvider.get(), analyticsProvider.get(), taltelinUserManagerComponentProvider.get(), taltelinPreferencesManagerProvider.get(), dumpLogComponentProvider.get(), customerProfileRepositoryProvider.get(), buildProvider.get());
  }

  // Static entry point equivalent to the constructor, taking the same seven providers in the same
  // order.
  public static SettingsViewModel_Factory create(Provider<Toggles> togglesProvider,
      Provider<BehavioralAnalytics> analyticsProvider,
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider,
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider,
      Provider<DumpLogComponent> dumpLogComponentProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<Build> buildProvider) {
    return new SettingsViewModel_Factory(togglesProvider, analyticsProvider, taltelinUserManagerComponentProvider, taltelinPreferencesManagerProvider, dumpLogComponentProvider, customerProfileRepositoryProvider, buildProvider);
  }

  // This is the only call of the SettingsViewModel constructor here. A change to that
  // constructor's parameters must be mirrored in this signature, in get(), in create and in the
  // constructor above.
  public static SettingsViewModel newInstance(Toggles toggles, BehavioralAnalytics analytics,
      TaltelinUserManagerComponent taltelinUserManagerComponent,
      TaltelinPreferencesManager taltelinPreferencesManager, DumpLogComponent dumpLogComponent,
      CustomerProfileRepository customerProfileRepository, Build build) {
    return new SettingsViewModel(toggles, analytics, taltelinUserManagerComponent, taltelinPreferencesManager, dumpLogComponent, customerProfileRepository, build);
  }
}
