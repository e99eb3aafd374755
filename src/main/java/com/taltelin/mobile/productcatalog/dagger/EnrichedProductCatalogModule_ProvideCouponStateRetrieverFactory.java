package com.taltelin.mobile.productcatalog.dagger;

import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.digitalcoupons.sql.CouponStateRetriever;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CouponStateRetriever from the module and a TaltelinContext. Each get() asks the module
 * again, because this class keeps nothing between calls.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnrichedProductCatalogModule_ProvideCouponStateRetrieverFactory implements Factory<CouponStateRetriever> {
  private final EnrichedProductCatalogModule module;

  private final Provider<TaltelinContext> taltelinContextProvider;

  public EnrichedProductCatalogModule_ProvideCouponStateRetrieverFactory(
      EnrichedProductCatalogModule module, Provider<TaltelinContext> taltelinContextProvider) {
    this.module = module;
    this.taltelinContextProvider = taltelinContextProvider;
  }

  @Override
  public CouponStateRetriever get() {
    // The context is fetched on every call, so the retriever is built from whatever TaltelinContext
    // the graph holds at that moment.
    return provideCouponStateRetriever(module, taltelinContextProvider.get());
  }

  public static EnrichedProductCatalogModule_ProvideCouponStateRetrieverFactory create(
      EnrichedProductCatalogModule module, Provider<TaltelinContext> taltelinContextProvider) {
    return new EnrichedProductCatalogModule_ProvideCouponStateRetrieverFactory(module, taltelinContextProvider);
  }

  public static CouponStateRetriever provideCouponStateRetriever(
      EnrichedProductCatalogModule instance, TaltelinContext taltelinContext) {
    // A null returned by the module method ends in NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCouponStateRetriever(taltelinContext));
  }
}
