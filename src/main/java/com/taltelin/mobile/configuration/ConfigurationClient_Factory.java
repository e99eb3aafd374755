/*
 * Builds ConfigurationClient instances for Dagger from a Context provider and a
 * BootstrapFeatureRepository provider. get asks each provider for a value and hands both to
 * newInstance, which calls the ConfigurationClient constructor, while create is the static way to
 * build the factory itself.
 */
package com.taltelin.mobile.configuration;

import android.content.Context;

import com.taltelin.mobile.mobileserviceselector.client.BootstrapFeatureRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ConfigurationClient_Factory implements Factory<ConfigurationClient> {
  private final Provider<Context> contextProvider;

  private final Provider<BootstrapFeatureRepository> featureRepositoryProvider;

  public ConfigurationClient_Factory(Provider<Context> contextProvider,
      Provider<BootstrapFeatureRepository> featureRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.featureRepositoryProvider = featureRepositoryProvider;
  }

  @Override
  public ConfigurationClient get() {
    // Nothing is cached here, so every get call resolves both providers again and constructs a new
    // client.
    return newInstance(contextProvider.get(), featureRepositoryProvider.get());
  }

  public static ConfigurationClient_Factory create(Provider<Context> contextProvider,
      Provider<BootstrapFeatureRepository> featureRepositoryProvider) {
    return new ConfigurationClient_Factory(contextProvider, featureRepositoryProvider);
  }

  public static ConfigurationClient newInstance(Context context,
      BootstrapFeatureRepository featureRepository) {
    return new ConfigurationClient(context, featureRepository);
  }
}
