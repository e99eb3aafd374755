/*
 * Builds the Set of network interceptors that InterceptorModule.providesNetworkInterceptors
 * returns from nine interceptor instances: common headers, virtualized services, authentication
 * failures, token headers, HTTP logging, canned response headers, geospoofing, payment headers and
 * network telemetry. The constructor only stores one provider per interceptor, so nothing is
 * resolved until get() runs. Each get() call resolves all nine providers and passes the results,
 * with the module, to the static providesNetworkInterceptors, which forwards them and rejects a
 * null set.
 */
package com.taltelin.mobile.http;

import com.taltelin.mobile.http.interceptors.AuthenticationFailedInterceptor;
import com.taltelin.mobile.http.interceptors.CannedResponseHeaderInterceptor;
import com.taltelin.mobile.http.interceptors.CommonHeaderInterceptor;
import com.taltelin.mobile.http.interceptors.GeospoofingInterceptor;
import com.taltelin.mobile.http.interceptors.NetworkTelemetryInterceptor;
import com.taltelin.mobile.http.interceptors.PaymentHeaderInterceptor;
import com.taltelin.mobile.http.interceptors.TokenHeaderInterceptor;
import com.taltelin.mobile.http.interceptors.VirtualizedServiceInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
public final class InterceptorModule_ProvidesNetworkInterceptorsFactory implements Factory<Set<Interceptor>> {
  /**
   * Module instance that receives every resolved interceptor; held for the factory's lifetime.
   */
  private final InterceptorModule module;

  /**
   * Each field below holds a provider, not an interceptor, so a fresh lookup happens on every
   * get(); whether that yields a new or a shared interceptor depends on the binding behind the
   * provider.
   */
  private final Provider<CommonHeaderInterceptor> commonHeaderInterceptorProvider;

  private final Provider<VirtualizedServiceInterceptor> virtualizedServiceInterceptorProvider;

  private final Provider<AuthenticationFailedInterceptor> authenticationFailedInterceptorProvider;

  private final Provider<TokenHeaderInterceptor> tokenHeaderInterceptorProvider;

  /**
   * Typed as OkHttp's HttpLoggingInterceptor from the logging library rather than as a class from
   * this app's interceptors package.
   */
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<CannedResponseHeaderInterceptor> cannedResponseHeaderInterceptorProvider;

  private final Provider<GeospoofingInterceptor> geospoofingInterceptorProvider;

  private final Provider<PaymentHeaderInterceptor> paymentHeaderInterceptorProvider;

  private final Provider<NetworkTelemetryInterceptor> networkTelemetryInterceptorProvider;

  public InterceptorModule_ProvidesNetworkInterceptorsFactory(InterceptorModule module,
      Provider<CommonHeaderInterceptor> commonHeaderInterceptorProvider,
      Provider<VirtualizedServiceInterceptor> virtualizedServiceInterceptorProvider,
      Provider<AuthenticationFailedInterceptor> authenticationFailedInterceptorProvider,
      Provider<TokenHeaderInterceptor> tokenHeaderInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<CannedResponseHeaderInterceptor> cannedResponseHeaderInterceptorProvider,
      Provider<GeospoofingInterceptor> geospoofingInterceptorProvider,
      Provider<PaymentHeaderInterceptor> paymentHeaderInterceptorProvider,
      Provider<NetworkTelemetryInterceptor> networkTelemetryInterceptorProvider) {
    this.module = module;
    this.commonHeaderInterceptorProvider = commonHeaderInterceptorProvider;
    this.virtualizedServiceInterceptorProvider = virtualizedServiceInterceptorProvider;
    this.authenticationFailedInterceptorProvider = authenticationFailedInterceptorProvider;
    this.tokenHeaderInterceptorProvider = tokenHeaderInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.cannedResponseHeaderInterceptorProvider = cannedResponseHeaderInterceptorProvider;
    this.geospoofingInterceptorProvider = geospoofingInterceptorProvider;
    this.paymentHeaderInterceptorProvider = paymentHeaderInterceptorProvider;
    this.networkTelemetryInterceptorProvider = networkTelemetryInterceptorProvider;
  }

  @Override
  public Set<Interceptor> get() {
    // Providers are resolved left to right in the constructor's parameter order, all before the
    // module method runs; an exception from any provider, say the fifth (logging), stops
    // resolution there and the module is never called.
    return providesNetworkInterceptors(module, commonHeaderInterceptorProvider.get(), virtualizedServiceInterceptorProvider.get(), authenticationFailedInterceptorProvider.get(), tokenHeaderInterceptorProvider.get(), loggingInterceptorProvider.get(), cannedResponseHeaderInterceptorProvider.get(), geospoofingInterceptorProvider.get(), paymentHeaderInterceptorProvider.get(), networkTelemetryInterceptorProvider.get());
  }

  /**
   * Takes the same ten arguments in the same order as the constructor and forwards them unchanged;
   * adding an interceptor means extending the constructor, create(), get() and
   * providesNetworkInterceptors together.
   */
  public static InterceptorModule_ProvidesNetworkInterceptorsFactory create(
      InterceptorModule module,
      Provider<CommonHeaderInterceptor> commonHeaderInterceptorProvider,
      Provider<VirtualizedServiceInterceptor> virtualizedServiceInterceptorProvider,
      Provider<AuthenticationFailedInterceptor> authenticationFailedInterceptorProvider,
      Provider<TokenHeaderInterceptor> tokenHeaderInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<CannedResponseHeaderInterceptor> cannedResponseHeaderInterceptorProvider,
      Provider<GeospoofingInterceptor> geospoofingInterceptorProvider,
      Provider<PaymentHeaderInterceptor> paymentHeaderInterceptorProvider,
      Provider<NetworkTelemetryInterceptor> networkTelemetryInterceptorProvider) {
    return new InterceptorModule_ProvidesNetworkInterceptorsFactory(module, commonHeaderInterceptorProvider, virtualizedServiceInterceptorProvider, authenticationFailedInterceptorProvider, tokenHeaderInterceptorProvider, loggingInterceptorProvider, cannedResponseHeaderInterceptorProvider, geospoofingInterceptorProvider, paymentHeaderInterceptorProvider, networkTelemetryInterceptorProvider);
  }

  /**
   * Static path for callers that already hold the nine interceptor instances; it skips the
   * providers entirely and calls the module directly, so no interceptor is created here.
   */
  public static Set<Interceptor> providesNetworkInterceptors(InterceptorModule instance,
      CommonHeaderInterceptor commonHeaderInterceptor,
      VirtualizedServiceInterceptor virtualizedServiceInterceptor,
      AuthenticationFailedInterceptor authenticationFailedInterceptor,
      TokenHeaderInterceptor tokenHeaderInterceptor,
      HttpLoggingInterceptor loggingInterceptor,
      CannedResponseHeaderInterceptor cannedResponseHeaderInterceptor,
      GeospoofingInterceptor geospoofingInterceptor,
      PaymentHeaderInterceptor paymentHeaderInterceptor,
      NetworkTelemetryInterceptor networkTelemetryInterceptor) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here
    // rather than handing a null set to whatever requested it.
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkInterceptors(commonHeaderInterceptor, virtualizedServiceInterceptor, authenticationFailedInterceptor, tokenHeaderInterceptor, loggingInterceptor, cannedResponseHeaderInterceptor, geospoofingInterceptor, paymentHeaderInterceptor, networkTelemetryInterceptor));
  }
}
