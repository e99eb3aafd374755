/*
 * Assembles the main Retrofit from five inputs: a converter factory, a base HttpUrl, an
 * OkHttpClient, an ErrorHandlingCallAdapter.Factory and a LiveDataCallAdapterFactory. get() asks
 * each provider for its value in that order and passes them to the NetworkModule method through
 * the static helper, which enforces a non-null result. The Converter.Factory and OkHttpClient
 * inputs have the same types that the JSON converter and OkHttp client factories in this package
 * return. No Retrofit is kept, so every get() repeats the whole build.
 */
package com.taltelin.mobile.http;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

@DaggerGenerated
public final class NetworkModule_ProvideRetrofit$http_adapter_releaseFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The two call adapter providers have distinct types, so a mix-up in their argument order fails
   * to compile.
   */
  private final Provider<ErrorHandlingCallAdapter.Factory> errorHandlingCallAdapterProvider;

  private final Provider<LiveDataCallAdapterFactory> liveDataCallAdapterFactoryProvider;

  public NetworkModule_ProvideRetrofit$http_adapter_releaseFactory(NetworkModule module,
      Provider<Converter.Factory> converterFactoryProvider, Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ErrorHandlingCallAdapter.Factory> errorHandlingCallAdapterProvider,
      Provider<LiveDataCallAdapterFactory> liveDataCallAdapterFactoryProvider) {
    this.module = module;
    this.converterFactoryProvider = converterFactoryProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.errorHandlingCallAdapterProvider = errorHandlingCallAdapterProvider;
    this.liveDataCallAdapterFactoryProvider = liveDataCallAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are resolved left to right before the module is called; a provider that throws
    // stops the build before any Retrofit exists.
    return provideRetrofit$http_adapter_release(module, converterFactoryProvider.get(), baseUrlProvider.get(), okHttpClientProvider.get(), errorHandlingCallAdapterProvider.get(), liveDataCallAdapterFactoryProvider.get());
  }

  public static NetworkModule_ProvideRetrofit$http_adapter_releaseFactory create(
      NetworkModule module, Provider<Converter.Factory> converterFactoryProvider,
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ErrorHandlingCallAdapter.Factory> errorHandlingCallAdapterProvider,
      Provider<LiveDataCallAdapterFactory> liveDataCallAdapterFactoryProvider) {
    return new NetworkModule_ProvideRetrofit$http_adapter_releaseFactory(module, converterFactoryProvider, baseUrlProvider, okHttpClientProvider, errorHandlingCallAdapterProvider, liveDataCallAdapterFactoryProvider);
  }

  public static Retrofit provideRetrofit$http_adapter_release(NetworkModule instance,
      Converter.Factory converterFactory, HttpUrl baseUrl, OkHttpClient okHttpClient,
      ErrorHandlingCallAdapter.Factory errorHandlingCallAdapterFactory,
      LiveDataCallAdapterFactory liveDataCallAdapterFactory) {
    // A null from the module method is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit$http_adapter_release(converterFactory, baseUrl, okHttpClient, errorHandlingCallAdapterFactory, liveDataCallAdapterFactory));
  }
}
