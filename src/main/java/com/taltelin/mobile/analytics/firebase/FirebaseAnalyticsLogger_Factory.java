/*
 * Supplies FirebaseAnalyticsLogger objects by resolving a FirebaseAnalytics instance and a
 * ConfigurationClient from two providers and passing both to the logger's constructor. create and
 * the public constructor only store the providers, and nothing is resolved until get() runs.
 */
package com.taltelin.mobile.analytics.firebase;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.taltelin.mobile.configuration.ConfigurationClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FirebaseAnalyticsLogger_Factory implements Factory<FirebaseAnalyticsLogger> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<ConfigurationClient> configurationClientProvider;

  public FirebaseAnalyticsLogger_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ConfigurationClient> configurationClientProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.configurationClientProvider = configurationClientProvider;
  }

  @Override
  public FirebaseAnalyticsLogger get() {
    // The Firebase provider is queried before the configuration provider, in argument order. If
    // either throws, no logger is built, and each successful call makes a new logger.
    return newInstance(firebaseAnalyticsProvider.get(), configurationClientProvider.get());
  }

  public static FirebaseAnalyticsLogger_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ConfigurationClient> configurationClientProvider) {
    return new FirebaseAnalyticsLogger_Factory(firebaseAnalyticsProvider, configurationClientProvider);
  }

  // The argument order here must match the logger constructor's parameter order.
  public static FirebaseAnalyticsLogger newInstance(FirebaseAnalytics firebaseAnalytics,
      ConfigurationClient configurationClient) {
    return new FirebaseAnalyticsLogger(firebaseAnalytics, configurationClient);
  }
}
