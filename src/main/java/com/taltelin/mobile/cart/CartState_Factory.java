/*
 * Supplies new CartState objects. The factory holds no state, so one shared instance serves every
 * create() call.
 */
package com.taltelin.mobile.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CartState_Factory implements Factory<CartState> {
  @Override
  public CartState get() {
    return newInstance();
  }

  public static CartState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CartState newInstance() {
    return new CartState();
  }

  /**
   * The holder class delays building INSTANCE until create() first touches it, and JVM class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final CartState_Factory INSTANCE = new CartState_Factory();
  }
}
