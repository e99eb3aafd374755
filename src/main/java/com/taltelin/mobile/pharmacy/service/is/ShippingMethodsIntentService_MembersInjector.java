/*
 * Dagger member injector for the shipping-methods service. It keeps a Provider for the
 * shipping-methods adapter and, on each injectMembers call, assigns the instance obtained from it
 * to the service's package-visible webServiceAdapter field. The static helper performs the same
 * assignment and can be called directly.
 */
package com.taltelin.mobile.pharmacy.service.is;

import com.taltelin.mobile.pharmacy.service.ws.ShippingMethodsWebServiceAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ShippingMethodsIntentService_MembersInjector implements MembersInjector<ShippingMethodsIntentService> {
  private final Provider<ShippingMethodsWebServiceAdapter> webServiceAdapterProvider;

  public ShippingMethodsIntentService_MembersInjector(
      Provider<ShippingMethodsWebServiceAdapter> webServiceAdapterProvider) {
    this.webServiceAdapterProvider = webServiceAdapterProvider;
  }

  public static MembersInjector<ShippingMethodsIntentService> create(
      Provider<ShippingMethodsWebServiceAdapter> webServiceAdapterProvider) {
    return new ShippingMethodsIntentService_MembersInjector(webServiceAdapterProvider);
  }

  @Override
  public void injectMembers(final ShippingMethodsIntentService instance) {
    // get() is called once per injection, so the field receives whatever instance the Provider
    // yields for this service object.
    injectWebServiceAdapter(instance, webServiceAdapterProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.service.is.ShippingMethodsIntentService.webServiceAdapter")
  public static void injectWebServiceAdapter(ShippingMethodsIntentService instance,
      ShippingMethodsWebServiceAdapter webServiceAdapter) {
    instance.webServiceAdapter = webServiceAdapter;
  }
}
