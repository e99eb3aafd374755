/*
 * Assembles an AppUpdateDisplayUtil from four dependencies: the preferences manager, the
 * configuration component, the app version and a version comparator. The factory keeps one
 * Provider per dependency. get resolves them all and forwards them to newInstance, which invokes
 * the four-argument constructor. Constructing the factory only stores the Providers, so none of
 * the dependencies is requested until the first get.
 */
package com.taltelin.mobile.onboarding.app_update_available;

import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.context.TaltelinVersion;
import com.taltelin.mobile.util.app.VersionComparatorUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AppUpdateDisplayUtil_Factory implements Factory<AppUpdateDisplayUtil> {
  private final Provider<TaltelinPreferencesManager> preferencesProvider;

  private final Provider<ConfigurationComponent> configurationProvider;

  private final Provider<TaltelinVersion> versionProvider;

  private final Provider<VersionComparatorUtil> versionComparatorProvider;

  public AppUpdateDisplayUtil_Factory(Provider<TaltelinPreferencesManager> preferencesProvider,
      Provider<ConfigurationComponent> configurationProvider,
      Provider<TaltelinVersion> versionProvider,
      Provider<VersionComparatorUtil> versionComparatorProvider) {
    this.preferencesProvider = preferencesProvider;
    this.configurationProvider = configurationProvider;
    this.versionProvider = versionProvider;
    this.versionComparatorProvider = versionComparatorProvider;
  }

  @Override
  public AppUpdateDisplayUtil get() {
    // The Providers are resolved left to right: preferences, configuration, version, then
    // comparator. An exception thrown by any Provider propagates out of get, and no
    // AppUpdateDisplayUtil is built.
    return newInstance(preferencesProvider.get(), configurationProvider.get(), versionProvider.get(), versionComparatorProvider.get());
  }

  public static AppUpdateDisplayUtil_Factory create(
      Provider<TaltelinPreferencesManager> preferencesProvider,
      Provider<ConfigurationComponent> configurationProvider,
      Provider<TaltelinVersion> versionProvider,
      Provider<VersionComparatorUtil> versionComparatorProvider) {
    return new AppUpdateDisplayUtil_Factory(preferencesProvider, configurationProvider, versionProvider, versionComparatorProvider);
  }

  public static AppUpdateDisplayUtil newInstance(TaltelinPreferencesManager preferences,
      ConfigurationComponent configuration, TaltelinVersion version,
      VersionComparatorUtil versionComparator) {
    // Each call constructs a new AppUpdateDisplayUtil and the factory keeps no reference to it, so
    // any sharing must come from how this factory is bound.
    return new AppUpdateDisplayUtil(preferences, configuration, version, versionComparator);
  }
}
