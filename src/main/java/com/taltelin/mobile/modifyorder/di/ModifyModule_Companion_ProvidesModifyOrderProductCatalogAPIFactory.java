/*
 * Turns a Retrofit instance into a ProductCatalogApi through ModifyModule.Companion, fetching the
 * Retrofit from its provider each time get() is called.
 */
package com.taltelin.mobile.modifyorder.di;

import com.taltelin.mobile.commons.service.ProductCatalogApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ModifyModule_Companion_ProvidesModifyOrderProductCatalogAPIFactory implements Factory<ProductCatalogApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ModifyModule_Companion_ProvidesModifyOrderProductCatalogAPIFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductCatalogApi get() {
    return providesModifyOrderProductCatalogAPI(retrofitProvider.get());
  }

  /**
   * Every call makes a fresh factory around the given provider.
   */
  public static ModifyModule_Companion_ProvidesModifyOrderProductCatalogAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ModifyModule_Companion_ProvidesModifyOrderProductCatalogAPIFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so consumers
   * such as the enriched-product adapter factory never receive a null API.
   */
  public static ProductCatalogApi providesModifyOrderProductCatalogAPI(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ModifyModule.Companion.providesModifyOrderProductCatalogAPI(retrofit));
  }
}
