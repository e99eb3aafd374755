/*
 * Builds AlertsCache for Dagger from a TaltelinPreferencesManager. get() takes the manager from
 * its provider and passes it to newInstance, which calls the constructor. Each call creates a new
 * cache unless a scoped wrapper around this factory caches it.
 */
package com.taltelin.mobile.alerts.network;

import com.taltelin.mobile.context.TaltelinPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlertsCache_Factory implements Factory<AlertsCache> {
  private final Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider;

  public AlertsCache_Factory(Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider) {
    this.taltelinPreferencesManagerProvider = taltelinPreferencesManagerProvider;
  }

  @Override
  public AlertsCache get() {
    // The manager is fetched on every call, so a scoped manager provider leads to all caches
    // sharing one manager.
    return newInstance(taltelinPreferencesManagerProvider.get());
  }

  public static AlertsCache_Factory create(
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider) {
    return new AlertsCache_Factory(taltelinPreferencesManagerProvider);
  }

  public static AlertsCache newInstance(TaltelinPreferencesManager taltelinPreferencesManager) {
    return new AlertsCache(taltelinPreferencesManager);
  }
}
