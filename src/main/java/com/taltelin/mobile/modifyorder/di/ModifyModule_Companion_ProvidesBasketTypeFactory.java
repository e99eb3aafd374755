/*
 * Supplies the BasketType returned by ModifyModule.Companion.providesBasketType(). The factory
 * needs no inputs, so create() hands one shared instance to every caller.
 */
package com.taltelin.mobile.modifyorder.di;

import com.taltelin.mobile.cart.BasketType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ModifyModule_Companion_ProvidesBasketTypeFactory implements Factory<BasketType> {
  @Override
  public BasketType get() {
    return providesBasketType();
  }

  public static ModifyModule_Companion_ProvidesBasketTypeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BasketType providesBasketType() {
    return Preconditions.checkNotNullFromProvides(ModifyModule.Companion.providesBasketType());
  }

  /**
   * INSTANCE is built on the first call to create(), and JVM class initialisation runs that
   * construction once, even across threads.
   */
  private static final class InstanceHolder {
    private static final ModifyModule_Companion_ProvidesBasketTypeFactory INSTANCE = new ModifyModule_Companion_ProvidesBasketTypeFactory();
  }
}
