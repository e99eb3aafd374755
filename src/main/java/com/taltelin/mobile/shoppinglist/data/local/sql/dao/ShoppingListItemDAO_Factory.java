/*
 * Dagger factory that builds a ShoppingListItemDAO from an Android Context. get() takes the
 * Context from its provider and passes it to newInstance, which calls the DAO constructor, so
 * every get() returns a separate DAO object.
 */
package com.taltelin.mobile.shoppinglist.data.local.sql.dao;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShoppingListItemDAO_Factory implements Factory<ShoppingListItemDAO> {
  private final Provider<Context> contextProvider;

  public ShoppingListItemDAO_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShoppingListItemDAO get() {
    return newInstance(contextProvider.get());
  }

  public static ShoppingListItemDAO_Factory create(Provider<Context> contextProvider) {
    return new ShoppingListItemDAO_Factory(contextProvider);
  }

  public static ShoppingListItemDAO newInstance(Context context) {
    return new ShoppingListItemDAO(context);
  }
}
