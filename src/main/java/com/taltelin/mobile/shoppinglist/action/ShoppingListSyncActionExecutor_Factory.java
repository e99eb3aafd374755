/*
 * Supplies ShoppingListSyncActionExecutor objects to Dagger, each built from a Context taken from
 * one provider; create wraps the provider and get builds a fresh executor on each call.
 */
package com.taltelin.mobile.shoppinglist.action;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShoppingListSyncActionExecutor_Factory implements Factory<ShoppingListSyncActionExecutor> {
  private final Provider<Context> contextProvider;

  public ShoppingListSyncActionExecutor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShoppingListSyncActionExecutor get() {
    // The Context is fetched from the provider on every call, not stored here, so each executor
    // gets whatever the provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static ShoppingListSyncActionExecutor_Factory create(
      Provider<Context> contextProvider) {
    return new ShoppingListSyncActionExecutor_Factory(contextProvider);
  }

  public static ShoppingListSyncActionExecutor newInstance(Context context) {
    return new ShoppingListSyncActionExecutor(context);
  }
}
