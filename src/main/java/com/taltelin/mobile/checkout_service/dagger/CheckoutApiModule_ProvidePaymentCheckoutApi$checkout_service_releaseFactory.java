/*
 * Does the same for the CheckoutPaymentApi binding: it holds a CheckoutApiModule plus a Retrofit
 * provider, resolves Retrofit on every get(), and lets the module's payment provide method build
 * the API. When this factory and the CheckoutApi factory are given the same module instance, both
 * call into that one object.
 */
package com.taltelin.mobile.checkout_service.dagger;

import com.taltelin.mobile.checkout_service.service.CheckoutPaymentApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class CheckoutApiModule_ProvidePaymentCheckoutApi$checkout_service_releaseFactory implements Factory<CheckoutPaymentApi> {
  private final CheckoutApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CheckoutApiModule_ProvidePaymentCheckoutApi$checkout_service_releaseFactory(
      CheckoutApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CheckoutPaymentApi get() {
    return providePaymentCheckoutApi$checkout_service_release(module, retrofitProvider.get());
  }

  public static CheckoutApiModule_ProvidePaymentCheckoutApi$checkout_service_releaseFactory create(
      CheckoutApiModule module, Provider<Retrofit> retrofitProvider) {
    return new CheckoutApiModule_ProvidePaymentCheckoutApi$checkout_service_releaseFactory(module, retrofitProvider);
  }

  public static CheckoutPaymentApi providePaymentCheckoutApi$checkout_service_release(
      CheckoutApiModule instance, Retrofit retrofit) {
    // A null result from the module becomes a NullPointerException here rather than being returned
    // to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentCheckoutApi$checkout_service_release(retrofit));
  }
}
