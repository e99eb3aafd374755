/*
 * Dagger factory for CancelOrder: get pulls a CancelOrderWebServiceAdapter from its provider and
 * passes it to the constructor through newInstance.
 */
package com.taltelin.mobile.checkoutprovider.cancel_order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CancelOrder_Factory implements Factory<CancelOrder> {
  private final Provider<CancelOrderWebServiceAdapter> cancelOrderWebServiceAdapterProvider;

  public CancelOrder_Factory(
      Provider<CancelOrderWebServiceAdapter> cancelOrderWebServiceAdapterProvider) {
    this.cancelOrderWebServiceAdapterProvider = cancelOrderWebServiceAdapterProvider;
  }

  @Override
  public CancelOrder get() {
    // A new CancelOrder is built on every call, so each caller holds its own receiver field.
    return newInstance(cancelOrderWebServiceAdapterProvider.get());
  }

  public static CancelOrder_Factory create(
      Provider<CancelOrderWebServiceAdapter> cancelOrderWebServiceAdapterProvider) {
    return new CancelOrder_Factory(cancelOrderWebServiceAdapterProvider);
  }

  public static CancelOrder newInstance(CancelOrderWebServiceAdapter cancelOrderWebServiceAdapter) {
    return new CancelOrder(cancelOrderWebServiceAdapter);
  }
}
