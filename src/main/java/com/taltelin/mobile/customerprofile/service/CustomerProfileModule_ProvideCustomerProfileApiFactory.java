/*
 * Supplies the customer profile Retrofit API to Dagger: each get() pulls a Retrofit instance from
 * its provider and passes it to the module's provide method. The static helper wraps the module's
 * result in checkNotNullFromProvides, so a null from the module fails at injection time instead of
 * later.
 */
package com.taltelin.mobile.customerprofile.service;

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
public final class CustomerProfileModule_ProvideCustomerProfileApiFactory implements Factory<CustomerProfileApi> {
  // Module instance whose provideCustomerProfileApi builds the API; it is held for the factory's
  // lifetime and reused on every get().
  private final CustomerProfileModule module;

  // Resolved only inside get(), so creating the factory does not build a Retrofit instance.
  private final Provider<Retrofit> retrofitProvider;

  public CustomerProfileModule_ProvideCustomerProfileApiFactory(CustomerProfileModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerProfileApi get() {
    return provideCustomerProfileApi(module, retrofitProvider.get());
  }

  public static CustomerProfileModule_ProvideCustomerProfileApiFactory create(
      CustomerProfileModule module, Provider<Retrofit> retrofitProvider) {
    return new CustomerProfileModule_ProvideCustomerProfileApiFactory(module, retrofitProvider);
  }

  public static CustomerProfileApi provideCustomerProfileApi(CustomerProfileModule instance,
      Retrofit retrofit) {
    // Dagger's Preconditions throws if the module returns null, so callers never receive a null
    // API.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerProfileApi(retrofit));
  }
}
