/*
 * Yields the user agent string: get() obtains a BuildInfoComponent from its provider and passes it
 * to the NetworkModule method. The static helper throws instead of returning null. The string is
 * rebuilt on each get() call, since nothing here stores it.
 */
package com.taltelin.mobile.http;

import com.taltelin.mobile.core.application.BuildInfoComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworkModule_ProvideUserAgent$http_adapter_releaseFactory implements Factory<String> {
  private final NetworkModule module;

  /**
   * Resolved on each get(), so the string reflects whichever BuildInfoComponent the provider
   * returns at that moment.
   */
  private final Provider<BuildInfoComponent> buildInfoComponentProvider;

  public NetworkModule_ProvideUserAgent$http_adapter_releaseFactory(NetworkModule module,
      Provider<BuildInfoComponent> buildInfoComponentProvider) {
    this.module = module;
    this.buildInfoComponentProvider = buildInfoComponentProvider;
  }

  @Override
  public String get() {
    return provideUserAgent$http_adapter_release(module, buildInfoComponentProvider.get());
  }

  public static NetworkModule_ProvideUserAgent$http_adapter_releaseFactory create(
      NetworkModule module, Provider<BuildInfoComponent> buildInfoComponentProvider) {
    return new NetworkModule_ProvideUserAgent$http_adapter_releaseFactory(module, buildInfoComponentProvider);
  }

  public static String provideUserAgent$http_adapter_release(NetworkModule instance,
      BuildInfoComponent buildInfoComponent) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserAgent$http_adapter_release(buildInfoComponent));
  }
}
