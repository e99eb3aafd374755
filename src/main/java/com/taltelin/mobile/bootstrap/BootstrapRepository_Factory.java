/*
 * Assembles BootstrapRepository from four dependencies: the network BootstrapService, the
 * BootstrapCacheHelper, the BootstrapNotifier and the TaltelinVersion. The factory keeps one
 * provider per dependency, and get() resolves all four and passes them to newInstance, which calls
 * the repository constructor. create() and the constructor take the providers in the same order in
 * which newInstance takes the resolved values. That order must match the repository constructor's
 * parameters.
 */
package com.taltelin.mobile.bootstrap;

import com.taltelin.mobile.bootstrap.data.BootstrapCacheHelper;
import com.taltelin.mobile.bootstrap.network.BootstrapService;
import com.taltelin.mobile.context.TaltelinVersion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BootstrapRepository_Factory implements Factory<BootstrapRepository> {
  private final Provider<BootstrapService> bootstrapServiceProvider;

  private final Provider<BootstrapCacheHelper> bootstrapCacheHelperProvider;

  private final Provider<BootstrapNotifier> bootstrapNotifierProvider;

  private final Provider<TaltelinVersion> taltelinVersionProvider;

  public BootstrapRepository_Factory(Provider<BootstrapService> bootstrapServiceProvider,
      Provider<BootstrapCacheHelper> bootstrapCacheHelperProvider,
      Provider<BootstrapNotifier> bootstrapNotifierProvider,
      Provider<TaltelinVersion> taltelinVersionProvider) {
    this.bootstrapServiceProvider = bootstrapServiceProvider;
    this.bootstrapCacheHelperProvider = bootstrapCacheHelperProvider;
    this.bootstrapNotifierProvider = bootstrapNotifierProvider;
    this.taltelinVersionProvider = taltelinVersionProvider;
  }

  @Override
  public BootstrapRepository get() {
    // Providers are resolved left to right on every call, so the service is obtained first and the
    // version last. A provider that throws stops construction before any repository exists.
    return newInstance(bootstrapServiceProvider.get(), bootstrapCacheHelperProvider.get(), bootstrapNotifierProvider.get(), taltelinVersionProvider.get());
  }

  public static BootstrapRepository_Factory create(
      Provider<BootstrapService> bootstrapServiceProvider,
      Provider<BootstrapCacheHelper> bootstrapCacheHelperProvider,
      Provider<BootstrapNotifier> bootstrapNotifierProvider,
      Provider<TaltelinVersion> taltelinVersionProvider) {
    return new BootstrapRepository_Factory(bootstrapServiceProvider, bootstrapCacheHelperProvider, bootstrapNotifierProvider, taltelinVersionProvider);
  }

  public static BootstrapRepository newInstance(BootstrapService bootstrapService,
      BootstrapCacheHelper bootstrapCacheHelper, BootstrapNotifier bootstrapNotifier,
      TaltelinVersion taltelinVersion) {
    return new BootstrapRepository(bootstrapService, bootstrapCacheHelper, bootstrapNotifier, taltelinVersion);
  }
}
