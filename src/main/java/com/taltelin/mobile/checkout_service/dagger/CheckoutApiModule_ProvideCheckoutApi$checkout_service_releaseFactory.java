/*
 * Exposes CheckoutApiModule's CheckoutApi binding as a Dagger factory. get() resolves a Retrofit
 * from the provider on each call and delegates to the module's own provide method. Turning
 * Retrofit into the API therefore happens in the module, not here.
 */
package com.taltelin.mobile.checkout_service.dagger;

import com.taltelin.mobile.checkout_service.service.CheckoutApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class CheckoutApiModule_ProvideCheckoutApi$checkout_service_releaseFactory implements Factory<CheckoutApi> {
  private final CheckoutApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CheckoutApiModule_ProvideCheckoutApi$checkout_service_releaseFactory(
      CheckoutApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CheckoutApi get() {
    return provideCheckoutApi$checkout_service_release(module, retrofitProvider.get());
  }

  public static CheckoutApiModule_ProvideCheckoutApi$checkout_service_releaseFactory create(
      CheckoutApiModule module, Provider<Retrofit> retrofitProvider) {
    return new CheckoutApiModule_ProvideCheckoutApi$checkout_service_releaseFactory(module, retrofitProvider);
  }

  public static CheckoutApi provideCheckoutApi$checkout_service_release(CheckoutApiModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null. A
    // null CheckoutApi therefore fails at injection time instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckoutApi$checkout_service_release(retrofit));
  }
}
