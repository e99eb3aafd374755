/*
 * Produces GiftCardViewModel instances from a TaltelinBanner, a Toggles, a GiftCardHelper and a
 * Telemeter, each held behind its own provider. get resolves all four providers on each call and
 * forwards the values to newInstance in constructor order. create and the constructor only store
 * the providers, so no dependency is resolved until get runs.
 */
package com.taltelin.mobile.wallet.ui.giftcard;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.giftcardservice.manager.GiftCardHelper;
import com.taltelin.mobile.toggle.Toggles;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GiftCardViewModel_Factory implements Factory<GiftCardViewModel> {
  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<GiftCardHelper> giftCardHelperProvider;

  private final Provider<Telemeter> telemeterProvider;

  public GiftCardViewModel_Factory(Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<Toggles> togglesProvider, Provider<GiftCardHelper> giftCardHelperProvider,
      Provider<Telemeter> telemeterProvider) {
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.togglesProvider = togglesProvider;
    this.giftCardHelperProvider = giftCardHelperProvider;
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public GiftCardViewModel get() {
    // Every call resolves the four providers afresh, so two view models share a dependency only if
    // that provider returns the same object each time.
    return newInstance(taltelinBannerProvider.get(), togglesProvider.get(), giftCardHelperProvider.get(), telemeterProvider.get());
  }

  public static GiftCardViewModel_Factory create(Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<Toggles> togglesProvider, Provider<GiftCardHelper> giftCardHelperProvider,
      Provider<Telemeter> telemeterProvider) {
    return new GiftCardViewModel_Factory(taltelinBannerProvider, togglesProvider, giftCardHelperProvider, telemeterProvider);
  }

  // Direct path for callers that already hold the four values; it skips the providers and just
  // invokes the constructor.
  public static GiftCardViewModel newInstance(TaltelinBanner taltelinBanner, Toggles toggles,
      GiftCardHelper giftCardHelper, Telemeter telemeter) {
    return new GiftCardViewModel(taltelinBanner, toggles, giftCardHelper, telemeter);
  }
}
