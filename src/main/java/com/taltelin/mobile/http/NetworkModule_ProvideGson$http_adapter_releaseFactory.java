/*
 * Supplies the Gson instance from NetworkModule.provideGson$http_adapter_release, which needs no
 * other dependency; get() delegates through the static method, which calls the module each time
 * and rejects a null result.
 */
package com.taltelin.mobile.http;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NetworkModule_ProvideGson$http_adapter_releaseFactory implements Factory<Gson> {
  private final NetworkModule module;

  public NetworkModule_ProvideGson$http_adapter_releaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson$http_adapter_release(module);
  }

  public static NetworkModule_ProvideGson$http_adapter_releaseFactory create(NetworkModule module) {
    return new NetworkModule_ProvideGson$http_adapter_releaseFactory(module);
  }

  public static Gson provideGson$http_adapter_release(NetworkModule instance) {
    // checkNotNullFromProvides throws a NullPointerException on a null Gson.
    return Preconditions.checkNotNullFromProvides(instance.provideGson$http_adapter_release());
  }
}
