/*
 * Supplies the PurchaseDetailsApi binding. get() pulls a Retrofit from the held provider and
 * routes it through the static providePurchaseDetailsApi. That method delegates to the provider
 * method on the PurchaseDetailsNetworkModule singleton.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.wiring;

import com.taltelin.mobile.purchasehistory.purchasedetails.network.PurchaseDetailsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class PurchaseDetailsNetworkModule_ProvidePurchaseDetailsApiFactory implements Factory<PurchaseDetailsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public PurchaseDetailsNetworkModule_ProvidePurchaseDetailsApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PurchaseDetailsApi get() {
    // Retrofit is requested anew on each get(); whether that yields one shared instance depends on
    // how its own provider is bound.
    return providePurchaseDetailsApi(retrofitProvider.get());
  }

  public static PurchaseDetailsNetworkModule_ProvidePurchaseDetailsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PurchaseDetailsNetworkModule_ProvidePurchaseDetailsApiFactory(retrofitProvider);
  }

  public static PurchaseDetailsApi providePurchaseDetailsApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null API fails at injection time rather than later.
    return Preconditions.checkNotNullFromProvides(PurchaseDetailsNetworkModule.INSTANCE.providePurchaseDetailsApi(retrofit));
  }
}
