/*
 * Supplies UpdatePatientProfileHelper objects to Dagger from two providers. get() asks the manager
 * provider and then the dispatcher provider for one value each, and hands both to newInstance,
 * which runs the constructor. create builds the same factory from two providers. Nothing is
 * cached, so every get() call produces a new helper.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class UpdatePatientProfileHelper_Factory implements Factory<UpdatePatientProfileHelper> {
  private final Provider<UpdatePatientProfileManager> managerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public UpdatePatientProfileHelper_Factory(Provider<UpdatePatientProfileManager> managerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.managerProvider = managerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdatePatientProfileHelper get() {
    // Java evaluates arguments left to right, so the manager is fetched before the dispatcher. If
    // the manager provider throws, the dispatcher provider is never called.
    return newInstance(managerProvider.get(), dispatcherProvider.get());
  }

  public static UpdatePatientProfileHelper_Factory create(
      Provider<UpdatePatientProfileManager> managerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdatePatientProfileHelper_Factory(managerProvider, dispatcherProvider);
  }

  /**
   * Takes plain objects rather than providers, so code that already holds a manager and a
   * dispatcher can build a helper directly.
   */
  public static UpdatePatientProfileHelper newInstance(UpdatePatientProfileManager manager,
      CoroutineDispatcher dispatcher) {
    return new UpdatePatientProfileHelper(manager, dispatcher);
  }
}
