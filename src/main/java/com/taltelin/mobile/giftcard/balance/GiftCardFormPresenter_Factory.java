/*
 * Supplies GiftCardFormPresenter, which needs no dependencies, so one shared factory object serves
 * every request.
 */
package com.taltelin.mobile.giftcard.balance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiftCardFormPresenter_Factory implements Factory<GiftCardFormPresenter> {
  @Override
  public GiftCardFormPresenter get() {
    return newInstance();
  }

  public static GiftCardFormPresenter_Factory create() {
    // The nested holder class creates the shared factory on first access, using the JVM's
    // thread-safe class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static GiftCardFormPresenter newInstance() {
    // A new presenter is still created on each call; only the factory object is shared.
    return new GiftCardFormPresenter();
  }

  private static final class InstanceHolder {
    private static final GiftCardFormPresenter_Factory INSTANCE = new GiftCardFormPresenter_Factory();
  }
}
