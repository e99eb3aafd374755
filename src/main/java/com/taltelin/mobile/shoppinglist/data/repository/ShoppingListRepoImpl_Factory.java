/*
 * Builds ShoppingListRepoImpl objects from a ShoppingListDao and an Executor, each fetched from
 * its own provider when get runs.
 */
package com.taltelin.mobile.shoppinglist.data.repository;

import com.taltelin.mobile.shoppinglist.data.local.room.dao.ShoppingListDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShoppingListRepoImpl_Factory implements Factory<ShoppingListRepoImpl> {
  private final Provider<ShoppingListDao> shoppingListDaoProvider;

  private final Provider<Executor> executorProvider;

  public ShoppingListRepoImpl_Factory(Provider<ShoppingListDao> shoppingListDaoProvider,
      Provider<Executor> executorProvider) {
    this.shoppingListDaoProvider = shoppingListDaoProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public ShoppingListRepoImpl get() {
    return newInstance(shoppingListDaoProvider.get(), executorProvider.get());
  }

  public static ShoppingListRepoImpl_Factory create(
      Provider<ShoppingListDao> shoppingListDaoProvider, Provider<Executor> executorProvider) {
    return new ShoppingListRepoImpl_Factory(shoppingListDaoProvider, executorProvider);
  }

  // Passes the dao and executor straight to the ShoppingListRepoImpl constructor with no checks,
  // so a null from either provider reaches the repository unchanged.
  public static ShoppingListRepoImpl newInstance(ShoppingListDao shoppingListDao,
      Executor executor) {
    return new ShoppingListRepoImpl(shoppingListDao, executor);
  }
}
