/*
 * Supplies AddressValidationApi for Dagger. Each get() takes the Retrofit from its single provider
 * and passes it to the static provider method on AddressValidationServiceModule.Companion. No
 * module instance is stored because the companion method needs none.
 */
package com.taltelin.mobile.addressbook.config;

import com.taltelin.mobile.addressbook.service.AddressValidationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class AddressValidationServiceModule_Companion_ProvideAddressValidationServiceFactory implements Factory<AddressValidationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AddressValidationServiceModule_Companion_ProvideAddressValidationServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressValidationApi get() {
    return provideAddressValidationService(retrofitProvider.get());
  }

  public static AddressValidationServiceModule_Companion_ProvideAddressValidationServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AddressValidationServiceModule_Companion_ProvideAddressValidationServiceFactory(retrofitProvider);
  }

  public static AddressValidationApi provideAddressValidationService(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null result from the companion method into an immediate
    // NullPointerException, so a missing validation API never reaches a consumer as null.
    return Preconditions.checkNotNullFromProvides(AddressValidationServiceModule.Companion.provideAddressValidationService(retrofit));
  }
}
