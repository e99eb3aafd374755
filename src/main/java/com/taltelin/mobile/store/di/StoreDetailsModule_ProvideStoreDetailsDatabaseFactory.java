/*
 * Supplies a StoreDetailsDatabase to Dagger. Each get() takes a Context from the injected provider
 * and passes it to the static provideStoreDetailsDatabase, which delegates to
 * StoreDetailsModule.INSTANCE. This factory keeps no instance, so any single-database behaviour
 * depends on how the component scopes it.
 */
package com.taltelin.mobile.store.di;

import android.content.Context;

import com.taltelin.mobile.store.room.StoreDetailsDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class StoreDetailsModule_ProvideStoreDetailsDatabaseFactory implements Factory<StoreDetailsDatabase> {
  private final Provider<Context> contextProvider;

  public StoreDetailsModule_ProvideStoreDetailsDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StoreDetailsDatabase get() {
    return provideStoreDetailsDatabase(contextProvider.get());
  }

  public static StoreDetailsModule_ProvideStoreDetailsDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new StoreDetailsModule_ProvideStoreDetailsDatabaseFactory(contextProvider);
  }

  public static StoreDetailsDatabase provideStoreDetailsDatabase(Context context) {
    // A null database from the module method raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(StoreDetailsModule.INSTANCE.provideStoreDetailsDatabase(context));
  }
}
