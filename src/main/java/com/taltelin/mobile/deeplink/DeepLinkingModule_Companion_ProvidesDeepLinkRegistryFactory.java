/*
 * Supplies a DeepLinkRegistry by resolving a TaltelinBanner at get time and passing it to the
 * module's companion method. Unlike the launcher factory, this one holds a provider, so create
 * makes a new factory on each call instead of sharing one.
 */
package com.taltelin.mobile.deeplink;

import com.taltelin.deeplink.DeepLinkRegistry;
import com.taltelin.mobile.context.TaltelinBanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the DeepLinkRegistry from the current TaltelinBanner, so the registry's contents depend on
 * which banner is supplied.
 */
@DaggerGenerated
public final class DeepLinkingModule_Companion_ProvidesDeepLinkRegistryFactory implements Factory<DeepLinkRegistry> {
  private final Provider<TaltelinBanner> bannerProvider;

  public DeepLinkingModule_Companion_ProvidesDeepLinkRegistryFactory(
      Provider<TaltelinBanner> bannerProvider) {
    this.bannerProvider = bannerProvider;
  }

  @Override
  public DeepLinkRegistry get() {
    // The banner is fetched on every get, so each registry is built from whatever banner the
    // provider returns at that moment.
    return providesDeepLinkRegistry(bannerProvider.get());
  }

  public static DeepLinkingModule_Companion_ProvidesDeepLinkRegistryFactory create(
      Provider<TaltelinBanner> bannerProvider) {
    return new DeepLinkingModule_Companion_ProvidesDeepLinkRegistryFactory(bannerProvider);
  }

  public static DeepLinkRegistry providesDeepLinkRegistry(TaltelinBanner banner) {
    // A null return from the module method throws here, so it never reaches the class that
    // receives the registry.
    return Preconditions.checkNotNullFromProvides(DeepLinkingModule.Companion.providesDeepLinkRegistry(banner));
  }
}
