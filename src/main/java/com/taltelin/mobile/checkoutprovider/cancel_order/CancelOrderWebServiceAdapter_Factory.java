/*
 * Dagger factory that builds a CancelOrderWebServiceAdapter from a TaltelinContext and a
 * CheckoutService taken from its two providers. The static create wraps providers in a factory,
 * and newInstance builds an adapter directly from given values.
 */
package com.taltelin.mobile.checkoutprovider.cancel_order;

import com.taltelin.mobile.checkoutprovider.CheckoutService;
import com.taltelin.mobile.context.TaltelinContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CancelOrderWebServiceAdapter_Factory implements Factory<CancelOrderWebServiceAdapter> {
  private final Provider<TaltelinContext> taltelinContextProvider;

  private final Provider<CheckoutService> apiProvider;

  public CancelOrderWebServiceAdapter_Factory(Provider<TaltelinContext> taltelinContextProvider,
      Provider<CheckoutService> apiProvider) {
    this.taltelinContextProvider = taltelinContextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public CancelOrderWebServiceAdapter get() {
    // Each get call asks both providers afresh and returns a new adapter; any sharing depends on
    // how the providers are scoped.
    return newInstance(taltelinContextProvider.get(), apiProvider.get());
  }

  public static CancelOrderWebServiceAdapter_Factory create(
      Provider<TaltelinContext> taltelinContextProvider, Provider<CheckoutService> apiProvider) {
    return new CancelOrderWebServiceAdapter_Factory(taltelinContextProvider, apiProvider);
  }

  public static CancelOrderWebServiceAdapter newInstance(TaltelinContext taltelinContext,
      CheckoutService api) {
    return new CancelOrderWebServiceAdapter(taltelinContext, api);
  }
}
