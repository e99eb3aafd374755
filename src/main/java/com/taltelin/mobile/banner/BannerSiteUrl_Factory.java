/*
 * Supplies BannerSiteUrl objects to the injector: the factory keeps a banner provider and an
 * environment resolver provider, and each get call resolves both and forwards them, banner first,
 * through newInstance to the BannerSiteUrl constructor.
 */
package com.taltelin.mobile.banner;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.mobileserviceselector.client.EnvironmentResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for BannerSiteUrl. It pairs the current TaltelinBanner with the
 * EnvironmentResolver.
 */
@DaggerGenerated
public final class BannerSiteUrl_Factory implements Factory<BannerSiteUrl> {
  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<EnvironmentResolver> environmentResolverProvider;

  public BannerSiteUrl_Factory(
      Provider<TaltelinBanner> bannerProvider,
      Provider<EnvironmentResolver> environmentResolverProvider) {
    this.bannerProvider = bannerProvider;
    this.environmentResolverProvider = environmentResolverProvider;
  }

  @Override
  public BannerSiteUrl get() {
    // Nothing is cached here, so a later get call may yield a BannerSiteUrl built from different
    // banner or resolver objects if the providers return new ones.
    return newInstance(bannerProvider.get(), environmentResolverProvider.get());
  }

  public static BannerSiteUrl_Factory create(
      Provider<TaltelinBanner> bannerProvider,
      Provider<EnvironmentResolver> environmentResolverProvider) {
    return new BannerSiteUrl_Factory(bannerProvider, environmentResolverProvider);
  }

  public static BannerSiteUrl newInstance(TaltelinBanner banner,
      EnvironmentResolver environmentResolver) {
    return new BannerSiteUrl(banner, environmentResolver);
  }
}
