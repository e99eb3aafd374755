/*
 * Supplies OptUPDatabase by calling provideOptUPDatabase on an OptUPProviderModule instance with a
 * Context taken from the graph. The module object is kept because this provider is an instance
 * method, unlike the companion-object one used for the API.
 */
package com.taltelin.mobile.optup.di;

import android.content.Context;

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
public final class OptUPProviderModule_ProvideOptUPDatabaseFactory implements Factory<OptUPDatabase> {
  // This is the module instance whose provideOptUPDatabase method builds the database.
  private final OptUPProviderModule module;

  private final Provider<Context> contextProvider;

  public OptUPProviderModule_ProvideOptUPDatabaseFactory(OptUPProviderModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OptUPDatabase get() {
    // The Context is resolved only when get() is called. Each call asks the module again; this
    // class does not cache the result.
    return provideOptUPDatabase(module, contextProvider.get());
  }

  public static OptUPProviderModule_ProvideOptUPDatabaseFactory create(OptUPProviderModule module,
      Provider<Context> contextProvider) {
    return new OptUPProviderModule_ProvideOptUPDatabaseFactory(module, contextProvider);
  }

  // A null database from the module makes checkNotNullFromProvides throw instead of passing null
  // to dependents.
  public static OptUPDatabase provideOptUPDatabase(OptUPProviderModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideOptUPDatabase(context));
  }
}
