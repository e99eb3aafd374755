/*
 * Supplies PreferredSubstitutionsUtil instances to Dagger, combining a Toggles and a Gson taken
 * from their providers on every get call. The providers are only stored at construction, so any
 * failure to resolve them surfaces at get rather than at create.
 */
package com.taltelin.mobile.cart.utils;

import com.google.gson.Gson;
import com.taltelin.mobile.toggle.Toggles;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PreferredSubstitutionsUtil_Factory implements Factory<PreferredSubstitutionsUtil> {
  private final Provider<Toggles> togglesProvider;

  private final Provider<Gson> gsonProvider;

  public PreferredSubstitutionsUtil_Factory(Provider<Toggles> togglesProvider,
      Provider<Gson> gsonProvider) {
    this.togglesProvider = togglesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PreferredSubstitutionsUtil get() {
    return newInstance(togglesProvider.get(), gsonProvider.get());
  }

  public static PreferredSubstitutionsUtil_Factory create(Provider<Toggles> togglesProvider,
      Provider<Gson> gsonProvider) {
    return new PreferredSubstitutionsUtil_Factory(togglesProvider, gsonProvider);
  }

  /**
   * Direct constructor call for callers that already hold both dependencies.
   */
  public static PreferredSubstitutionsUtil newInstance(Toggles toggles, Gson gson) {
    return new PreferredSubstitutionsUtil(toggles, gson);
  }
}
