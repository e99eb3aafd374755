/*
 * Builds SellerDataMapper objects for Dagger from a single provider of TaltelinBanner, passing the
 * banner to newInstance, which calls the mapper's constructor.
 */
package com.taltelin.mobile.returns.view.common;

import com.taltelin.mobile.context.TaltelinBanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies SellerDataMapper with a TaltelinBanner that is read at get() time, not when this factory
 * is constructed.
 */
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class SellerDataMapper_Factory implements Factory<SellerDataMapper> {
  private final Provider<TaltelinBanner> bannerProvider;

  public SellerDataMapper_Factory(Provider<TaltelinBanner> bannerProvider) {
    this.bannerProvider = bannerProvider;
  }

  @Override
  public SellerDataMapper get() {
    // A new mapper is made on each call, and whether it shares a banner with earlier mappers
    // depends on the provider.
    return newInstance(bannerProvider.get());
  }

  public static SellerDataMapper_Factory create(Provider<TaltelinBanner> bannerProvider) {
    return new SellerDataMapper_Factory(bannerProvider);
  }

  // Lets callers build a mapper from a banner they already hold, without going through the
  // provider.
  public static SellerDataMapper newInstance(TaltelinBanner banner) {
    return new SellerDataMapper(banner);
  }
}
