/*
 * Builds FaqTopics objects for Dagger from four providers, one per constructor argument. create()
 * only stores the providers, so nothing is resolved until get() is called. get() then asks each
 * provider for a value in constructor order (toggles, banner, policy factory, storeless policy)
 * and passes them to newInstance, which calls the FaqTopics constructor directly. newInstance can
 * also be called with objects already in hand, skipping the providers.
 */
package com.taltelin.mobile.menu.faq.domain;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.toggle.Toggles;
import com.taltelin.mobile.ui.navigation.policies.BootstrapVisibilityPolicyFactory;
import com.taltelin.mobile.ui.navigation.policies.HideIfStorelessVisibilityPolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FaqTopics_Factory implements Factory<FaqTopics> {
  private final Provider<Toggles> togglesProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<BootstrapVisibilityPolicyFactory> factoryProvider;

  private final Provider<HideIfStorelessVisibilityPolicy> hideIfStorelessVisibilityPolicyProvider;

  public FaqTopics_Factory(Provider<Toggles> togglesProvider,
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<BootstrapVisibilityPolicyFactory> factoryProvider,
      Provider<HideIfStorelessVisibilityPolicy> hideIfStorelessVisibilityPolicyProvider) {
    this.togglesProvider = togglesProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.factoryProvider = factoryProvider;
    this.hideIfStorelessVisibilityPolicyProvider = hideIfStorelessVisibilityPolicyProvider;
  }

  @Override
  public FaqTopics get() {
    // Every call asks all four providers again and builds a new FaqTopics, so whether the toggles,
    // banner or policies are shared between results depends only on how those providers are
    // scoped.
    return newInstance(togglesProvider.get(), taltelinBannerProvider.get(), factoryProvider.get(), hideIfStorelessVisibilityPolicyProvider.get());
  }

  public static FaqTopics_Factory create(Provider<Toggles> togglesProvider,
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<BootstrapVisibilityPolicyFactory> factoryProvider,
      Provider<HideIfStorelessVisibilityPolicy> hideIfStorelessVisibilityPolicyProvider) {
    return new FaqTopics_Factory(togglesProvider, taltelinBannerProvider, factoryProvider, hideIfStorelessVisibilityPolicyProvider);
  }

  public static FaqTopics newInstance(Toggles toggles, TaltelinBanner taltelinBanner,
      BootstrapVisibilityPolicyFactory factory,
      HideIfStorelessVisibilityPolicy hideIfStorelessVisibilityPolicy) {
    return new FaqTopics(toggles, taltelinBanner, factory, hideIfStorelessVisibilityPolicy);
  }
}
