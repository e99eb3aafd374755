/*
 * Supplies PrescriptionDetailsHelper instances for dependency injection. On each get call it pulls
 * a manager and a coroutine dispatcher from two providers and passes them to the helper's
 * constructor. The static create method wraps the providers in a new factory, and newInstance
 * builds a helper from values that are already resolved.
 */
package com.taltelin.mobile.pharmacy.newprescriptiondetails.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class PrescriptionDetailsHelper_Factory implements Factory<PrescriptionDetailsHelper> {
  private final Provider<PrescriptionDetailsManager> managerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PrescriptionDetailsHelper_Factory(Provider<PrescriptionDetailsManager> managerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.managerProvider = managerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PrescriptionDetailsHelper get() {
    // Both providers are queried again on every call, so each get builds a new helper.
    return newInstance(managerProvider.get(), dispatcherProvider.get());
  }

  public static PrescriptionDetailsHelper_Factory create(
      Provider<PrescriptionDetailsManager> managerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PrescriptionDetailsHelper_Factory(managerProvider, dispatcherProvider);
  }

  public static PrescriptionDetailsHelper newInstance(PrescriptionDetailsManager manager,
      CoroutineDispatcher dispatcher) {
    return new PrescriptionDetailsHelper(manager, dispatcher);
  }
}
