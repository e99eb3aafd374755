/*
 * Builds a BalancePresenter from five dependencies: GiftCards, the gift card analytics wrapper,
 * the analytics manager, feature toggles and a gift card helper. The constructor only stores
 * providers. get() resolves each one and passes the results to newInstance, so every call creates
 * a new presenter unless a scope around this factory caches it. create and newInstance are static
 * entry points for code that wires providers or already holds the instances.
 */
package com.taltelin.mobile.giftcard.balance;

import com.taltelin.mobile.analyticsmanager.AnalyticsManager;
import com.taltelin.mobile.giftcardservice.manager.GiftCardHelper;
import com.taltelin.mobile.toggle.Toggles;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BalancePresenter_Factory implements Factory<BalancePresenter> {
  // Kept as a provider so GiftCards is resolved only when a presenter is actually built.
  private final Provider<GiftCards> giftCardsProvider;

  private final Provider<GiftCardAnalyticsWrapper> giftCardAnalyticsWrapperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<GiftCardHelper> giftCardHelperProvider;

  public BalancePresenter_Factory(Provider<GiftCards> giftCardsProvider,
      Provider<GiftCardAnalyticsWrapper> giftCardAnalyticsWrapperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Toggles> togglesProvider,
      Provider<GiftCardHelper> giftCardHelperProvider) {
    this.giftCardsProvider = giftCardsProvider;
    this.giftCardAnalyticsWrapperProvider = giftCardAnalyticsWrapperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.togglesProvider = togglesProvider;
    this.giftCardHelperProvider = giftCardHelperProvider;
  }

  @Override
  public BalancePresenter get() {
    // Providers are resolved in constructor-parameter order, and one that throws stops creation
    // before any presenter exists.
    return newInstance(giftCardsProvider.get(), giftCardAnalyticsWrapperProvider.get(), analyticsManagerProvider.get(), togglesProvider.get(), giftCardHelperProvider.get());
  }

  public static BalancePresenter_Factory create(Provider<GiftCards> giftCardsProvider,
      Provider<GiftCardAnalyticsWrapper> giftCardAnalyticsWrapperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Toggles> togglesProvider,
      Provider<GiftCardHelper> giftCardHelperProvider) {
    return new BalancePresenter_Factory(giftCardsProvider, giftCardAnalyticsWrapperProvider, analyticsManagerProvider, togglesProvider, giftCardHelperProvider);
  }

  // Skips the providers entirely; callers must supply all five instances themselves.
  public static BalancePresenter newInstance(GiftCards giftCards,
      GiftCardAnalyticsWrapper giftCardAnalyticsWrapper, AnalyticsManager analyticsManager,
      Toggles toggles, GiftCardHelper giftCardHelper) {
    return new BalancePresenter(giftCards, giftCardAnalyticsWrapper, analyticsManager, toggles, giftCardHelper);
  }
}
