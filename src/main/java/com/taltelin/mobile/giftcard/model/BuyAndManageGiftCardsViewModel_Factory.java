/*
 * Dagger factory that builds a BuyAndManageGiftCardsViewModel from a Context, a BannerCardsUtil
 * and a TaltelinBanner. get pulls one value from each of the three stored providers and hands them
 * to newInstance, which calls the view model's constructor in that argument order. create is the
 * static entry other Dagger code uses to build the factory.
 */
package com.taltelin.mobile.giftcard.model;

import android.content.Context;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.wallet.util.BannerCardsUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuyAndManageGiftCardsViewModel_Factory implements Factory<BuyAndManageGiftCardsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<BannerCardsUtil> bannerCardsUtilProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  public BuyAndManageGiftCardsViewModel_Factory(Provider<Context> contextProvider,
      Provider<BannerCardsUtil> bannerCardsUtilProvider, Provider<TaltelinBanner> bannerProvider) {
    this.contextProvider = contextProvider;
    this.bannerCardsUtilProvider = bannerCardsUtilProvider;
    this.bannerProvider = bannerProvider;
  }

  @Override
  public BuyAndManageGiftCardsViewModel get() {
    // Each call to get asks all three providers again and returns a new view model, so the factory
    // itself caches nothing.
    return newInstance(contextProvider.get(), bannerCardsUtilProvider.get(), bannerProvider.get());
  }

  public static BuyAndManageGiftCardsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BannerCardsUtil> bannerCardsUtilProvider, Provider<TaltelinBanner> bannerProvider) {
    return new BuyAndManageGiftCardsViewModel_Factory(contextProvider, bannerCardsUtilProvider, bannerProvider);
  }

  public static BuyAndManageGiftCardsViewModel newInstance(Context context,
      BannerCardsUtil bannerCardsUtil, TaltelinBanner banner) {
    return new BuyAndManageGiftCardsViewModel(context, bannerCardsUtil, banner);
  }
}
