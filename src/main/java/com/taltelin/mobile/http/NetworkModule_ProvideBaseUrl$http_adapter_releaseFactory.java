/*
 * Supplies the base HttpUrl by handing the ApplicationEnvironmentComponent to
 * NetworkModule.provideBaseUrl$http_adapter_release. get() fetches the component from its provider
 * on every call and routes it through the static method, which invokes the module and rejects a
 * null URL.
 */
package com.taltelin.mobile.http;

import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

@DaggerGenerated
public final class NetworkModule_ProvideBaseUrl$http_adapter_releaseFactory implements Factory<HttpUrl> {
  private final NetworkModule module;

  private final Provider<ApplicationEnvironmentComponent> environmentComponentProvider;

  public NetworkModule_ProvideBaseUrl$http_adapter_releaseFactory(NetworkModule module,
      Provider<ApplicationEnvironmentComponent> environmentComponentProvider) {
    this.module = module;
    this.environmentComponentProvider = environmentComponentProvider;
  }

  @Override
  public HttpUrl get() {
    // Nothing is cached here: each get() asks the provider again and calls the module again.
    return provideBaseUrl$http_adapter_release(module, environmentComponentProvider.get());
  }

  public static NetworkModule_ProvideBaseUrl$http_adapter_releaseFactory create(
      NetworkModule module,
      Provider<ApplicationEnvironmentComponent> environmentComponentProvider) {
    return new NetworkModule_ProvideBaseUrl$http_adapter_releaseFactory(module, environmentComponentProvider);
  }

  public static HttpUrl provideBaseUrl$http_adapter_release(NetworkModule instance,
      ApplicationEnvironmentComponent environmentComponent) {
    // A null return from the module surfaces as a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl$http_adapter_release(environmentComponent));
  }
}
