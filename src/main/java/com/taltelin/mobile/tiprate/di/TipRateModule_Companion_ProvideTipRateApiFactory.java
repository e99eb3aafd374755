/*
 * Supplies a TipRateApi to Dagger. It asks its Retrofit provider for a Retrofit instance and
 * passes it to TipRateModule.Companion.provideTipRateApi, and it rejects a null result.
 */
package com.taltelin.mobile.tiprate.di;

import com.taltelin.mobile.tiprate.network.TipRateApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class TipRateModule_Companion_ProvideTipRateApiFactory implements Factory<TipRateApi> {
  private final Provider<Retrofit> retrofitProvider;

  public TipRateModule_Companion_ProvideTipRateApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TipRateApi get() {
    // Calls the provider on every get and keeps no result here, so any reuse depends on how the
    // provider and the binding are scoped.
    return provideTipRateApi(retrofitProvider.get());
  }

  public static TipRateModule_Companion_ProvideTipRateApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TipRateModule_Companion_ProvideTipRateApiFactory(retrofitProvider);
  }

  public static TipRateApi provideTipRateApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(TipRateModule.Companion.provideTipRateApi(retrofit));
  }
}
