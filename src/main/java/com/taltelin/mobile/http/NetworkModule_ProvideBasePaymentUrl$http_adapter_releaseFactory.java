/*
 * Supplies the payment HttpUrl from NetworkModule.provideBasePaymentUrl$http_adapter_release,
 * which takes both the ApplicationEnvironmentComponent and a base HttpUrl. get() resolves both
 * providers per call and passes them through the static method, which forwards to the module and
 * rejects a null result.
 */
package com.taltelin.mobile.http;

import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

@DaggerGenerated
public final class NetworkModule_ProvideBasePaymentUrl$http_adapter_releaseFactory implements Factory<HttpUrl> {
  private final NetworkModule module;

  private final Provider<ApplicationEnvironmentComponent> environmentComponentProvider;

  /**
   * Supplies the baseUrl argument; its value is whatever HttpUrl the provider hands back, fetched
   * again on every get().
   */
  private final Provider<HttpUrl> baseUrlProvider;

  public NetworkModule_ProvideBasePaymentUrl$http_adapter_releaseFactory(NetworkModule module,
      Provider<ApplicationEnvironmentComponent> environmentComponentProvider,
      Provider<HttpUrl> baseUrlProvider) {
    this.module = module;
    this.environmentComponentProvider = environmentComponentProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public HttpUrl get() {
    // The environment component is resolved before the base URL; a failure in either means the
    // module method is not called.
    return provideBasePaymentUrl$http_adapter_release(module, environmentComponentProvider.get(), baseUrlProvider.get());
  }

  public static NetworkModule_ProvideBasePaymentUrl$http_adapter_releaseFactory create(
      NetworkModule module,
      Provider<ApplicationEnvironmentComponent> environmentComponentProvider,
      Provider<HttpUrl> baseUrlProvider) {
    return new NetworkModule_ProvideBasePaymentUrl$http_adapter_releaseFactory(module, environmentComponentProvider, baseUrlProvider);
  }

  public static HttpUrl provideBasePaymentUrl$http_adapter_release(NetworkModule instance,
      ApplicationEnvironmentComponent environmentComponent, HttpUrl baseUrl) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBasePaymentUrl$http_adapter_release(environmentComponent, baseUrl));
  }
}
