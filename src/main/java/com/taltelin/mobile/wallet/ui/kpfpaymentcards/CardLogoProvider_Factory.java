/*
 * Builds CardLogoProvider objects for Dagger: get() pulls a TaltelinBanner from the stored
 * provider and passes it to newInstance, which calls the constructor directly, so each get() call
 * yields a new CardLogoProvider.
 */
package com.taltelin.mobile.wallet.ui.kpfpaymentcards;

import com.taltelin.mobile.context.TaltelinBanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CardLogoProvider_Factory implements Factory<CardLogoProvider> {
  private final Provider<TaltelinBanner> bannerProvider;

  public CardLogoProvider_Factory(Provider<TaltelinBanner> bannerProvider) {
    this.bannerProvider = bannerProvider;
  }

  @Override
  public CardLogoProvider get() {
    // The banner is fetched when get() runs, not when the factory is built.
    return newInstance(bannerProvider.get());
  }

  public static CardLogoProvider_Factory create(Provider<TaltelinBanner> bannerProvider) {
    return new CardLogoProvider_Factory(bannerProvider);
  }

  public static CardLogoProvider newInstance(TaltelinBanner banner) {
    return new CardLogoProvider(banner);
  }
}
