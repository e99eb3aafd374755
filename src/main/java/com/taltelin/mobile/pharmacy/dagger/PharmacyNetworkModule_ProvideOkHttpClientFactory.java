/*
 * Supplies the OkHttpClient built by PharmacyNetworkModule.provideOkHttpClient from seven
 * dependencies: six interceptors and one config object. Each dependency sits behind its own
 * Provider. The constructor and create only store them, and get() resolves all seven and passes
 * them, in a fixed order, to the static provideOkHttpClient, which calls the module and
 * null-checks the result. Nothing is cached, so each get() yields whatever the module method
 * builds on that call.
 */
package com.taltelin.mobile.pharmacy.dagger;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.taltelin.cuckoo.CuckooInterceptor;
import com.taltelin.mobile.cuckoo.flagship.CuckooConfig;
import com.taltelin.mobile.http.interceptors.AkamaiHeaderInterceptor;
import com.taltelin.mobile.http.interceptors.TokenHeaderInterceptor;
import com.taltelin.mobile.pharmacy.service.ws.PharmacyHeaderInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
public final class PharmacyNetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final PharmacyNetworkModule module;

  /**
   * There is one Provider per module-method parameter, in the same order as that method's
   * parameters; none is called until get().
   */
  private final Provider<TokenHeaderInterceptor> tokenHeaderInterceptorProvider;

  private final Provider<PharmacyHeaderInterceptor> pharmacyHeaderInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<AkamaiHeaderInterceptor> akamaiHeaderInterceptorProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  private final Provider<CuckooInterceptor> cuckooInterceptorProvider;

  private final Provider<CuckooConfig> cuckooConfigProvider;

  /**
   * Stores the module and providers without resolving any of them, so building the factory does
   * not create interceptors or config.
   */
  public PharmacyNetworkModule_ProvideOkHttpClientFactory(PharmacyNetworkModule module,
      Provider<TokenHeaderInterceptor> tokenHeaderInterceptorProvider,
      Provider<PharmacyHeaderInterceptor> pharmacyHeaderInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<AkamaiHeaderInterceptor> akamaiHeaderInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<CuckooInterceptor> cuckooInterceptorProvider,
      Provider<CuckooConfig> cuckooConfigProvider) {
    this.module = module;
    this.tokenHeaderInterceptorProvider = tokenHeaderInterceptorProvider;
    this.pharmacyHeaderInterceptorProvider = pharmacyHeaderInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.akamaiHeaderInterceptorProvider = akamaiHeaderInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.cuckooInterceptorProvider = cuckooInterceptorProvider;
    this.cuckooConfigProvider = cuckooConfigProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates these arguments left to right, so the providers are resolved in field order,
    // and every one is resolved on each call whether or not the module method ends up using it.
    return provideOkHttpClient(module, tokenHeaderInterceptorProvider.get(), pharmacyHeaderInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), akamaiHeaderInterceptorProvider.get(), chuckerInterceptorProvider.get(), cuckooInterceptorProvider.get(), cuckooConfigProvider.get());
  }

  /**
   * Static entry point a component uses to build the factory; its parameter order mirrors the
   * constructor.
   */
  public static PharmacyNetworkModule_ProvideOkHttpClientFactory create(PharmacyNetworkModule module,
      Provider<TokenHeaderInterceptor> tokenHeaderInterceptorProvider,
      Provider<PharmacyHeaderInterceptor> pharmacyHeaderInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<AkamaiHeaderInterceptor> akamaiHeaderInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<CuckooInterceptor> cuckooInterceptorProvider,
      Provider<CuckooConfig> cuckooConfigProvider) {
    return new PharmacyNetworkModule_ProvideOkHttpClientFactory(module, tokenHeaderInterceptorProvider, pharmacyHeaderInterceptorProvider, httpLoggingInterceptorProvider, akamaiHeaderInterceptorProvider, chuckerInterceptorProvider, cuckooInterceptorProvider, cuckooConfigProvider);
  }

  /**
   * Takes already resolved instances, so a caller holding them can build the client without any
   * Provider; the argument list must match the module method one to one.
   */
  public static OkHttpClient provideOkHttpClient(PharmacyNetworkModule instance,
      TokenHeaderInterceptor tokenHeaderInterceptor,
      PharmacyHeaderInterceptor pharmacyHeaderInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor,
      AkamaiHeaderInterceptor akamaiHeaderInterceptor,
      ChuckerInterceptor chuckerInterceptor, CuckooInterceptor cuckooInterceptor,
      CuckooConfig cuckooConfig) {
    // A null OkHttpClient from the module is turned into a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(tokenHeaderInterceptor, pharmacyHeaderInterceptor, httpLoggingInterceptor, akamaiHeaderInterceptor, chuckerInterceptor, cuckooInterceptor, cuckooConfig));
  }
}
