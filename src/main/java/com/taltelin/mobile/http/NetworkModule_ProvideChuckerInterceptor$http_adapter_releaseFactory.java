/*
 * Supplies a ChuckerInterceptor built by
 * NetworkModule.provideChuckerInterceptor$http_adapter_release from an Android Context. get()
 * resolves the Context each time and passes it through the static method, which calls the module
 * and rejects a null interceptor.
 */
package com.taltelin.mobile.http;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworkModule_ProvideChuckerInterceptor$http_adapter_releaseFactory implements Factory<ChuckerInterceptor> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideChuckerInterceptor$http_adapter_releaseFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChuckerInterceptor get() {
    // Each call asks the module for an interceptor; this class keeps none of the results.
    return provideChuckerInterceptor$http_adapter_release(module, contextProvider.get());
  }

  public static NetworkModule_ProvideChuckerInterceptor$http_adapter_releaseFactory create(
      NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideChuckerInterceptor$http_adapter_releaseFactory(module, contextProvider);
  }

  public static ChuckerInterceptor provideChuckerInterceptor$http_adapter_release(
      NetworkModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideChuckerInterceptor$http_adapter_release(context));
  }
}
