/*
 * Supplies YellowTagRefreshAction instances. It reads a Context, a FakeHandler and a
 * TaltelinBanner from stored providers and passes them to the action's constructor in that order.
 */
package com.taltelin.mobile.yellowtag.service;

import android.content.Context;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.service.FakeHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@DaggerGenerated
public final class YellowTagRefreshAction_Factory implements Factory<YellowTagRefreshAction> {
  private final Provider<Context> contextProvider;

  private final Provider<FakeHandler> handlerProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  public YellowTagRefreshAction_Factory(Provider<Context> contextProvider,
      Provider<FakeHandler> handlerProvider, Provider<TaltelinBanner> bannerProvider) {
    this.contextProvider = contextProvider;
    this.handlerProvider = handlerProvider;
    this.bannerProvider = bannerProvider;
  }

  // Every call pulls fresh values from all three providers and builds a new action. Nothing is
  // cached here, so any reuse depends on the providers themselves.
  @Override
  public YellowTagRefreshAction get() {
    return newInstance(contextProvider.get(), handlerProvider.get(), bannerProvider.get());
  }

  public static YellowTagRefreshAction_Factory create(Provider<Context> contextProvider,
      Provider<FakeHandler> handlerProvider, Provider<TaltelinBanner> bannerProvider) {
    return new YellowTagRefreshAction_Factory(contextProvider, handlerProvider, bannerProvider);
  }

  // Lets callers that already hold the three values build an action without going through
  // providers.
  public static YellowTagRefreshAction newInstance(Context context, FakeHandler handler,
      TaltelinBanner banner) {
    return new YellowTagRefreshAction(context, handler, banner);
  }
}
