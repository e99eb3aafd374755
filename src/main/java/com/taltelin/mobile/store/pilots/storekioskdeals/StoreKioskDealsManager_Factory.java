/*
 * Builds StoreKioskDealsManager instances from three injected providers, for use by Dagger. get()
 * pulls a value from each provider on every call and passes them to newInstance, so this class
 * keeps no manager of its own between calls. create() wraps the three providers, and newInstance()
 * calls the constructor directly with the same argument order.
 */
package com.taltelin.mobile.store.pilots.storekioskdeals;

import com.taltelin.mobile.analytics.firebase.FirebaseAnalyticsInterceptor;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StoreKioskDealsManager_Factory implements Factory<StoreKioskDealsManager> {
  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<TaltelinPreferencesManager> preferencesManagerProvider;

  private final Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider;

  public StoreKioskDealsManager_Factory(
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<TaltelinPreferencesManager> preferencesManagerProvider,
      Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider) {
    this.configurationComponentProvider = configurationComponentProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public StoreKioskDealsManager get() {
    // Providers are resolved in the constructor's argument order. Whether each one returns a
    // shared or a new object depends on the provider bound for it.
    return newInstance(configurationComponentProvider.get(), preferencesManagerProvider.get(), firebaseAnalyticsProvider.get());
  }

  public static StoreKioskDealsManager_Factory create(
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<TaltelinPreferencesManager> preferencesManagerProvider,
      Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider) {
    return new StoreKioskDealsManager_Factory(configurationComponentProvider, preferencesManagerProvider, firebaseAnalyticsProvider);
  }

  public static StoreKioskDealsManager newInstance(ConfigurationComponent configurationComponent,
      TaltelinPreferencesManager preferencesManager,
      FirebaseAnalyticsInterceptor firebaseAnalytics) {
    return new StoreKioskDealsManager(configurationComponent, preferencesManager, firebaseAnalytics);
  }
}
