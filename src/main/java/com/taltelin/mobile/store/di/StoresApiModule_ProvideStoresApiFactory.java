/*
 * Supplies the Retrofit-backed StoresApi to Dagger. Each get() takes a Retrofit instance from the
 * provider and passes it to the static provideStoresApi, which delegates to
 * StoresApiModule.INSTANCE.
 */
package com.taltelin.mobile.store.di;

import com.taltelin.mobile.store.alayer.StoresApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class StoresApiModule_ProvideStoresApiFactory implements Factory<StoresApi> {
  private final Provider<Retrofit> retrofitProvider;

  public StoresApiModule_ProvideStoresApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoresApi get() {
    return provideStoresApi(retrofitProvider.get());
  }

  public static StoresApiModule_ProvideStoresApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new StoresApiModule_ProvideStoresApiFactory(retrofitProvider);
  }

  public static StoresApi provideStoresApi(Retrofit retrofit) {
    // A null result from the module method throws here, so callers never receive a null StoresApi.
    return Preconditions.checkNotNullFromProvides(StoresApiModule.INSTANCE.provideStoresApi(retrofit));
  }
}
