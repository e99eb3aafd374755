/*
 * Supplies ShoppingListMoveToCartSuccessAnalytics objects to Dagger with no dependencies, so
 * create hands out one shared factory while get builds a new object on every call.
 */
package com.taltelin.mobile.shoppinglist.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShoppingListMoveToCartSuccessAnalytics_Factory implements Factory<ShoppingListMoveToCartSuccessAnalytics> {
  @Override
  public ShoppingListMoveToCartSuccessAnalytics get() {
    return newInstance();
  }

  public static ShoppingListMoveToCartSuccessAnalytics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShoppingListMoveToCartSuccessAnalytics newInstance() {
    return new ShoppingListMoveToCartSuccessAnalytics();
  }

  // The holder class is initialized only on first use of create, and the JVM makes that
  // initialization happen once even across threads.
  private static final class InstanceHolder {
    private static final ShoppingListMoveToCartSuccessAnalytics_Factory INSTANCE = new ShoppingListMoveToCartSuccessAnalytics_Factory();
  }
}
