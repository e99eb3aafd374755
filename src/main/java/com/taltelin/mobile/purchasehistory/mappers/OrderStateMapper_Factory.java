/*
 * Supplies OrderStateMapper instances for dependency injection. The factory holds providers for
 * check-in preferences and toggles, and asks each one for a value on every get call. create wraps
 * the two providers, and newInstance builds a mapper directly from dependencies that are already
 * resolved.
 */
package com.taltelin.mobile.purchasehistory.mappers;

import com.taltelin.mobile.arrivals.cache.CheckInPreferences;
import com.taltelin.mobile.toggle.Toggles;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderStateMapper_Factory implements Factory<OrderStateMapper> {
  private final Provider<CheckInPreferences> checkInPrefsProvider;

  private final Provider<Toggles> togglesProvider;

  public OrderStateMapper_Factory(Provider<CheckInPreferences> checkInPrefsProvider,
      Provider<Toggles> togglesProvider) {
    this.checkInPrefsProvider = checkInPrefsProvider;
    this.togglesProvider = togglesProvider;
  }

  @Override
  public OrderStateMapper get() {
    // Resolves the check-in preferences first and then the toggles, and passes both to
    // newInstance, so each call builds a new mapper.
    return newInstance(checkInPrefsProvider.get(), togglesProvider.get());
  }

  public static OrderStateMapper_Factory create(
      Provider<CheckInPreferences> checkInPrefsProvider, Provider<Toggles> togglesProvider) {
    return new OrderStateMapper_Factory(checkInPrefsProvider, togglesProvider);
  }

  public static OrderStateMapper newInstance(CheckInPreferences checkInPrefs, Toggles toggles) {
    return new OrderStateMapper(checkInPrefs, toggles);
  }
}
