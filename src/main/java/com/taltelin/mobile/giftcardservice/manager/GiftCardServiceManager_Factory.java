/*
 * Dagger factory for GiftCardServiceManager, which combines a GiftCardApi and a TaltelinBanner.
 * get asks both stored providers for a value and passes them, API first, to newInstance, which
 * calls the manager's constructor. create wraps the two providers in a new factory.
 */
package com.taltelin.mobile.giftcardservice.manager;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.giftcardservice.service.GiftCardApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiftCardServiceManager_Factory implements Factory<GiftCardServiceManager> {
  private final Provider<GiftCardApi> giftCardApiProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  public GiftCardServiceManager_Factory(Provider<GiftCardApi> giftCardApiProvider,
      Provider<TaltelinBanner> taltelinBannerProvider) {
    this.giftCardApiProvider = giftCardApiProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
  }

  @Override
  public GiftCardServiceManager get() {
    // Each get returns a new manager; the API and banner objects are new or shared depending on
    // how their providers are bound.
    return newInstance(giftCardApiProvider.get(), taltelinBannerProvider.get());
  }

  public static GiftCardServiceManager_Factory create(Provider<GiftCardApi> giftCardApiProvider,
      Provider<TaltelinBanner> taltelinBannerProvider) {
    return new GiftCardServiceManager_Factory(giftCardApiProvider, taltelinBannerProvider);
  }

  public static GiftCardServiceManager newInstance(GiftCardApi giftCardApi,
      TaltelinBanner taltelinBanner) {
    return new GiftCardServiceManager(giftCardApi, taltelinBanner);
  }
}
