/*
 * Exposes the SubstitutionsApi binding declared in the SubstitutionsViewModelModule companion as a
 * Dagger factory. It keeps providers for a Retrofit instance, an Android Context, a Cuckoo
 * configuration loader and a CuckooConfig. Each get call resolves all four and forwards them to
 * provideSubstitutionsApi, which delegates to the companion method and rejects a null result. How
 * the API is built from those inputs is decided by that companion method; this class only fixes
 * the argument order and the null check.
 */
package com.taltelin.mobile.postorder.di;

import android.content.Context;

import com.taltelin.cuckoo.Cuckoo;
import com.taltelin.mobile.cuckoo.flagship.CuckooConfig;
import com.taltelin.mobile.substitutions.network.SubstitutionsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class SubstitutionsViewModelModule_Companion_ProvideSubstitutionsApiFactory implements Factory<SubstitutionsApi> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  /**
   * The loader and config are passed through unchanged, and their use is decided by the companion
   * method.
   */
  private final Provider<Cuckoo.Configuration.Loader> loaderProvider;

  private final Provider<CuckooConfig> cuckooConfigProvider;

  public SubstitutionsViewModelModule_Companion_ProvideSubstitutionsApiFactory(
      Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider,
      Provider<Cuckoo.Configuration.Loader> loaderProvider,
      Provider<CuckooConfig> cuckooConfigProvider) {
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
    this.loaderProvider = loaderProvider;
    this.cuckooConfigProvider = cuckooConfigProvider;
  }

  @Override
  public SubstitutionsApi get() {
    // Every call runs the companion method again, so only outside scoping makes repeated requests
    // share one API instance.
    return provideSubstitutionsApi(retrofitProvider.get(), contextProvider.get(), loaderProvider.get(), cuckooConfigProvider.get());
  }

  public static SubstitutionsViewModelModule_Companion_ProvideSubstitutionsApiFactory create(
      Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider,
      Provider<Cuckoo.Configuration.Loader> loaderProvider,
      Provider<CuckooConfig> cuckooConfigProvider) {
    return new SubstitutionsViewModelModule_Companion_ProvideSubstitutionsApiFactory(retrofitProvider, contextProvider, loaderProvider, cuckooConfigProvider);
  }

  public static SubstitutionsApi provideSubstitutionsApi(Retrofit retrofit, Context context,
      Cuckoo.Configuration.Loader loader, CuckooConfig cuckooConfig) {
    // checkNotNullFromProvides throws a NullPointerException when the companion method returns
    // null, so a null API never enters the graph.
    return Preconditions.checkNotNullFromProvides(SubstitutionsViewModelModule.Companion.provideSubstitutionsApi(retrofit, context, loader, cuckooConfig));
  }
}
