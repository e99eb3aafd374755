/*
 * Supplies the communications API to the injection graph. Each get() call takes a Retrofit from
 * its provider and passes it to the module's provideCommunicationsApi. A null result is rejected
 * with an exception rather than handed on. The static create and provideCommunicationsApi methods
 * let callers build the factory, or call the module method directly, without going through get().
 */
package com.taltelin.mobile.communications.config;

import com.taltelin.mobile.communications.service.MobileCommunicationsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class CommunicationsProviderModule_ProvideCommunicationsApiFactory implements Factory<MobileCommunicationsApi> {
  private final CommunicationsProviderModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CommunicationsProviderModule_ProvideCommunicationsApiFactory(
      CommunicationsProviderModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MobileCommunicationsApi get() {
    // Each call asks the provider again, so whether one Retrofit is shared across API objects
    // depends on the provider passed in, not on this factory.
    return provideCommunicationsApi(module, retrofitProvider.get());
  }

  public static CommunicationsProviderModule_ProvideCommunicationsApiFactory create(
      CommunicationsProviderModule module, Provider<Retrofit> retrofitProvider) {
    return new CommunicationsProviderModule_ProvideCommunicationsApiFactory(module, retrofitProvider);
  }

  public static MobileCommunicationsApi provideCommunicationsApi(
      CommunicationsProviderModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // injected code can rely on a non-null API.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunicationsApi(retrofit));
  }
}
