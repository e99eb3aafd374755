/*
 * Supplies an OkHttpClient from NetworkModule.provideCommonOkHttpClient$http_adapter_release,
 * which receives another OkHttpClient and an AuthorizationInterceptor. get() resolves the client
 * and then the interceptor on each call and routes both through the static method, which invokes
 * the module and rejects a null client.
 */
package com.taltelin.mobile.http;

import com.taltelin.mobile.http.interceptors.AuthorizationInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class NetworkModule_ProvideCommonOkHttpClient$http_adapter_releaseFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * An OkHttpClient handed to the module as baseClient, separate from the client this factory
   * returns; it is fetched again on every get().
   */
  private final Provider<OkHttpClient> baseClientProvider;

  private final Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

  public NetworkModule_ProvideCommonOkHttpClient$http_adapter_releaseFactory(NetworkModule module,
      Provider<OkHttpClient> baseClientProvider,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider) {
    this.module = module;
    this.baseClientProvider = baseClientProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // baseClient is resolved before authorizationInterceptor; if either provider throws, the
    // module is not called.
    return provideCommonOkHttpClient$http_adapter_release(module, baseClientProvider.get(), authorizationInterceptorProvider.get());
  }

  public static NetworkModule_ProvideCommonOkHttpClient$http_adapter_releaseFactory create(
      NetworkModule module, Provider<OkHttpClient> baseClientProvider,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider) {
    return new NetworkModule_ProvideCommonOkHttpClient$http_adapter_releaseFactory(module, baseClientProvider, authorizationInterceptorProvider);
  }

  public static OkHttpClient provideCommonOkHttpClient$http_adapter_release(NetworkModule instance,
      OkHttpClient baseClient, AuthorizationInterceptor authorizationInterceptor) {
    // A null client from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonOkHttpClient$http_adapter_release(baseClient, authorizationInterceptor));
  }
}
