/*
 * Supplies FuelPayService to the graph. get() takes a Retrofit from its provider and passes it to
 * FuelPayServiceModule's INSTANCE, then rejects a null result. The static provide method does the
 * same for callers that already hold a Retrofit.
 */
package com.taltelin.mobile.krogerpay.di;

import com.taltelin.mobile.krogerpay.fuelpay.service.FuelPayService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FuelPayServiceModule_ProvideFactory implements Factory<FuelPayService> {
  private final Provider<Retrofit> retrofitProvider;

  public FuelPayServiceModule_ProvideFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FuelPayService get() {
    // There is no caching, so each call asks the module again, and any sharing depends on the
    // enclosing scope.
    return provide(retrofitProvider.get());
  }

  public static FuelPayServiceModule_ProvideFactory create(Provider<Retrofit> retrofitProvider) {
    return new FuelPayServiceModule_ProvideFactory(retrofitProvider);
  }

  public static FuelPayService provide(Retrofit retrofit) {
    // If the module returns null, checkNotNullFromProvides throws instead of letting null into the
    // graph.
    return Preconditions.checkNotNullFromProvides(FuelPayServiceModule.INSTANCE.provide(retrofit));
  }
}
