/*
 * Dagger member injector for the refills service. It holds a Provider for the web-service adapter
 * and writes a fresh instance from it into the service's package-visible field each time
 * injectMembers runs.
 */
package com.taltelin.mobile.pharmacy.service.is;

import com.taltelin.mobile.pharmacy.service.ws.RefillsWebServiceAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RefillsIntentService_MembersInjector implements MembersInjector<RefillsIntentService> {
  private final Provider<RefillsWebServiceAdapter> webServiceAdapterProvider;

  public RefillsIntentService_MembersInjector(
      Provider<RefillsWebServiceAdapter> webServiceAdapterProvider) {
    this.webServiceAdapterProvider = webServiceAdapterProvider;
  }

  public static MembersInjector<RefillsIntentService> create(
      Provider<RefillsWebServiceAdapter> webServiceAdapterProvider) {
    return new RefillsIntentService_MembersInjector(webServiceAdapterProvider);
  }

  @Override
  public void injectMembers(final RefillsIntentService instance) {
    // One get() per injection, so each service instance receives whatever the Provider supplies at
    // that moment.
    injectWebServiceAdapter(instance, webServiceAdapterProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.service.is.RefillsIntentService.webServiceAdapter")
  public static void injectWebServiceAdapter(RefillsIntentService instance,
      RefillsWebServiceAdapter webServiceAdapter) {
    instance.webServiceAdapter = webServiceAdapter;
  }
}
