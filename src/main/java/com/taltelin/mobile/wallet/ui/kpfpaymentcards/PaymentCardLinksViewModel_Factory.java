/*
 * Creates PaymentCardLinksViewModel instances for Dagger from four dependencies: analytics, the
 * card logo provider, the banner and the banner cards helper. The providers are kept from the
 * constructor or create(). get() asks each one for a value and hands the values to newInstance,
 * which calls the view model constructor. Every get() call therefore builds a new view model;
 * whether the dependencies are shared depends on how their providers are bound.
 */
package com.taltelin.mobile.wallet.ui.kpfpaymentcards;

import com.taltelin.mobile.analyticsmanager.AnalyticsManager;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.wallet.util.BannerCardsUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PaymentCardLinksViewModel_Factory implements Factory<PaymentCardLinksViewModel> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CardLogoProvider> cardLogoProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<BannerCardsUtil> bannerCardsUtilProvider;

  public PaymentCardLinksViewModel_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CardLogoProvider> cardLogoProvider, Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<BannerCardsUtil> bannerCardsUtilProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.cardLogoProvider = cardLogoProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.bannerCardsUtilProvider = bannerCardsUtilProvider;
  }

  @Override
  public PaymentCardLinksViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in parameter order; a
    // provider that throws stops the build before the constructor runs.
    return newInstance(analyticsManagerProvider.get(), cardLogoProvider.get(), taltelinBannerProvider.get(), bannerCardsUtilProvider.get());
  }

  public static PaymentCardLinksViewModel_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CardLogoProvider> cardLogoProvider, Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<BannerCardsUtil> bannerCardsUtilProvider) {
    return new PaymentCardLinksViewModel_Factory(analyticsManagerProvider, cardLogoProvider, taltelinBannerProvider, bannerCardsUtilProvider);
  }

  public static PaymentCardLinksViewModel newInstance(AnalyticsManager analyticsManager,
      CardLogoProvider cardLogoProvider, TaltelinBanner taltelinBanner, BannerCardsUtil bannerCardsUtil) {
    return new PaymentCardLinksViewModel(analyticsManager, cardLogoProvider, taltelinBanner, bannerCardsUtil);
  }
}
