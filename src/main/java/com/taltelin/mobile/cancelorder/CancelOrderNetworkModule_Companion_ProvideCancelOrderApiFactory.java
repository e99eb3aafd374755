/*
 * Turns a Retrofit instance into a CancelOrderApi by delegating to the companion object's
 * provideCancelOrderApi method. Retrofit is pulled from the stored provider on each get().
 */
package com.taltelin.mobile.cancelorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class CancelOrderNetworkModule_Companion_ProvideCancelOrderApiFactory implements Factory<CancelOrderApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CancelOrderNetworkModule_Companion_ProvideCancelOrderApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CancelOrderApi get() {
    return provideCancelOrderApi(retrofitProvider.get());
  }

  public static CancelOrderNetworkModule_Companion_ProvideCancelOrderApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CancelOrderNetworkModule_Companion_ProvideCancelOrderApiFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module method returns null, so
   * this factory never hands out a null CancelOrderApi.
   */
  public static CancelOrderApi provideCancelOrderApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CancelOrderNetworkModule.Companion.provideCancelOrderApi(retrofit));
  }
}
