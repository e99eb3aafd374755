/*
 * Supplies the VendorInboxAPI binding. get() pulls a Retrofit from the stored provider on each
 * call and passes it to VendorInboxModule.Companion.provideVendorInboxAPI. The static helper lets
 * a caller that already holds a Retrofit reach the same provides method directly.
 */
package com.taltelin.mobile.vendorinbox.di;

import com.taltelin.mobile.vendorinbox.network.VendorInboxAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class VendorInboxModule_Companion_ProvideVendorInboxAPIFactory implements Factory<VendorInboxAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public VendorInboxModule_Companion_ProvideVendorInboxAPIFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VendorInboxAPI get() {
    return provideVendorInboxAPI(retrofitProvider.get());
  }

  public static VendorInboxModule_Companion_ProvideVendorInboxAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new VendorInboxModule_Companion_ProvideVendorInboxAPIFactory(retrofitProvider);
  }

  public static VendorInboxAPI provideVendorInboxAPI(Retrofit retrofit) {
    // A null from the provides method becomes a NullPointerException here, so no consumer is ever
    // handed a null API.
    return Preconditions.checkNotNullFromProvides(VendorInboxModule.Companion.provideVendorInboxAPI(retrofit));
  }
}
