package com.taltelin.mobile.cart.di;

import com.taltelin.mobile.cart.service.endpoint.AtlasCartsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for the AtlasCartsApi binding; each get() asks the module again, so this factory
 * itself keeps no instance.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AtlasCartsApiModule_ProvideAtlasCartsApiFactory implements Factory<AtlasCartsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AtlasCartsApiModule_ProvideAtlasCartsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AtlasCartsApi get() {
    // Pulls a Retrofit from the provider on every call, so any scoping of the result depends on
    // how this factory is wrapped.
    return provideAtlasCartsApi(retrofitProvider.get());
  }

  public static AtlasCartsApiModule_ProvideAtlasCartsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AtlasCartsApiModule_ProvideAtlasCartsApiFactory(retrofitProvider);
  }

  public static AtlasCartsApi provideAtlasCartsApi(Retrofit retrofit) {
    // A null from the module method fails here at provision time, rather than surfacing later
    // where the API is used.
    return Preconditions.checkNotNullFromProvides(AtlasCartsApiModule.INSTANCE.provideAtlasCartsApi(retrofit));
  }
}
