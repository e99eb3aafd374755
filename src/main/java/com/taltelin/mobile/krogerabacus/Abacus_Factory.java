/*
 * Dagger factory that builds Abacus by calling its constructor directly with five dependencies:
 * the AbacusClient, Gson, the configuration client, the application environment component and the
 * app version. This is a second route to an Abacus beside
 * AbacusModule_Companion_ProvideAbacusFactory, which goes through the module method with a
 * different set of eight inputs. Which route the component uses is decided outside this class.
 */
package com.taltelin.mobile.krogerabacus;

import com.google.gson.Gson;
import com.taltelin.mobile.abacus.AbacusClient;
import com.taltelin.mobile.configuration.ConfigurationClient;
import com.taltelin.mobile.context.TaltelinVersion;
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class Abacus_Factory implements Factory<Abacus> {
  /**
   * Although named abacusProvider, this supplies the AbacusClient, which newInstance passes as the
   * constructor's first argument.
   */
  private final Provider<AbacusClient> abacusProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ConfigurationClient> configurationClientProvider;

  private final Provider<ApplicationEnvironmentComponent> appEnvironmentComponentProvider;

  private final Provider<TaltelinVersion> appVersionProvider;

  public Abacus_Factory(Provider<AbacusClient> abacusProvider, Provider<Gson> gsonProvider,
      Provider<ConfigurationClient> configurationClientProvider,
      Provider<ApplicationEnvironmentComponent> appEnvironmentComponentProvider,
      Provider<TaltelinVersion> appVersionProvider) {
    this.abacusProvider = abacusProvider;
    this.gsonProvider = gsonProvider;
    this.configurationClientProvider = configurationClientProvider;
    this.appEnvironmentComponentProvider = appEnvironmentComponentProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public Abacus get() {
    // Each call resolves all five Providers and constructs a new Abacus. Unlike the module-based
    // factory, no null check is applied, since a constructor cannot return null.
    return newInstance(abacusProvider.get(), gsonProvider.get(), configurationClientProvider.get(), appEnvironmentComponentProvider.get(), appVersionProvider.get());
  }

  public static Abacus_Factory create(Provider<AbacusClient> abacusProvider,
      Provider<Gson> gsonProvider, Provider<ConfigurationClient> configurationClientProvider,
      Provider<ApplicationEnvironmentComponent> appEnvironmentComponentProvider,
      Provider<TaltelinVersion> appVersionProvider) {
    return new Abacus_Factory(abacusProvider, gsonProvider, configurationClientProvider, appEnvironmentComponentProvider, appVersionProvider);
  }

  public static Abacus newInstance(AbacusClient abacus, Gson gson,
      ConfigurationClient configurationClient,
      ApplicationEnvironmentComponent appEnvironmentComponent, TaltelinVersion appVersion) {
    return new Abacus(abacus, gson, configurationClient, appEnvironmentComponent, appVersion);
  }
}
