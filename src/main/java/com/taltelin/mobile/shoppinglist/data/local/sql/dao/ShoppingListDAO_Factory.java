/*
 * Dagger factory that builds a ShoppingListDAO from an Android Context. get() takes the Context
 * from its provider and passes it to newInstance, which calls the DAO constructor, so every get()
 * produces a separate DAO object.
 */
package com.taltelin.mobile.shoppinglist.data.local.sql.dao;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShoppingListDAO_Factory implements Factory<ShoppingListDAO> {
  private final Provider<Context> contextProvider;

  public ShoppingListDAO_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShoppingListDAO get() {
    return newInstance(contextProvider.get());
  }

  public static ShoppingListDAO_Factory create(Provider<Context> contextProvider) {
    return new ShoppingListDAO_Factory(contextProvider);
  }

  public static ShoppingListDAO newInstance(Context context) {
    return new ShoppingListDAO(context);
  }
}
