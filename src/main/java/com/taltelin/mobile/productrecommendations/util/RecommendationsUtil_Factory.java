/*
 * Builds RecommendationsUtil objects for Dagger from a single Provider of ConfigurationComponent.
 * get() resolves the provider and passes the value to newInstance, which calls the
 * RecommendationsUtil constructor.
 */
package com.taltelin.mobile.productrecommendations.util;

import com.taltelin.mobile.configuration.ConfigurationComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RecommendationsUtil_Factory implements Factory<RecommendationsUtil> {
  private final Provider<ConfigurationComponent> configurationComponentProvider;

  public RecommendationsUtil_Factory(
      Provider<ConfigurationComponent> configurationComponentProvider) {
    this.configurationComponentProvider = configurationComponentProvider;
  }

  /**
   * The provider is resolved anew on each call, so whether instances share one configuration
   * component depends on that provider's scope.
   */
  @Override
  public RecommendationsUtil get() {
    return newInstance(configurationComponentProvider.get());
  }

  public static RecommendationsUtil_Factory create(
      Provider<ConfigurationComponent> configurationComponentProvider) {
    return new RecommendationsUtil_Factory(configurationComponentProvider);
  }

  public static RecommendationsUtil newInstance(
      ConfigurationComponent configurationComponent) {
    return new RecommendationsUtil(configurationComponent);
  }
}
