/*
 * Builds the Retrofit used for OAuth calls from a converter factory, a base HttpUrl, an
 * OkHttpClient, an OAuthSecretInterceptor and two call adapter factories. Unlike the NetworkModule
 * factories it holds no module, because the provider method is reached through the static
 * OAuthNetworkModule.Companion reference. get() resolves all six providers in parameter order and
 * hands them to the static helper. That helper calls the companion method and turns a null result
 * into an exception. This class forwards the interceptor and the client as separate arguments, so
 * any combining happens in the companion method. Each get() builds a new Retrofit.
 */
package com.taltelin.mobile.http;

import com.taltelin.mobile.http.interceptors.OAuthSecretInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

@DaggerGenerated
public final class OAuthNetworkModule_Companion_ProvideOAuthRetrofit$http_adapter_releaseFactory implements Factory<Retrofit> {
  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Resolved separately from okHttpClientProvider; both values are passed through unchanged.
   */
  private final Provider<OAuthSecretInterceptor> oAuthSecretInterceptorProvider;

  private final Provider<ErrorHandlingCallAdapter.Factory> errorHandlingCallAdapterProvider;

  private final Provider<LiveDataCallAdapterFactory> liveDataCallAdapterFactoryProvider;

  public OAuthNetworkModule_Companion_ProvideOAuthRetrofit$http_adapter_releaseFactory(
      Provider<Converter.Factory> converterFactoryProvider, Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OAuthSecretInterceptor> oAuthSecretInterceptorProvider,
      Provider<ErrorHandlingCallAdapter.Factory> errorHandlingCallAdapterProvider,
      Provider<LiveDataCallAdapterFactory> liveDataCallAdapterFactoryProvider) {
    this.converterFactoryProvider = converterFactoryProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.oAuthSecretInterceptorProvider = oAuthSecretInterceptorProvider;
    this.errorHandlingCallAdapterProvider = errorHandlingCallAdapterProvider;
    this.liveDataCallAdapterFactoryProvider = liveDataCallAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    return provideOAuthRetrofit$http_adapter_release(converterFactoryProvider.get(), baseUrlProvider.get(), okHttpClientProvider.get(), oAuthSecretInterceptorProvider.get(), errorHandlingCallAdapterProvider.get(), liveDataCallAdapterFactoryProvider.get());
  }

  /**
   * Takes no module argument, so callers can create this factory without an OAuthNetworkModule
   * instance.
   */
  public static OAuthNetworkModule_Companion_ProvideOAuthRetrofit$http_adapter_releaseFactory create(
      Provider<Converter.Factory> converterFactoryProvider, Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OAuthSecretInterceptor> oAuthSecretInterceptorProvider,
      Provider<ErrorHandlingCallAdapter.Factory> errorHandlingCallAdapterProvider,
      Provider<LiveDataCallAdapterFactory> liveDataCallAdapterFactoryProvider) {
    return new OAuthNetworkModule_Companion_ProvideOAuthRetrofit$http_adapter_releaseFactory(converterFactoryProvider, baseUrlProvider, okHttpClientProvider, oAuthSecretInterceptorProvider, errorHandlingCallAdapterProvider, liveDataCallAdapterFactoryProvider);
  }

  public static Retrofit provideOAuthRetrofit$http_adapter_release(
      Converter.Factory converterFactory, HttpUrl baseUrl, OkHttpClient okHttpClient,
      OAuthSecretInterceptor oAuthSecretInterceptor,
      ErrorHandlingCallAdapter.Factory errorHandlingCallAdapterFactory,
      LiveDataCallAdapterFactory liveDataCallAdapterFactory) {
    // The static companion call needs no instance; checkNotNullFromProvides throws if it returns
    // null.
    return Preconditions.checkNotNullFromProvides(OAuthNetworkModule.Companion.provideOAuthRetrofit$http_adapter_release(converterFactory, baseUrl, okHttpClient, oAuthSecretInterceptor, errorHandlingCallAdapterFactory, liveDataCallAdapterFactory));
  }
}
