/*
 * Wires EnrichedProductApiModule's providesProductRetriever into Dagger, with ProductCatalogApi as
 * the first argument and TaltelinBanner as the second. The module does the real construction, and
 * this class only gathers the inputs and checks the result for null.
 */
package com.taltelin.mobile.productcatalog.dagger;

import com.taltelin.mobile.commons.contract.ProductRetriever;
import com.taltelin.mobile.commons.service.ProductCatalogApi;
import com.taltelin.mobile.context.TaltelinBanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ProductRetriever by combining the catalog API with the current TaltelinBanner. Both
 * dependencies are fetched again on every get(), so a banner change is picked up unless the
 * binding is scoped.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnrichedProductApiModule_ProvidesProductRetrieverFactory implements Factory<ProductRetriever> {
  private final EnrichedProductApiModule module;

  // A Provider such as EnrichedProductApiModule_ProvidesProductCatalogApiFactory fits here, which
  // would put the Retrofit graph underneath this binding.
  private final Provider<ProductCatalogApi> productCatalogApiProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  public EnrichedProductApiModule_ProvidesProductRetrieverFactory(
      EnrichedProductApiModule module, Provider<ProductCatalogApi> productCatalogApiProvider,
      Provider<TaltelinBanner> taltelinBannerProvider) {
    this.module = module;
    this.productCatalogApiProvider = productCatalogApiProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
  }

  @Override
  public ProductRetriever get() {
    // The catalog API is resolved before the banner. If the catalog provider throws, the banner
    // provider is never called.
    return providesProductRetriever(module, productCatalogApiProvider.get(), taltelinBannerProvider.get());
  }

  // Storing the providers does not invoke them, so nothing in the dependency chain is built until
  // get() runs.
  public static EnrichedProductApiModule_ProvidesProductRetrieverFactory create(
      EnrichedProductApiModule module, Provider<ProductCatalogApi> productCatalogApiProvider,
      Provider<TaltelinBanner> taltelinBannerProvider) {
    return new EnrichedProductApiModule_ProvidesProductRetrieverFactory(module, productCatalogApiProvider, taltelinBannerProvider);
  }

  public static ProductRetriever providesProductRetriever(EnrichedProductApiModule instance,
      ProductCatalogApi productCatalogApi, TaltelinBanner taltelinBanner) {
    // A null retriever from the module raises NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesProductRetriever(productCatalogApi, taltelinBanner));
  }
}
