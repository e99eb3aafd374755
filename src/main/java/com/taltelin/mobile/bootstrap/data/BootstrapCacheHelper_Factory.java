/*
 * Supplies BootstrapCacheHelper to Dagger from a TaltelinPreferencesManager, a TaltelinContext and
 * a BootstrapFeatureCache. Each get() resolves the three providers and builds a new helper through
 * newInstance.
 */
package com.taltelin.mobile.bootstrap.data;

import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.context.TaltelinPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BootstrapCacheHelper_Factory implements Factory<BootstrapCacheHelper> {
  private final Provider<TaltelinPreferencesManager> preferencesManagerProvider;

  private final Provider<TaltelinContext> taltelinContextProvider;

  // Resolved on each get(), so the helper uses whatever BootstrapFeatureCache object this provider
  // yields. Each cache object holds its own in-memory response, so whether helpers share one
  // depends on how this provider is scoped.
  private final Provider<BootstrapFeatureCache> cacheProvider;

  public BootstrapCacheHelper_Factory(Provider<TaltelinPreferencesManager> preferencesManagerProvider,
      Provider<TaltelinContext> taltelinContextProvider, Provider<BootstrapFeatureCache> cacheProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.taltelinContextProvider = taltelinContextProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public BootstrapCacheHelper get() {
    return newInstance(preferencesManagerProvider.get(), taltelinContextProvider.get(), cacheProvider.get());
  }

  public static BootstrapCacheHelper_Factory create(
      Provider<TaltelinPreferencesManager> preferencesManagerProvider,
      Provider<TaltelinContext> taltelinContextProvider,
      Provider<BootstrapFeatureCache> cacheProvider) {
    return new BootstrapCacheHelper_Factory(preferencesManagerProvider, taltelinContextProvider, cacheProvider);
  }

  public static BootstrapCacheHelper newInstance(TaltelinPreferencesManager preferencesManager,
      TaltelinContext taltelinContext, BootstrapFeatureCache cache) {
    // The argument order matches the helper constructor: preferences manager, then context, then
    // cache.
    return new BootstrapCacheHelper(preferencesManager, taltelinContext, cache);
  }
}
