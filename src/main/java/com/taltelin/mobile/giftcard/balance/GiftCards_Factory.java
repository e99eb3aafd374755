/*
 * Builds GiftCards from an Executor, a PostExecutionThread, the GiftCardService and a
 * TaltelinBanner. The constructor stores the four providers; get() resolves all of them and hands
 * the results to newInstance, which calls the GiftCards constructor. Every call creates a new
 * instance unless a scope on the binding caches it, and create and newInstance serve callers that
 * hold providers or finished values.
 */
package com.taltelin.mobile.giftcard.balance;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.service.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiftCards_Factory implements Factory<GiftCards> {
  private final Provider<Executor> executorProvider;

  // Bound under the name mainThread, but nothing here checks which thread this provider actually
  // represents.
  private final Provider<PostExecutionThread> mainThreadProvider;

  // Resolving this provider runs GiftCardModule's provides method when that binding is unscoped.
  private final Provider<GiftCardService> giftCardServiceProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  public GiftCards_Factory(Provider<Executor> executorProvider,
      Provider<PostExecutionThread> mainThreadProvider,
      Provider<GiftCardService> giftCardServiceProvider, Provider<TaltelinBanner> bannerProvider) {
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.giftCardServiceProvider = giftCardServiceProvider;
    this.bannerProvider = bannerProvider;
  }

  @Override
  public GiftCards get() {
    // Resolved in parameter order; if any provider throws, GiftCards is never constructed.
    return newInstance(executorProvider.get(), mainThreadProvider.get(), giftCardServiceProvider.get(), bannerProvider.get());
  }

  public static GiftCards_Factory create(Provider<Executor> executorProvider,
      Provider<PostExecutionThread> mainThreadProvider,
      Provider<GiftCardService> giftCardServiceProvider, Provider<TaltelinBanner> bannerProvider) {
    return new GiftCards_Factory(executorProvider, mainThreadProvider, giftCardServiceProvider, bannerProvider);
  }

  // Lets tests or other code build GiftCards directly with all four instances already in hand.
  public static GiftCards newInstance(Executor executor, PostExecutionThread mainThread,
      GiftCardService giftCardService, TaltelinBanner banner) {
    return new GiftCards(executor, mainThread, giftCardService, banner);
  }
}
