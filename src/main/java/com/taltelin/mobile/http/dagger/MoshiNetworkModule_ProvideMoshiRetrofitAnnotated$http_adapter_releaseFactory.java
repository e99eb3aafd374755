/*
 * Builds the Retrofit instance for Dagger from five injected dependencies: the Moshi instance, the
 * base URL, the OkHttpClient, an error-handling call adapter factory and a LiveData call adapter
 * factory. Dagger keeps one Provider per dependency in the fields, and create() and the
 * constructor only store them, so nothing is resolved until get(). get() resolves all five and
 * passes them to the static provide method, which forwards them to MoshiNetworkModule.INSTANCE and
 * rejects a null result.
 */
package com.taltelin.mobile.http.dagger;

import com.taltelin.mobile.http.ErrorHandlingCallAdapter;
import com.taltelin.mobile.http.LiveDataCallAdapterFactory;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MoshiNetworkModule_ProvideMoshiRetrofitAnnotated$http_adapter_releaseFactory implements Factory<Retrofit> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ErrorHandlingCallAdapter.Factory> errorHandlingCallAdapterProvider;

  private final Provider<LiveDataCallAdapterFactory> liveDataCallAdapterFactoryProvider;

  public MoshiNetworkModule_ProvideMoshiRetrofitAnnotated$http_adapter_releaseFactory(
      Provider<Moshi> moshiProvider, Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ErrorHandlingCallAdapter.Factory> errorHandlingCallAdapterProvider,
      Provider<LiveDataCallAdapterFactory> liveDataCallAdapterFactoryProvider) {
    this.moshiProvider = moshiProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.errorHandlingCallAdapterProvider = errorHandlingCallAdapterProvider;
    this.liveDataCallAdapterFactoryProvider = liveDataCallAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are resolved on every call, in the order the module method declares its
    // parameters; if one throws, construction stops before the module is reached and the later
    // providers are never asked.
    return provideMoshiRetrofitAnnotated$http_adapter_release(moshiProvider.get(), baseUrlProvider.get(), okHttpClientProvider.get(), errorHandlingCallAdapterProvider.get(), liveDataCallAdapterFactoryProvider.get());
  }

  public static MoshiNetworkModule_ProvideMoshiRetrofitAnnotated$http_adapter_releaseFactory create(
      Provider<Moshi> moshiProvider, Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ErrorHandlingCallAdapter.Factory> errorHandlingCallAdapterProvider,
      Provider<LiveDataCallAdapterFactory> liveDataCallAdapterFactoryProvider) {
    return new MoshiNetworkModule_ProvideMoshiRetrofitAnnotated$http_adapter_releaseFactory(moshiProvider, baseUrlProvider, okHttpClientProvider, errorHandlingCallAdapterProvider, liveDataCallAdapterFactoryProvider);
  }

  public static Retrofit provideMoshiRetrofitAnnotated$http_adapter_release(Moshi moshi,
      HttpUrl baseUrl, OkHttpClient okHttpClient,
      ErrorHandlingCallAdapter.Factory errorHandlingCallAdapterFactory,
      LiveDataCallAdapterFactory liveDataCallAdapterFactory) {
    // Static so other generated code can call it with arguments it has already resolved; a null
    // Retrofit from the module throws at this point instead of being returned.
    return Preconditions.checkNotNullFromProvides(MoshiNetworkModule.INSTANCE.provideMoshiRetrofitAnnotated$http_adapter_release(moshi, baseUrl, okHttpClient, errorHandlingCallAdapterFactory, liveDataCallAdapterFactory));
  }
}
