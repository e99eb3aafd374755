/*
 * Supplies a StoreDetailsDao to Dagger. Each get() pulls a StoreDetailsDatabase from the injected
 * provider and hands it to the static provideStoreDetailsDao, which delegates to
 * StoreDetailsModule.INSTANCE. This factory caches nothing, so every get() asks the database
 * provider again.
 */
package com.taltelin.mobile.store.di;

import com.taltelin.mobile.store.room.StoreDetailsDao;
import com.taltelin.mobile.store.room.StoreDetailsDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class StoreDetailsModule_ProvideStoreDetailsDaoFactory implements Factory<StoreDetailsDao> {
  private final Provider<StoreDetailsDatabase> storeDetailsDatabaseProvider;

  public StoreDetailsModule_ProvideStoreDetailsDaoFactory(
      Provider<StoreDetailsDatabase> storeDetailsDatabaseProvider) {
    this.storeDetailsDatabaseProvider = storeDetailsDatabaseProvider;
  }

  @Override
  public StoreDetailsDao get() {
    return provideStoreDetailsDao(storeDetailsDatabaseProvider.get());
  }

  public static StoreDetailsModule_ProvideStoreDetailsDaoFactory create(
      Provider<StoreDetailsDatabase> storeDetailsDatabaseProvider) {
    return new StoreDetailsModule_ProvideStoreDetailsDaoFactory(storeDetailsDatabaseProvider);
  }

  public static StoreDetailsDao provideStoreDetailsDao(StoreDetailsDatabase storeDetailsDatabase) {
    // checkNotNullFromProvides throws if the module method returns null, so a null DAO fails here
    // rather than later at the injection site.
    return Preconditions.checkNotNullFromProvides(StoreDetailsModule.INSTANCE.provideStoreDetailsDao(storeDetailsDatabase));
  }
}
