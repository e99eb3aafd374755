/*
 * Supplies ItemCacheRefreshAction objects to the injection graph from two providers, one for
 * Context and one for TaltelinBanner.
 */
package com.taltelin.mobile.itemcache.service;

import android.content.Context;

import com.taltelin.mobile.context.TaltelinBanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new ItemCacheRefreshAction on every get, taking a fresh Context and
 * TaltelinBanner from the providers each time.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ItemCacheRefreshAction_Factory implements Factory<ItemCacheRefreshAction> {
  private final Provider<Context> contextProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  public ItemCacheRefreshAction_Factory(Provider<Context> contextProvider,
      Provider<TaltelinBanner> bannerProvider) {
    this.contextProvider = contextProvider;
    this.bannerProvider = bannerProvider;
  }

  @Override
  public ItemCacheRefreshAction get() {
    // Delegates to newInstance, so the constructor call lives in one place.
    return newInstance(contextProvider.get(), bannerProvider.get());
  }

  // Only wraps the providers; nothing is fetched until get is called.
  public static ItemCacheRefreshAction_Factory create(Provider<Context> contextProvider,
      Provider<TaltelinBanner> bannerProvider) {
    return new ItemCacheRefreshAction_Factory(contextProvider, bannerProvider);
  }

  // Builds an action from values the caller already holds, with no providers involved.
  public static ItemCacheRefreshAction newInstance(Context context, TaltelinBanner banner) {
    return new ItemCacheRefreshAction(context, banner);
  }
}
