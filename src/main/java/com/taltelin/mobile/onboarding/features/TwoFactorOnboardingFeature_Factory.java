/*
 * Builds TwoFactorOnboardingFeature objects for Dagger from four Providers, one for each
 * constructor argument. The constructor and create only store the providers, and nothing is
 * resolved until get(). get() asks each provider for a value in turn and passes the results to
 * newInstance, which calls the feature's constructor. Each get() call therefore yields a new
 * feature. Whether features share their dependencies depends on how each Provider is bound.
 */
package com.taltelin.mobile.onboarding.features;

import com.taltelin.mobile.configuration.ConfigurationClient;
import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;
import com.taltelin.mobile.krogerpay.TaltelinPayUser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TwoFactorOnboardingFeature_Factory implements Factory<TwoFactorOnboardingFeature> {
  /**
   * The provider fields are final and only read in get(), so one factory can serve many get()
   * calls. The field order of preferences, configuration, pay user and profile matches the
   * feature's constructor parameters.
   */
  private final Provider<TaltelinPreferencesManager> preferencesManagerProvider;

  private final Provider<ConfigurationClient> configurationClientProvider;

  private final Provider<TaltelinPayUser> taltelinPayUserProvider;

  private final Provider<CustomerProfileRepository> customerProfileRepositoryProvider;

  public TwoFactorOnboardingFeature_Factory(
      Provider<TaltelinPreferencesManager> preferencesManagerProvider,
      Provider<ConfigurationClient> configurationClientProvider,
      Provider<TaltelinPayUser> taltelinPayUserProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.configurationClientProvider = configurationClientProvider;
    this.taltelinPayUserProvider = taltelinPayUserProvider;
    this.customerProfileRepositoryProvider = customerProfileRepositoryProvider;
  }

  @Override
  public TwoFactorOnboardingFeature get() {
    // The providers are called left to right in argument order. If one throws, the later providers
    // are not called and no feature is built.
    return newInstance(preferencesManagerProvider.get(), configurationClientProvider.get(), taltelinPayUserProvider.get(), customerProfileRepositoryProvider.get());
  }

  public static TwoFactorOnboardingFeature_Factory create(
      Provider<TaltelinPreferencesManager> preferencesManagerProvider,
      Provider<ConfigurationClient> configurationClientProvider,
      Provider<TaltelinPayUser> taltelinPayUserProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider) {
    // A static form of the constructor that returns a new factory on every call, so two calls with
    // the same providers give two separate factories.
    return new TwoFactorOnboardingFeature_Factory(preferencesManagerProvider, configurationClientProvider, taltelinPayUserProvider, customerProfileRepositoryProvider);
  }

  public static TwoFactorOnboardingFeature newInstance(
      TaltelinPreferencesManager preferencesManager, ConfigurationClient configurationClient,
      TaltelinPayUser taltelinPayUser, CustomerProfileRepository customerProfileRepository) {
    // Takes values that are already resolved, so a caller can build a feature without any
    // providers. Arguments, null included, go to the constructor unchecked.
    return new TwoFactorOnboardingFeature(preferencesManager, configurationClient, taltelinPayUser, customerProfileRepository);
  }
}
