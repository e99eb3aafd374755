/*
 * Builds CCPAUtil objects from a configuration client provider and a preferences manager provider.
 * get() obtains both values when called and forwards them to newInstance, so every call returns a
 * new CCPAUtil. Whether the client or manager is shared between results depends on the providers
 * passed to the constructor or to create.
 */
package com.taltelin.mobile.loading;

import com.taltelin.mobile.configuration.ConfigurationClient;
import com.taltelin.mobile.context.TaltelinPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CCPAUtil_Factory implements Factory<CCPAUtil> {
  private final Provider<ConfigurationClient> configurationClientProvider;

  private final Provider<TaltelinPreferencesManager> preferencesManagerProvider;

  public CCPAUtil_Factory(Provider<ConfigurationClient> configurationClientProvider,
      Provider<TaltelinPreferencesManager> preferencesManagerProvider) {
    this.configurationClientProvider = configurationClientProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public CCPAUtil get() {
    return newInstance(configurationClientProvider.get(), preferencesManagerProvider.get());
  }

  public static CCPAUtil_Factory create(
      Provider<ConfigurationClient> configurationClientProvider,
      Provider<TaltelinPreferencesManager> preferencesManagerProvider) {
    return new CCPAUtil_Factory(configurationClientProvider, preferencesManagerProvider);
  }

  /**
   * Static construction path for callers holding both dependencies; the parameter order is
   * configuration client, then preferences manager.
   */
  public static CCPAUtil newInstance(ConfigurationClient configurationClient,
      TaltelinPreferencesManager preferencesManager) {
    return new CCPAUtil(configurationClient, preferencesManager);
  }
}
