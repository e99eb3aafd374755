/*
 * Dagger factory that supplies the abacus Environment by delegating to provideAbacusEnvironment on
 * AbacusModule's companion, with the mobile service selector adapter as its only input. Each get
 * call resolves the adapter's Provider and calls the static provideAbacusEnvironment.
 */
package com.taltelin.mobile.krogerabacus;

import com.taltelin.mobile.abacus.Environment;
import com.taltelin.mobile.mobileserviceselector.client.adapter.MobileServiceSelectorAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AbacusModule_Companion_ProvideAbacusEnvironmentFactory implements Factory<Environment> {
  private final Provider<MobileServiceSelectorAdapter> mobileServiceSelectorAdapterProvider;

  public AbacusModule_Companion_ProvideAbacusEnvironmentFactory(
      Provider<MobileServiceSelectorAdapter> mobileServiceSelectorAdapterProvider) {
    this.mobileServiceSelectorAdapterProvider = mobileServiceSelectorAdapterProvider;
  }

  @Override
  public Environment get() {
    return provideAbacusEnvironment(mobileServiceSelectorAdapterProvider.get());
  }

  public static AbacusModule_Companion_ProvideAbacusEnvironmentFactory create(
      Provider<MobileServiceSelectorAdapter> mobileServiceSelectorAdapterProvider) {
    return new AbacusModule_Companion_ProvideAbacusEnvironmentFactory(mobileServiceSelectorAdapterProvider);
  }

  public static Environment provideAbacusEnvironment(
      MobileServiceSelectorAdapter mobileServiceSelectorAdapter) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null Environment fails here rather than reaching its consumers.
    return Preconditions.checkNotNullFromProvides(AbacusModule.Companion.provideAbacusEnvironment(mobileServiceSelectorAdapter));
  }
}
