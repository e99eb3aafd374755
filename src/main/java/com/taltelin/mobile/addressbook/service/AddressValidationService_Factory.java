/*
 * Supplies AddressValidationService instances. The factory holds one provider of
 * AddressValidationApi; get takes a value from it and hands it to newInstance, which is the single
 * place here that calls the service constructor.
 */
package com.taltelin.mobile.addressbook.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AddressValidationService_Factory implements Factory<AddressValidationService> {
  private final Provider<AddressValidationApi> addressValidationApiProvider;

  public AddressValidationService_Factory(
      Provider<AddressValidationApi> addressValidationApiProvider) {
    this.addressValidationApiProvider = addressValidationApiProvider;
  }

  @Override
  public AddressValidationService get() {
    // The API is taken from the provider on each get call and never kept in this factory.
    return newInstance(addressValidationApiProvider.get());
  }

  public static AddressValidationService_Factory create(
      Provider<AddressValidationApi> addressValidationApiProvider) {
    return new AddressValidationService_Factory(addressValidationApiProvider);
  }

  public static AddressValidationService newInstance(AddressValidationApi addressValidationApi) {
    return new AddressValidationService(addressValidationApi);
  }
}
