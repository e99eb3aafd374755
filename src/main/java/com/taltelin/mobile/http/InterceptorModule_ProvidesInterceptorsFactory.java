/*
 * Builds the Set of OkHttp interceptors that InterceptorModule.providesInterceptors returns from
 * an ErrorReportingInterceptor and an AkamaiHeaderInterceptor. get() resolves both providers on
 * each call, then delegates to the static providesInterceptors, which calls the module and rejects
 * a null result.
 */
package com.taltelin.mobile.http;

import com.taltelin.mobile.http.interceptors.AkamaiHeaderInterceptor;
import com.taltelin.mobile.http.interceptors.ErrorReportingInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;

@DaggerGenerated
public final class InterceptorModule_ProvidesInterceptorsFactory implements Factory<Set<Interceptor>> {
  /**
   * Module instance that assembles the set; held so get() can call it each time.
   */
  private final InterceptorModule module;

  private final Provider<ErrorReportingInterceptor> errorReportingInterceptorProvider;

  private final Provider<AkamaiHeaderInterceptor> akamaiHeaderInterceptorProvider;

  public InterceptorModule_ProvidesInterceptorsFactory(InterceptorModule module,
      Provider<ErrorReportingInterceptor> errorReportingInterceptorProvider,
      Provider<AkamaiHeaderInterceptor> akamaiHeaderInterceptorProvider) {
    this.module = module;
    this.errorReportingInterceptorProvider = errorReportingInterceptorProvider;
    this.akamaiHeaderInterceptorProvider = akamaiHeaderInterceptorProvider;
  }

  @Override
  public Set<Interceptor> get() {
    // Arguments are evaluated left to right, so the error-reporting provider is resolved before
    // the Akamai one; if either throws, the module method is never reached.
    return providesInterceptors(module, errorReportingInterceptorProvider.get(), akamaiHeaderInterceptorProvider.get());
  }

  public static InterceptorModule_ProvidesInterceptorsFactory create(InterceptorModule module,
      Provider<ErrorReportingInterceptor> errorReportingInterceptorProvider,
      Provider<AkamaiHeaderInterceptor> akamaiHeaderInterceptorProvider) {
    return new InterceptorModule_ProvidesInterceptorsFactory(module, errorReportingInterceptorProvider, akamaiHeaderInterceptorProvider);
  }

  public static Set<Interceptor> providesInterceptors(InterceptorModule instance,
      ErrorReportingInterceptor errorReportingInterceptor,
      AkamaiHeaderInterceptor akamaiHeaderInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() never receive a null set.
    return Preconditions.checkNotNullFromProvides(instance.providesInterceptors(errorReportingInterceptor, akamaiHeaderInterceptor));
  }
}
