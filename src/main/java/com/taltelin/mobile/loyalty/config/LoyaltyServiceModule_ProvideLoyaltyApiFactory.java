/*
 * A Dagger factory that produces a LoyaltyApi. get() fetches a Retrofit from its provider and
 * passes it, together with the stored LoyaltyServiceModule instance, to the static
 * provideLoyaltyApi. That method calls the module and rejects a null result. create and the
 * constructor only store the module and the provider.
 */
package com.taltelin.mobile.loyalty.config;

import com.taltelin.mobile.loyalty.service.LoyaltyApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoyaltyServiceModule_ProvideLoyaltyApiFactory implements Factory<LoyaltyApi> {
      private final LoyaltyServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LoyaltyServiceModule_ProvideLoyaltyApiFactory(LoyaltyServiceModule module,
      Provider<Retrofit> retrofitProvider) {
        this.module = module;
    this.retrofitProvider = retrofitProvider;
      }

  // Asks the Retrofit provider and the module again on each call. Any reuse of one LoyaltyApi
  // depends on the scoping around this factory, not on this class.
  @Override
  public LoyaltyApi get() {
        return provideLoyaltyApi(module, retrofitProvider.get());
      }

  public static LoyaltyServiceModule_ProvideLoyaltyApiFactory create(
      LoyaltyServiceModule module, Provider<Retrofit> retrofitProvider) {
        return new LoyaltyServiceModule_ProvideLoyaltyApiFactory(module, retrofitProvider);
      }

  // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
  // no caller ever receives a null LoyaltyApi.
  public static LoyaltyApi provideLoyaltyApi(LoyaltyServiceModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyApi(retrofit));
      }
    }
