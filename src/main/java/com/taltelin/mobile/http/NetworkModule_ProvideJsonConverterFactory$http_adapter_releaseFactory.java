/*
 * Supplies a Retrofit Converter.Factory built from a Gson instance: get() pulls a Gson from
 * gsonProvider, hands it to the NetworkModule method and rejects a null result. Nothing is cached
 * here, so each get() call asks the provider and the module again.
 */
package com.taltelin.mobile.http;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

@DaggerGenerated
public final class NetworkModule_ProvideJsonConverterFactory$http_adapter_releaseFactory implements Factory<Converter.Factory> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideJsonConverterFactory$http_adapter_releaseFactory(
      NetworkModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    // The Gson provider is resolved on every call, before the module method runs.
    return provideJsonConverterFactory$http_adapter_release(module, gsonProvider.get());
  }

  public static NetworkModule_ProvideJsonConverterFactory$http_adapter_releaseFactory create(
      NetworkModule module, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideJsonConverterFactory$http_adapter_releaseFactory(module, gsonProvider);
  }

  public static Converter.Factory provideJsonConverterFactory$http_adapter_release(
      NetworkModule instance, Gson gson) {
    // checkNotNullFromProvides throws if the module returns null, so a null never reaches the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideJsonConverterFactory$http_adapter_release(gson));
  }
}
