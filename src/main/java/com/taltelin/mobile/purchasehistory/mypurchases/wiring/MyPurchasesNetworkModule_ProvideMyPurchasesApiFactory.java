/*
 * Supplies MyPurchasesApi to Dagger. On each get(), it takes a Retrofit from its provider and
 * hands it to the singleton MyPurchasesNetworkModule.INSTANCE. The static provideMyPurchasesApi is
 * shared by get() and by direct callers.
 */
package com.taltelin.mobile.purchasehistory.mypurchases.wiring;

import com.taltelin.mobile.purchasehistory.mypurchases.network.MyPurchasesApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class MyPurchasesNetworkModule_ProvideMyPurchasesApiFactory implements Factory<MyPurchasesApi> {
  private final Provider<Retrofit> retrofitProvider;

  public MyPurchasesNetworkModule_ProvideMyPurchasesApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyPurchasesApi get() {
    return provideMyPurchasesApi(retrofitProvider.get());
  }

  public static MyPurchasesNetworkModule_ProvideMyPurchasesApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MyPurchasesNetworkModule_ProvideMyPurchasesApiFactory(retrofitProvider);
  }

  public static MyPurchasesApi provideMyPurchasesApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null API never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(MyPurchasesNetworkModule.INSTANCE.provideMyPurchasesApi(retrofit));
  }
}
