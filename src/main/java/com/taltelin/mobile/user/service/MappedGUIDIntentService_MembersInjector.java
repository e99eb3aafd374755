/*
 * Fills the injected web service adapter field of the mapped GUID service after the service object
 * exists. injectMembers asks the provider for an adapter each time it runs. It assigns the adapter
 * through the static injectCustomerProfileWebServiceAdapter, which writes the package-private
 * field directly, so this class has to live in the same package as the service.
 */
package com.taltelin.mobile.user.service;

import com.taltelin.mobile.customerprofile.service.ws.CustomerProfileWebServiceAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MappedGUIDIntentService_MembersInjector implements MembersInjector<MappedGUIDIntentService> {
  private final Provider<CustomerProfileWebServiceAdapter> customerProfileWebServiceAdapterProvider;

  public MappedGUIDIntentService_MembersInjector(
      Provider<CustomerProfileWebServiceAdapter> customerProfileWebServiceAdapterProvider) {
    this.customerProfileWebServiceAdapterProvider = customerProfileWebServiceAdapterProvider;
  }

  public static MembersInjector<MappedGUIDIntentService> create(
      Provider<CustomerProfileWebServiceAdapter> customerProfileWebServiceAdapterProvider) {
    return new MappedGUIDIntentService_MembersInjector(customerProfileWebServiceAdapterProvider);
  }

  @Override
  public void injectMembers(MappedGUIDIntentService instance) {
    injectCustomerProfileWebServiceAdapter(instance, customerProfileWebServiceAdapterProvider.get());
  }

  // The annotation records the fully qualified name of the field that this static setter writes.
  @InjectedFieldSignature("com.taltelin.mobile.user.service.MappedGUIDIntentService.customerProfileWebServiceAdapter")
  public static void injectCustomerProfileWebServiceAdapter(MappedGUIDIntentService instance,
      CustomerProfileWebServiceAdapter customerProfileWebServiceAdapter) {
    instance.customerProfileWebServiceAdapter = customerProfileWebServiceAdapter;
  }
}
