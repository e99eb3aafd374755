/*
 * Supplies ProductsDao to Dagger by passing an Android Context to EnrichedProductCatalogModule.
 * Each get() asks for the Context and calls the module again.
 */
package com.taltelin.mobile.productcatalog.dagger;

import android.content.Context;

import com.taltelin.mobile.commons.room.ProductsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnrichedProductCatalogModule_ProvideProductsDaoFactory implements Factory<ProductsDao> {
  private final EnrichedProductCatalogModule module;

  private final Provider<Context> contextProvider;

  public EnrichedProductCatalogModule_ProvideProductsDaoFactory(
      EnrichedProductCatalogModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductsDao get() {
    // Which Context arrives, application or otherwise, is decided by the binding behind
    // contextProvider, not here.
    return provideProductsDao(module, contextProvider.get());
  }

  public static EnrichedProductCatalogModule_ProvideProductsDaoFactory create(
      EnrichedProductCatalogModule module, Provider<Context> contextProvider) {
    return new EnrichedProductCatalogModule_ProvideProductsDaoFactory(module, contextProvider);
  }

  public static ProductsDao provideProductsDao(EnrichedProductCatalogModule instance,
      Context context) {
    // Throws a NullPointerException if the module returns null, so the local data source is never
    // given a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideProductsDao(context));
  }
}
