/*
 * Supplies ReceiptsApi to Dagger. Each get() asks the Retrofit provider for an instance and passes
 * it to the providesReceiptsApi method on the ReceiptsNetworkModule singleton, with a null check
 * on the result.
 */
package com.taltelin.mobile.receipts.wiring;

import com.taltelin.mobile.receipts.network.ReceiptsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ReceiptsNetworkModule_ProvidesReceiptsApiFactory implements Factory<ReceiptsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ReceiptsNetworkModule_ProvidesReceiptsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReceiptsApi get() {
    return providesReceiptsApi(retrofitProvider.get());
  }

  public static ReceiptsNetworkModule_ProvidesReceiptsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ReceiptsNetworkModule_ProvidesReceiptsApiFactory(retrofitProvider);
  }

  public static ReceiptsApi providesReceiptsApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // dependents never receive a null ReceiptsApi.
    return Preconditions.checkNotNullFromProvides(ReceiptsNetworkModule.INSTANCE.providesReceiptsApi(retrofit));
  }
}
