/*
 * Supplies a Retrofit instance to the dependency graph by delegating to
 * PharmacyNetworkModule.provideRetrofit. The constructor or create only stores the module and four
 * providers. Each get() call asks every provider for its value and passes them in the order
 * client, base URL, Gson, call adapter factory to the static provideRetrofit, which rejects a null
 * result. Nothing is cached here, so every get() goes through the module method again.
 */
package com.taltelin.mobile.pharmacy.dagger;

import com.google.gson.Gson;
import com.taltelin.mobile.http.ErrorHandlingCallAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class PharmacyNetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final PharmacyNetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ErrorHandlingCallAdapter.Factory> errorHandlingCallAdapterProvider;

  public PharmacyNetworkModule_ProvideRetrofitFactory(
      PharmacyNetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HttpUrl> baseUrlProvider,
      Provider<Gson> gsonProvider,
      Provider<ErrorHandlingCallAdapter.Factory> errorHandlingCallAdapterProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
    this.errorHandlingCallAdapterProvider = errorHandlingCallAdapterProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are resolved here rather than in the constructor, so their dependencies are only
    // created when a Retrofit is actually requested.
    return provideRetrofit(
        module,
        okHttpClientProvider.get(),
        baseUrlProvider.get(),
        gsonProvider.get(),
        errorHandlingCallAdapterProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it stores the providers without calling
   * them.
   */
  public static PharmacyNetworkModule_ProvideRetrofitFactory create(
      PharmacyNetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HttpUrl> baseUrlProvider,
      Provider<Gson> gsonProvider,
      Provider<ErrorHandlingCallAdapter.Factory> errorHandlingCallAdapterProvider) {
    return new PharmacyNetworkModule_ProvideRetrofitFactory(
        module,
        okHttpClientProvider,
        baseUrlProvider,
        gsonProvider,
        errorHandlingCallAdapterProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds the resolved values.
   * Preconditions turns a null from the module's method into an immediate exception instead of
   * passing null into the graph.
   */
  public static Retrofit provideRetrofit(
      PharmacyNetworkModule instance,
      OkHttpClient okHttpClient,
      HttpUrl baseUrl,
      Gson gson,
      ErrorHandlingCallAdapter.Factory errorHandlingCallAdapter) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideRetrofit(okHttpClient, baseUrl, gson, errorHandlingCallAdapter));
  }
}
