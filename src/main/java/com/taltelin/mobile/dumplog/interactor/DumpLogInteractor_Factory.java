/*
 * Supplies DumpLogInteractor instances to Dagger: get() reads the Executor and Context providers
 * and passes both values to newInstance, which calls the constructor. create() builds the factory
 * from the two providers.
 */
package com.taltelin.mobile.dumplog.interactor;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

@DaggerGenerated
public final class DumpLogInteractor_Factory implements Factory<DumpLogInteractor> {
  private final Provider<Executor> executorProvider;

  private final Provider<Context> contextProvider;

  public DumpLogInteractor_Factory(Provider<Executor> executorProvider,
      Provider<Context> contextProvider) {
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DumpLogInteractor get() {
    // A new interactor is made on every call, in executor-then-context argument order.
    return newInstance(executorProvider.get(), contextProvider.get());
  }

  public static DumpLogInteractor_Factory create(Provider<Executor> executorProvider,
      Provider<Context> contextProvider) {
    return new DumpLogInteractor_Factory(executorProvider, contextProvider);
  }

  public static DumpLogInteractor newInstance(Executor executor, Context context) {
    return new DumpLogInteractor(executor, context);
  }
}
