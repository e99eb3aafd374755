/*
 * Dagger factory for CapturePresenter, whose only dependency is a GiftCardAnalyticsWrapper. get
 * takes the wrapper from the stored provider and passes it to newInstance, which calls the
 * presenter's constructor; create wraps a provider in a new factory.
 */
package com.taltelin.mobile.giftcard.ocr;

import com.taltelin.mobile.giftcard.balance.GiftCardAnalyticsWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CapturePresenter_Factory implements Factory<CapturePresenter> {
  private final Provider<GiftCardAnalyticsWrapper> giftCardAnalyticsWrapperProvider;

  public CapturePresenter_Factory(
      Provider<GiftCardAnalyticsWrapper> giftCardAnalyticsWrapperProvider) {
    this.giftCardAnalyticsWrapperProvider = giftCardAnalyticsWrapperProvider;
  }

  @Override
  public CapturePresenter get() {
    // No instance is kept here, so every get builds a separate presenter.
    return newInstance(giftCardAnalyticsWrapperProvider.get());
  }

  public static CapturePresenter_Factory create(
      Provider<GiftCardAnalyticsWrapper> giftCardAnalyticsWrapperProvider) {
    return new CapturePresenter_Factory(giftCardAnalyticsWrapperProvider);
  }

  public static CapturePresenter newInstance(
      GiftCardAnalyticsWrapper giftCardAnalyticsWrapper) {
    return new CapturePresenter(giftCardAnalyticsWrapper);
  }
}
