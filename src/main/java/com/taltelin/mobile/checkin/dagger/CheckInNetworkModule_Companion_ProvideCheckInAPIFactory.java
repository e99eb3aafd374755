/*
 * Exposes the CheckInApi binding declared on CheckInNetworkModule's companion to Dagger: get pulls
 * a Retrofit from the provider and passes it to the module's provideCheckInAPI. The result goes
 * through Preconditions.checkNotNullFromProvides, so a null from the module becomes an exception
 * instead of an injected null.
 */
package com.taltelin.mobile.checkin.dagger;

import com.taltelin.mobile.checkin.network.CheckInApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class CheckInNetworkModule_Companion_ProvideCheckInAPIFactory implements Factory<CheckInApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CheckInNetworkModule_Companion_ProvideCheckInAPIFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CheckInApi get() {
    return provideCheckInAPI(retrofitProvider.get());
  }

  public static CheckInNetworkModule_Companion_ProvideCheckInAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CheckInNetworkModule_Companion_ProvideCheckInAPIFactory(retrofitProvider);
  }

  public static CheckInApi provideCheckInAPI(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CheckInNetworkModule.Companion.provideCheckInAPI(retrofit));
  }
}
