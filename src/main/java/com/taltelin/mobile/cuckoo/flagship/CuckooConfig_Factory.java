/*
 * Builds CuckooConfig instances for the dependency graph: get() asks the held provider for a
 * TaltelinPreferencesManager and hands it to the constructor through the static newInstance.
 */
package com.taltelin.mobile.cuckoo.flagship;

import com.taltelin.mobile.context.TaltelinPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CuckooConfig_Factory implements Factory<CuckooConfig> {
  private final Provider<TaltelinPreferencesManager> preferencesManagerProvider;

  public CuckooConfig_Factory(Provider<TaltelinPreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public CuckooConfig get() {
    // The provider is queried on every call, so whether the same preferences manager comes back
    // each time depends on how that provider is scoped, not on this class.
    return newInstance(preferencesManagerProvider.get());
  }

  public static CuckooConfig_Factory create(
      Provider<TaltelinPreferencesManager> preferencesManagerProvider) {
    return new CuckooConfig_Factory(preferencesManagerProvider);
  }

  public static CuckooConfig newInstance(TaltelinPreferencesManager preferencesManager) {
    return new CuckooConfig(preferencesManager);
  }
}
