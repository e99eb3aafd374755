/*
 * Supplies the base java.net.URL by asking NetworkModule.provideBaseJavaUrl$http_adapter_release
 * for it, given the ApplicationEnvironmentComponent. get() resolves the environment component on
 * each call and delegates to the static method, which forwards to the module and refuses a null
 * URL.
 */
package com.taltelin.mobile.http;

import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.net.URL;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworkModule_ProvideBaseJavaUrl$http_adapter_releaseFactory implements Factory<URL> {
  private final NetworkModule module;

  private final Provider<ApplicationEnvironmentComponent> environmentComponentProvider;

  public NetworkModule_ProvideBaseJavaUrl$http_adapter_releaseFactory(NetworkModule module,
      Provider<ApplicationEnvironmentComponent> environmentComponentProvider) {
    this.module = module;
    this.environmentComponentProvider = environmentComponentProvider;
  }

  @Override
  public URL get() {
    // Because the component is fetched per call rather than at construction, no lookup happens
    // until a URL is actually requested.
    return provideBaseJavaUrl$http_adapter_release(module, environmentComponentProvider.get());
  }

  public static NetworkModule_ProvideBaseJavaUrl$http_adapter_releaseFactory create(
      NetworkModule module,
      Provider<ApplicationEnvironmentComponent> environmentComponentProvider) {
    return new NetworkModule_ProvideBaseJavaUrl$http_adapter_releaseFactory(module, environmentComponentProvider);
  }

  public static URL provideBaseJavaUrl$http_adapter_release(NetworkModule instance,
      ApplicationEnvironmentComponent environmentComponent) {
    // A null from the module becomes a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseJavaUrl$http_adapter_release(environmentComponent));
  }
}
