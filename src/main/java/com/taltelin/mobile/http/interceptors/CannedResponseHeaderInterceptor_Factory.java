/*
 * Lets Dagger build CannedResponseHeaderInterceptor from a ConfigurationClient. The single
 * provider is held until get(), which resolves it and creates a new interceptor through
 * newInstance on each call.
 */
package com.taltelin.mobile.http.interceptors;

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
public final class CannedResponseHeaderInterceptor_Factory implements Factory<CannedResponseHeaderInterceptor> {
  private final Provider<ConfigurationClient> configurationClientProvider;

  public CannedResponseHeaderInterceptor_Factory(
      Provider<ConfigurationClient> configurationClientProvider) {
    this.configurationClientProvider = configurationClientProvider;
  }

  @Override
  public CannedResponseHeaderInterceptor get() {
    // The ConfigurationClient is fetched at the moment of the call, so the interceptor receives
    // whatever instance the provider yields then; this factory caches no interceptor.
    return newInstance(configurationClientProvider.get());
  }

  public static CannedResponseHeaderInterceptor_Factory create(
      Provider<ConfigurationClient> configurationClientProvider) {
    return new CannedResponseHeaderInterceptor_Factory(configurationClientProvider);
  }

  public static CannedResponseHeaderInterceptor newInstance(
      ConfigurationClient configurationClient) {
    return new CannedResponseHeaderInterceptor(configurationClient);
  }
}
