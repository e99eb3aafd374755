/*
 * Supplies OptUPScoreDao by taking an OptUPDatabase from the graph and handing it to the module's
 * provideOptUPScoreDao method. It depends on the database factory's output, so the DAO's lifetime
 * follows whatever scope gives out that database.
 */
package com.taltelin.mobile.optup.di;

import com.taltelin.mobile.optup.domain.room.dao.OptUPScoreDao;
import com.taltelin.mobile.optup.domain.room.database.OptUPDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OptUPProviderModule_ProvideOptUPScoreDaoFactory implements Factory<OptUPScoreDao> {
  private final OptUPProviderModule module;

  // The database is fetched through a provider, so it is not created until the DAO itself is
  // requested.
  private final Provider<OptUPDatabase> optUPDatabaseProvider;

  public OptUPProviderModule_ProvideOptUPScoreDaoFactory(OptUPProviderModule module,
      Provider<OptUPDatabase> optUPDatabaseProvider) {
    this.module = module;
    this.optUPDatabaseProvider = optUPDatabaseProvider;
  }

  @Override
  public OptUPScoreDao get() {
    // Each get() asks the database provider, then the module, for a new result; nothing is stored
    // here.
    return provideOptUPScoreDao(module, optUPDatabaseProvider.get());
  }

  public static OptUPProviderModule_ProvideOptUPScoreDaoFactory create(OptUPProviderModule module,
      Provider<OptUPDatabase> optUPDatabaseProvider) {
    return new OptUPProviderModule_ProvideOptUPScoreDaoFactory(module, optUPDatabaseProvider);
  }

  // A null DAO returned by the module is turned into an immediate NullPointerException by
  // checkNotNullFromProvides.
  public static OptUPScoreDao provideOptUPScoreDao(OptUPProviderModule instance,
      OptUPDatabase optUPDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideOptUPScoreDao(optUPDatabase));
  }
}
