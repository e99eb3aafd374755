/*
 * Supplies AddressApi for Dagger by calling the static
 * AddressBookModule.Companion.provideAddressService with the Retrofit from its only provider.
 * Because the provider method sits on the companion, the factory needs no module instance.
 */
package com.taltelin.mobile.addressbook.config;

import com.taltelin.mobile.addressbook.service.AddressApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class AddressBookModule_Companion_ProvideAddressServiceFactory implements Factory<AddressApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AddressBookModule_Companion_ProvideAddressServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressApi get() {
    return provideAddressService(retrofitProvider.get());
  }

  public static AddressBookModule_Companion_ProvideAddressServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AddressBookModule_Companion_ProvideAddressServiceFactory(retrofitProvider);
  }

  public static AddressApi provideAddressService(Retrofit retrofit) {
    // A null from the companion method raises NullPointerException here rather than being injected
    // into a consumer.
    return Preconditions.checkNotNullFromProvides(AddressBookModule.Companion.provideAddressService(retrofit));
  }
}
