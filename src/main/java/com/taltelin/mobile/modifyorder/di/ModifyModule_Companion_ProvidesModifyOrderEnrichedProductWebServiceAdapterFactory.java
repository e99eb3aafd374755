/*
 * Produces the EnrichedProductWebServiceAdapter by passing a ProductCatalogApi and a banner value,
 * each pulled from its provider, to ModifyModule.Companion. The ProductCatalogApi is the type that
 * ModifyModule_Companion_ProvidesModifyOrderProductCatalogAPIFactory makes from a Retrofit, and
 * the returned adapter is the type the enriched-product fetcher factory takes. By type, these
 * factories form a chain from Retrofit to API to adapter to fetcher.
 */
package com.taltelin.mobile.modifyorder.di;

import com.taltelin.mobile.commons.service.EnrichedProductWebServiceAdapter;
import com.taltelin.mobile.commons.service.ProductCatalogApi;
import com.taltelin.mobile.context.TaltelinBanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ModifyModule_Companion_ProvidesModifyOrderEnrichedProductWebServiceAdapterFactory implements Factory<EnrichedProductWebServiceAdapter> {
  private final Provider<ProductCatalogApi> productCatalogApiProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  public ModifyModule_Companion_ProvidesModifyOrderEnrichedProductWebServiceAdapterFactory(
      Provider<ProductCatalogApi> productCatalogApiProvider,
      Provider<TaltelinBanner> taltelinBannerProvider) {
    this.productCatalogApiProvider = productCatalogApiProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
  }

  /**
   * Both providers are queried on every call and nothing is cached, so any reuse of the adapter
   * depends on how the providers and the module method behave.
   */
  @Override
  public EnrichedProductWebServiceAdapter get() {
    return providesModifyOrderEnrichedProductWebServiceAdapter(productCatalogApiProvider.get(), taltelinBannerProvider.get());
  }

  public static ModifyModule_Companion_ProvidesModifyOrderEnrichedProductWebServiceAdapterFactory create(
      Provider<ProductCatalogApi> productCatalogApiProvider,
      Provider<TaltelinBanner> taltelinBannerProvider) {
    return new ModifyModule_Companion_ProvidesModifyOrderEnrichedProductWebServiceAdapterFactory(productCatalogApiProvider, taltelinBannerProvider);
  }

  public static EnrichedProductWebServiceAdapter providesModifyOrderEnrichedProductWebServiceAdapter(
      ProductCatalogApi productCatalogApi, TaltelinBanner taltelinBanner) {
    return Preconditions.checkNotNullFromProvides(ModifyModule.Companion.providesModifyOrderEnrichedProductWebServiceAdapter(productCatalogApi, taltelinBanner));
  }
}
