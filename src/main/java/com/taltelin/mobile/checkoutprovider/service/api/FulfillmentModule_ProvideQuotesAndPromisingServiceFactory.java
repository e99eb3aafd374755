/*
 * Supplies QuotesAndPromisingService instances for dependency injection by taking a Retrofit from
 * its provider and passing it to the module's provide method. Each get() call asks the provider
 * again and calls the module again, with no caching here. A null result from the module is
 * rejected instead of being returned.
 */
package com.taltelin.mobile.checkoutprovider.service.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class FulfillmentModule_ProvideQuotesAndPromisingServiceFactory implements Factory<QuotesAndPromisingService> {
  private final FulfillmentModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FulfillmentModule_ProvideQuotesAndPromisingServiceFactory(FulfillmentModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QuotesAndPromisingService get() {
    return provideQuotesAndPromisingService(module, retrofitProvider.get());
  }

  public static FulfillmentModule_ProvideQuotesAndPromisingServiceFactory create(
      FulfillmentModule module, Provider<Retrofit> retrofitProvider) {
    return new FulfillmentModule_ProvideQuotesAndPromisingServiceFactory(module, retrofitProvider);
  }

  public static QuotesAndPromisingService provideQuotesAndPromisingService(FulfillmentModule instance,
      Retrofit retrofit) {
    // Throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideQuotesAndPromisingService(retrofit));
  }
}
