/*
 * Dagger factory for GiftCardHelper: get draws a GiftCardServiceManager from the stored provider
 * and passes it to newInstance, which calls the helper's constructor. create builds the factory
 * from a provider.
 */
package com.taltelin.mobile.giftcardservice.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiftCardHelper_Factory implements Factory<GiftCardHelper> {
  private final Provider<GiftCardServiceManager> giftCardServiceManagerProvider;

  public GiftCardHelper_Factory(
      Provider<GiftCardServiceManager> giftCardServiceManagerProvider) {
    this.giftCardServiceManagerProvider = giftCardServiceManagerProvider;
  }

  @Override
  public GiftCardHelper get() {
    // Nothing is cached here, so each get returns a new helper, though the manager may be shared
    // if its provider is scoped.
    return newInstance(giftCardServiceManagerProvider.get());
  }

  public static GiftCardHelper_Factory create(
      Provider<GiftCardServiceManager> giftCardServiceManagerProvider) {
    return new GiftCardHelper_Factory(giftCardServiceManagerProvider);
  }

  public static GiftCardHelper newInstance(GiftCardServiceManager giftCardServiceManager) {
    return new GiftCardHelper(giftCardServiceManager);
  }
}
