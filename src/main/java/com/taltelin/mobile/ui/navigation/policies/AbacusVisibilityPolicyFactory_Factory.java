/*
 * Makes AbacusVisibilityPolicyFactory objects, each given the Abacus that the held provider
 * returns at the moment get() is called.
 */
package com.taltelin.mobile.ui.navigation.policies;

import com.taltelin.mobile.krogerabacus.Abacus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AbacusVisibilityPolicyFactory_Factory implements Factory<AbacusVisibilityPolicyFactory> {
  private final Provider<Abacus> abacusProvider;

  public AbacusVisibilityPolicyFactory_Factory(Provider<Abacus> abacusProvider) {
    this.abacusProvider = abacusProvider;
  }

  @Override
  public AbacusVisibilityPolicyFactory get() {
    return newInstance(abacusProvider.get());
  }

  public static AbacusVisibilityPolicyFactory_Factory create(Provider<Abacus> abacusProvider) {
    return new AbacusVisibilityPolicyFactory_Factory(abacusProvider);
  }

  // Skips the provider entirely, so code that already has an Abacus can build the factory
  // directly.
  public static AbacusVisibilityPolicyFactory newInstance(Abacus abacus) {
    return new AbacusVisibilityPolicyFactory(abacus);
  }
}
