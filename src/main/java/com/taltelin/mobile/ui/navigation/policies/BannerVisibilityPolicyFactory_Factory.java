/*
 * Supplies BannerVisibilityPolicyFactory objects built around the TaltelinBanner that the held
 * provider returns.
 */
package com.taltelin.mobile.ui.navigation.policies;

import com.taltelin.mobile.context.TaltelinBanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BannerVisibilityPolicyFactory_Factory implements Factory<BannerVisibilityPolicyFactory> {
  // Queried afresh on each get(), so whether separate factories see the same banner is decided by
  // the provider.
  private final Provider<TaltelinBanner> currentBannerProvider;

  public BannerVisibilityPolicyFactory_Factory(
      Provider<TaltelinBanner> currentBannerProvider) {
    this.currentBannerProvider = currentBannerProvider;
  }

  @Override
  public BannerVisibilityPolicyFactory get() {
    return newInstance(currentBannerProvider.get());
  }

  public static BannerVisibilityPolicyFactory_Factory create(
      Provider<TaltelinBanner> currentBannerProvider) {
    return new BannerVisibilityPolicyFactory_Factory(currentBannerProvider);
  }

  // Direct constructor call for callers that already know the current banner.
  public static BannerVisibilityPolicyFactory newInstance(TaltelinBanner currentBanner) {
    return new BannerVisibilityPolicyFactory(currentBanner);
  }
}
