/*
 * Builds PharmacyLoginHelper objects from a PharmacyLoginManager and a kotlinx
 * CoroutineDispatcher. Both Providers are kept from construction. get() reads each once, the
 * manager first, and passes them to newInstance in that order, creating a new helper on every
 * call.
 */
package com.taltelin.mobile.pharmacy.newlogin.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PharmacyLoginHelper_Factory implements Factory<PharmacyLoginHelper> {
  private final Provider<PharmacyLoginManager> managerProvider;

  // Which dispatcher the helper runs on is decided by whatever binding feeds this Provider, not by
  // this class.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PharmacyLoginHelper_Factory(Provider<PharmacyLoginManager> managerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.managerProvider = managerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PharmacyLoginHelper get() {
    return newInstance(managerProvider.get(), dispatcherProvider.get());
  }

  public static PharmacyLoginHelper_Factory create(Provider<PharmacyLoginManager> managerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PharmacyLoginHelper_Factory(managerProvider, dispatcherProvider);
  }

  public static PharmacyLoginHelper newInstance(PharmacyLoginManager manager,
      CoroutineDispatcher dispatcher) {
    return new PharmacyLoginHelper(manager, dispatcher);
  }
}
