/*
 * Builds an OkHttpClient by collecting a Chucker interceptor, two sets of interceptors and a
 * Cuckoo interceptor from their providers and passing them to the NetworkModule method. get()
 * resolves all four providers on each call, in parameter order, then delegates to the static
 * method. That method also serves callers that already hold the four values. No client is kept
 * between calls, so each get() returns whatever the module builds anew.
 */
package com.taltelin.mobile.http;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.taltelin.cuckoo.CuckooInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@DaggerGenerated
public final class NetworkModule_ProvideOkHttpClient$http_adapter_releaseFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  /**
   * Both sets share the type Set<Interceptor>, so only constructor argument order tells the
   * network set from the plain one; swapping them still compiles but hands each set to the other's
   * parameter.
   */
  private final Provider<Set<Interceptor>> networkInterceptorProvider;

  private final Provider<Set<Interceptor>> interceptorProvider;

  private final Provider<CuckooInterceptor> cuckooInterceptorProvider;

  public NetworkModule_ProvideOkHttpClient$http_adapter_releaseFactory(NetworkModule module,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<Set<Interceptor>> networkInterceptorProvider,
      Provider<Set<Interceptor>> interceptorProvider,
      Provider<CuckooInterceptor> cuckooInterceptorProvider) {
    this.module = module;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.interceptorProvider = interceptorProvider;
    this.cuckooInterceptorProvider = cuckooInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient$http_adapter_release(module, chuckerInterceptorProvider.get(), networkInterceptorProvider.get(), interceptorProvider.get(), cuckooInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClient$http_adapter_releaseFactory create(
      NetworkModule module, Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<Set<Interceptor>> networkInterceptorProvider,
      Provider<Set<Interceptor>> interceptorProvider,
      Provider<CuckooInterceptor> cuckooInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClient$http_adapter_releaseFactory(module, chuckerInterceptorProvider, networkInterceptorProvider, interceptorProvider, cuckooInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient$http_adapter_release(NetworkModule instance,
      ChuckerInterceptor chuckerInterceptor, Set<Interceptor> networkInterceptors,
      Set<Interceptor> interceptors, CuckooInterceptor cuckooInterceptor) {
    // A null client from the module becomes an exception here rather than a null dependency.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient$http_adapter_release(chuckerInterceptor, networkInterceptors, interceptors, cuckooInterceptor));
  }
}
