/*
 * Performs field injection for RefillsFromListMailOrderSubmitIntentService. injectMembers takes an
 * adapter from the stored provider and hands it to injectWebServiceAdapter, which assigns the
 * service's package-private webServiceAdapter field. Outside development mode,
 * processSubmitOrderRequest calls that adapter, so the field must be set before an intent is
 * handled.
 */
package com.taltelin.mobile.pharmacy.service.is;

import com.taltelin.mobile.pharmacy.service.ws.RefillsFromListMailOrderSubmitWebServiceAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefillsFromListMailOrderSubmitIntentService_MembersInjector implements MembersInjector<RefillsFromListMailOrderSubmitIntentService> {
  private final Provider<RefillsFromListMailOrderSubmitWebServiceAdapter> webServiceAdapterProvider;

  public RefillsFromListMailOrderSubmitIntentService_MembersInjector(
      Provider<RefillsFromListMailOrderSubmitWebServiceAdapter> webServiceAdapterProvider) {
    this.webServiceAdapterProvider = webServiceAdapterProvider;
  }

  public static MembersInjector<RefillsFromListMailOrderSubmitIntentService> create(
      Provider<RefillsFromListMailOrderSubmitWebServiceAdapter> webServiceAdapterProvider) {
    return new RefillsFromListMailOrderSubmitIntentService_MembersInjector(webServiceAdapterProvider);
  }

  @Override
  public void injectMembers(RefillsFromListMailOrderSubmitIntentService instance) {
    // Whatever the provider returns is stored as is, and no null check is made here.
    injectWebServiceAdapter(instance, webServiceAdapterProvider.get());
  }

  // The annotation records the fully qualified field that this method writes, tying the static
  // helper to that one member.
  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.service.is.RefillsFromListMailOrderSubmitIntentService.webServiceAdapter")
  public static void injectWebServiceAdapter(
      RefillsFromListMailOrderSubmitIntentService instance,
      RefillsFromListMailOrderSubmitWebServiceAdapter webServiceAdapter) {
    instance.webServiceAdapter = webServiceAdapter;
  }
}
