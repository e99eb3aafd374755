/*
 * Supplies AddPrescriptionHelper to Dagger by combining two providers: get obtains an
 * AddPrescriptionManager and a CoroutineDispatcher and passes both to newInstance, which calls the
 * helper's constructor. The public constructor and create both build the factory, and newInstance
 * lets a caller that already holds both values skip the providers.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class AddPrescriptionHelper_Factory implements Factory<AddPrescriptionHelper> {
  private final Provider<AddPrescriptionManager> managerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public AddPrescriptionHelper_Factory(Provider<AddPrescriptionManager> managerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.managerProvider = managerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AddPrescriptionHelper get() {
    // Java evaluates arguments left to right, so the manager is obtained before the dispatcher,
    // and each call builds a new helper.
    return newInstance(managerProvider.get(), dispatcherProvider.get());
  }

  public static AddPrescriptionHelper_Factory create(
      Provider<AddPrescriptionManager> managerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AddPrescriptionHelper_Factory(managerProvider, dispatcherProvider);
  }

  /**
   * Neither argument is checked for null here; both go to the constructor as given.
   */
  public static AddPrescriptionHelper newInstance(AddPrescriptionManager manager,
      CoroutineDispatcher dispatcher) {
    return new AddPrescriptionHelper(manager, dispatcher);
  }
}
