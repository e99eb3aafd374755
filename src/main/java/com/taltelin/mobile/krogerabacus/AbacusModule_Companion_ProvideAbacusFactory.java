/*
 * Dagger factory that produces the Abacus through the companion's provideAbacus method on
 * AbacusModule. It feeds that method eight dependencies: the Android Context, banner, app version,
 * Environment, Logger, configuration client, Gson and application environment component. create
 * stores one Provider per dependency. Every get call resolves all eight and passes them to the
 * static provideAbacus, which forwards them to the module method and rejects a null result. No
 * Abacus is kept between calls.
 */
package com.taltelin.mobile.krogerabacus;

import android.content.Context;

import com.google.gson.Gson;
import com.taltelin.mobile.abacus.Environment;
import com.taltelin.mobile.abacus.Logger;
import com.taltelin.mobile.configuration.ConfigurationClient;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.context.TaltelinVersion;
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AbacusModule_Companion_ProvideAbacusFactory implements Factory<Abacus> {
  private final Provider<Context> contextProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<TaltelinVersion> appVersionProvider;

  /**
   * Environment and Logger are the types from com.taltelin.mobile.abacus, not Android or general
   * logging classes.
   */
  private final Provider<Environment> environmentProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ConfigurationClient> configurationClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ApplicationEnvironmentComponent> appEnvironmentComponentProvider;

  public AbacusModule_Companion_ProvideAbacusFactory(Provider<Context> contextProvider,
      Provider<TaltelinBanner> bannerProvider, Provider<TaltelinVersion> appVersionProvider,
      Provider<Environment> environmentProvider, Provider<Logger> loggerProvider,
      Provider<ConfigurationClient> configurationClientProvider, Provider<Gson> gsonProvider,
      Provider<ApplicationEnvironmentComponent> appEnvironmentComponentProvider) {
    this.contextProvider = contextProvider;
    this.bannerProvider = bannerProvider;
    this.appVersionProvider = appVersionProvider;
    this.environmentProvider = environmentProvider;
    this.loggerProvider = loggerProvider;
    this.configurationClientProvider = configurationClientProvider;
    this.gsonProvider = gsonProvider;
    this.appEnvironmentComponentProvider = appEnvironmentComponentProvider;
  }

  @Override
  public Abacus get() {
    // All eight Providers are resolved on each call, in provideAbacus's parameter order. Adding a
    // parameter to the module method means changing the fields, constructor, create and this call
    // together.
    return provideAbacus(contextProvider.get(), bannerProvider.get(), appVersionProvider.get(), environmentProvider.get(), loggerProvider.get(), configurationClientProvider.get(), gsonProvider.get(), appEnvironmentComponentProvider.get());
  }

  public static AbacusModule_Companion_ProvideAbacusFactory create(
      Provider<Context> contextProvider, Provider<TaltelinBanner> bannerProvider,
      Provider<TaltelinVersion> appVersionProvider, Provider<Environment> environmentProvider,
      Provider<Logger> loggerProvider, Provider<ConfigurationClient> configurationClientProvider,
      Provider<Gson> gsonProvider,
      Provider<ApplicationEnvironmentComponent> appEnvironmentComponentProvider) {
    return new AbacusModule_Companion_ProvideAbacusFactory(contextProvider, bannerProvider, appVersionProvider, environmentProvider, loggerProvider, configurationClientProvider, gsonProvider, appEnvironmentComponentProvider);
  }

  public static Abacus provideAbacus(Context context, TaltelinBanner banner, TaltelinVersion appVersion,
      Environment environment, Logger logger, ConfigurationClient configurationClient, Gson gson,
      ApplicationEnvironmentComponent appEnvironmentComponent) {
    // A null from the module method raises a NullPointerException here, so callers of get never
    // receive a null Abacus.
    return Preconditions.checkNotNullFromProvides(AbacusModule.Companion.provideAbacus(context, banner, appVersion, environment, logger, configurationClient, gson, appEnvironmentComponent));
  }
}
