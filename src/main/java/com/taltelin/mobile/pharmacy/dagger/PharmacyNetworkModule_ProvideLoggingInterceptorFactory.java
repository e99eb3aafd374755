/*
 * Supplies the HttpLoggingInterceptor built by PharmacyNetworkModule.provideLoggingInterceptor;
 * with no dependencies, the factory keeps only the module and delegates through the static helper
 * on each get().
 */
package com.taltelin.mobile.pharmacy.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
public final class PharmacyNetworkModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final PharmacyNetworkModule module;

  public PharmacyNetworkModule_ProvideLoggingInterceptorFactory(PharmacyNetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor(module);
  }

  public static PharmacyNetworkModule_ProvideLoggingInterceptorFactory create(
      PharmacyNetworkModule module) {
    return new PharmacyNetworkModule_ProvideLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor(PharmacyNetworkModule instance) {
    // The null check means the module method must always return an interceptor; a null result
    // throws NullPointerException at the injection point.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
  }
}
