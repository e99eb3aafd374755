/*
 * Supplies ShoppingListDao instances for injection. Each get call fetches a Context from the
 * provider and passes it through provideShoppingListDao to ShoppingListModule.Companion. That
 * method refuses a null result. The factory keeps no instance of its own, so each get calls the
 * module again.
 */
package com.taltelin.mobile.shoppinglist.di;

import android.content.Context;

import com.taltelin.mobile.shoppinglist.data.local.room.dao.ShoppingListDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShoppingListModule_Companion_ProvideShoppingListDaoFactory implements Factory<ShoppingListDao> {
  private final Provider<Context> contextProvider;

  public ShoppingListModule_Companion_ProvideShoppingListDaoFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShoppingListDao get() {
    return provideShoppingListDao(contextProvider.get());
  }

  public static ShoppingListModule_Companion_ProvideShoppingListDaoFactory create(
      Provider<Context> contextProvider) {
    return new ShoppingListModule_Companion_ProvideShoppingListDaoFactory(contextProvider);
  }

  public static ShoppingListDao provideShoppingListDao(Context context) {
    // A null DAO from the module method is turned into a NullPointerException here instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(ShoppingListModule.Companion.provideShoppingListDao(context));
  }
}
