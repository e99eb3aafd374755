/*
 * Produces the OAuthApi service from a Retrofit: get() resolves retrofitProvider and passes the
 * result to the static OAuthNetworkModule.Companion method. checkNotNullFromProvides rejects a
 * null result. With no module field, creating the factory needs only the Retrofit provider.
 */
package com.taltelin.mobile.http;

import com.taltelin.mobile.oauth.service.OAuthApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class OAuthNetworkModule_Companion_ProvideOauthApi$http_adapter_releaseFactory implements Factory<OAuthApi> {
  private final Provider<Retrofit> retrofitProvider;

  public OAuthNetworkModule_Companion_ProvideOauthApi$http_adapter_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OAuthApi get() {
    // A fresh Retrofit is requested from the provider each time, and this class keeps no OAuthApi
    // between calls.
    return provideOauthApi$http_adapter_release(retrofitProvider.get());
  }

  public static OAuthNetworkModule_Companion_ProvideOauthApi$http_adapter_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OAuthNetworkModule_Companion_ProvideOauthApi$http_adapter_releaseFactory(retrofitProvider);
  }

  public static OAuthApi provideOauthApi$http_adapter_release(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(OAuthNetworkModule.Companion.provideOauthApi$http_adapter_release(retrofit));
  }
}
