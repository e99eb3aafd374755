/*
 * Fills the @Inject field webServiceAdapter of a RefillsFromListIntentService after the service
 * object already exists. Field injection is needed because the service has only a no-argument
 * constructor. injectMembers resolves the adapter provider and delegates to the static
 * injectWebServiceAdapter, which writes the field directly.
 */
package com.taltelin.mobile.pharmacy.service.is;

import com.taltelin.mobile.pharmacy.service.ws.RefillsFromListWebServiceAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefillsFromListIntentService_MembersInjector implements MembersInjector<RefillsFromListIntentService> {
  private final Provider<RefillsFromListWebServiceAdapter> webServiceAdapterProvider;

  public RefillsFromListIntentService_MembersInjector(
      Provider<RefillsFromListWebServiceAdapter> webServiceAdapterProvider) {
    this.webServiceAdapterProvider = webServiceAdapterProvider;
  }

  public static MembersInjector<RefillsFromListIntentService> create(
      Provider<RefillsFromListWebServiceAdapter> webServiceAdapterProvider) {
    return new RefillsFromListIntentService_MembersInjector(webServiceAdapterProvider);
  }

  @Override
  public void injectMembers(RefillsFromListIntentService instance) {
    // The provider is queried again on each call, so a second service instance gets whatever
    // adapter the provider returns at that moment.
    injectWebServiceAdapter(instance, webServiceAdapterProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.service.is.RefillsFromListIntentService.webServiceAdapter")
  public static void injectWebServiceAdapter(RefillsFromListIntentService instance,
      RefillsFromListWebServiceAdapter webServiceAdapter) {
    // The service declares this field package-private, which lets this class in the same package
    // assign it without reflection.
    instance.webServiceAdapter = webServiceAdapter;
  }
}
