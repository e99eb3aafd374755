/*
 * Supplies GuestRefillHelper objects to Dagger from two providers, one for a GuestRefillManager
 * and one for a CoroutineDispatcher. get resolves both providers on every call, the manager first
 * and then the dispatcher. It hands them to newInstance, which calls the constructor directly, and
 * create wraps the two providers into a new factory.
 */
package com.taltelin.mobile.pharmacy.guestrefill.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class GuestRefillHelper_Factory implements Factory<GuestRefillHelper> {
  private final Provider<GuestRefillManager> managerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GuestRefillHelper_Factory(Provider<GuestRefillManager> managerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.managerProvider = managerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GuestRefillHelper get() {
    return newInstance(managerProvider.get(), dispatcherProvider.get());
  }

  public static GuestRefillHelper_Factory create(Provider<GuestRefillManager> managerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GuestRefillHelper_Factory(managerProvider, dispatcherProvider);
  }

  /**
   * Builds a helper from dependencies that are already resolved, without going through the
   * providers. The arguments are passed to the constructor in the same order.
   */
  public static GuestRefillHelper newInstance(GuestRefillManager manager,
      CoroutineDispatcher dispatcher) {
    return new GuestRefillHelper(manager, dispatcher);
  }
}
