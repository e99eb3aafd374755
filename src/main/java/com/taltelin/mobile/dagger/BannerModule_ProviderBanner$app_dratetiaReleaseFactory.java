/*
 * Supplies a TaltelinBanner by calling providerBanner$app_dratetiaRelease on a BannerModule
 * instance passed in at construction. Unlike the factories for static modules, it must be built
 * with that instance, and each get() calls the module method again.
 */
package com.taltelin.mobile.dagger;

import com.taltelin.mobile.context.TaltelinBanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BannerModule_ProviderBanner$app_dratetiaReleaseFactory implements Factory<TaltelinBanner> {
  /**
   * Shared across every get(); the factory itself adds no caching of the banner.
   */
  private final BannerModule module;

  public BannerModule_ProviderBanner$app_dratetiaReleaseFactory(BannerModule module) {
    this.module = module;
  }

  @Override
  public TaltelinBanner get() {
    return providerBanner$app_dratetiaRelease(module);
  }

  public static BannerModule_ProviderBanner$app_dratetiaReleaseFactory create(BannerModule module) {
    return new BannerModule_ProviderBanner$app_dratetiaReleaseFactory(module);
  }

  public static TaltelinBanner providerBanner$app_dratetiaRelease(BannerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerBanner$app_dratetiaRelease());
  }
}
