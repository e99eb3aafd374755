/*
 * Dagger factory for AbacusInterceptor: create stores a Provider for the Abacus and one for the
 * toggles. Every get call resolves both and passes them to newInstance, which calls the
 * interceptor's constructor with the Abacus first and the toggles second, keeping no built
 * interceptor.
 */
package com.taltelin.mobile.krogerabacus;

import com.taltelin.mobile.toggle.Toggles;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AbacusInterceptor_Factory implements Factory<AbacusInterceptor> {
  private final Provider<Abacus> abacusProvider;

  private final Provider<Toggles> togglesProvider;

  public AbacusInterceptor_Factory(Provider<Abacus> abacusProvider,
      Provider<Toggles> togglesProvider) {
    this.abacusProvider = abacusProvider;
    this.togglesProvider = togglesProvider;
  }

  @Override
  public AbacusInterceptor get() {
    return newInstance(abacusProvider.get(), togglesProvider.get());
  }

  public static AbacusInterceptor_Factory create(Provider<Abacus> abacusProvider,
      Provider<Toggles> togglesProvider) {
    return new AbacusInterceptor_Factory(abacusProvider, togglesProvider);
  }

  public static AbacusInterceptor newInstance(Abacus abacus, Toggles toggles) {
    return new AbacusInterceptor(abacus, toggles);
  }
}
