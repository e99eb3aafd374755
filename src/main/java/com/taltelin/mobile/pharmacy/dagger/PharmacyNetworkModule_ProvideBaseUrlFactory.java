/*
 * Supplies the HttpUrl computed by PharmacyNetworkModule.provideBaseUrl from an
 * ApplicationEnvironmentComponent. get() resolves that component through its provider on each
 * call, so the URL is recomputed every time this factory is asked rather than cached.
 */
package com.taltelin.mobile.pharmacy.dagger;

import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

@DaggerGenerated
public final class PharmacyNetworkModule_ProvideBaseUrlFactory implements Factory<HttpUrl> {
  private final PharmacyNetworkModule module;

  /**
   * Held as a Provider, so the environment component is not resolved until get() is called.
   */
  private final Provider<ApplicationEnvironmentComponent> applicationEnvironmentComponentProvider;

  public PharmacyNetworkModule_ProvideBaseUrlFactory(PharmacyNetworkModule module,
      Provider<ApplicationEnvironmentComponent> applicationEnvironmentComponentProvider) {
    this.module = module;
    this.applicationEnvironmentComponentProvider = applicationEnvironmentComponentProvider;
  }

  @Override
  public HttpUrl get() {
    return provideBaseUrl(module, applicationEnvironmentComponentProvider.get());
  }

  public static PharmacyNetworkModule_ProvideBaseUrlFactory create(PharmacyNetworkModule module,
      Provider<ApplicationEnvironmentComponent> applicationEnvironmentComponentProvider) {
    return new PharmacyNetworkModule_ProvideBaseUrlFactory(module, applicationEnvironmentComponentProvider);
  }

  public static HttpUrl provideBaseUrl(PharmacyNetworkModule instance,
      ApplicationEnvironmentComponent applicationEnvironmentComponent) {
    // Throws NullPointerException when the module yields no URL, so a missing base URL fails at
    // injection rather than later.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl(applicationEnvironmentComponent));
  }
}
