/*
 * Lets Dagger build GeospoofingInterceptor from the Toggles dependency. The provider is held
 * unresolved until get(), which fetches Toggles and returns a new interceptor through newInstance
 * on each call.
 */
package com.taltelin.mobile.http.interceptors;

import com.taltelin.mobile.toggle.Toggles;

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
public final class GeospoofingInterceptor_Factory implements Factory<GeospoofingInterceptor> {
  private final Provider<Toggles> togglesProvider;

  public GeospoofingInterceptor_Factory(Provider<Toggles> togglesProvider) {
    this.togglesProvider = togglesProvider;
  }

  @Override
  public GeospoofingInterceptor get() {
    return newInstance(togglesProvider.get());
  }

  public static GeospoofingInterceptor_Factory create(Provider<Toggles> togglesProvider) {
    return new GeospoofingInterceptor_Factory(togglesProvider);
  }

  public static GeospoofingInterceptor newInstance(Toggles toggles) {
    // Static entry for callers that already hold a Toggles instance and want to skip the provider.
    return new GeospoofingInterceptor(toggles);
  }
}
