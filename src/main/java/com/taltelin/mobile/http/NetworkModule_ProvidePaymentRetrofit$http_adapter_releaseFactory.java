/*
 * Derives a second Retrofit from a base Retrofit and a payment HttpUrl: get() resolves both
 * providers and hands them to the NetworkModule method. The static helper returns that method's
 * result only when it is non-null.
 */
package com.taltelin.mobile.http;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

import retrofit2.Retrofit;

@DaggerGenerated
public final class NetworkModule_ProvidePaymentRetrofit$http_adapter_releaseFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * This provider has the same type this factory returns, so it must be wired to a different
   * binding; if it were this factory, get() would call itself without end.
   */
  private final Provider<Retrofit> baseRetrofitProvider;

  private final Provider<HttpUrl> basePaymentUrlProvider;

  public NetworkModule_ProvidePaymentRetrofit$http_adapter_releaseFactory(NetworkModule module,
      Provider<Retrofit> baseRetrofitProvider, Provider<HttpUrl> basePaymentUrlProvider) {
    this.module = module;
    this.baseRetrofitProvider = baseRetrofitProvider;
    this.basePaymentUrlProvider = basePaymentUrlProvider;
  }

  @Override
  public Retrofit get() {
    return providePaymentRetrofit$http_adapter_release(module, baseRetrofitProvider.get(), basePaymentUrlProvider.get());
  }

  public static NetworkModule_ProvidePaymentRetrofit$http_adapter_releaseFactory create(
      NetworkModule module, Provider<Retrofit> baseRetrofitProvider,
      Provider<HttpUrl> basePaymentUrlProvider) {
    return new NetworkModule_ProvidePaymentRetrofit$http_adapter_releaseFactory(module, baseRetrofitProvider, basePaymentUrlProvider);
  }

  public static Retrofit providePaymentRetrofit$http_adapter_release(NetworkModule instance,
      Retrofit baseRetrofit, HttpUrl basePaymentUrl) {
    // Throws rather than returning null if the module method yields no Retrofit, so callers never
    // receive a missing instance.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentRetrofit$http_adapter_release(baseRetrofit, basePaymentUrl));
  }
}
