/*
 * Dagger Factory for RefillsManager that holds two providers, one for the refill service and one
 * for a coroutine dispatcher. Each get() resolves both providers, service first and then
 * dispatcher, and passes them in that order to newInstance, which matches the RefillsManager
 * constructor. create() only stores the providers, and nothing is resolved until get() is called.
 */
package com.taltelin.mobile.pharmacy.refills.utils;

import com.taltelin.mobile.pharmacy.refills.service.RefillsServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class RefillsManager_Factory implements Factory<RefillsManager> {
  private final Provider<RefillsServiceManager> serviceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RefillsManager_Factory(Provider<RefillsServiceManager> serviceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RefillsManager get() {
    // Both providers are asked again on every get(), so whether the service or dispatcher is
    // shared depends on how those providers are scoped.
    return newInstance(serviceProvider.get(), dispatcherProvider.get());
  }

  public static RefillsManager_Factory create(Provider<RefillsServiceManager> serviceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RefillsManager_Factory(serviceProvider, dispatcherProvider);
  }

  public static RefillsManager newInstance(RefillsServiceManager service,
      CoroutineDispatcher dispatcher) {
    return new RefillsManager(service, dispatcher);
  }
}
