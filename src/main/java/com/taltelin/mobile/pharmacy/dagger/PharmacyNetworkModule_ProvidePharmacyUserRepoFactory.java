/*
 * Wires PharmacyNetworkModule.providePharmacyUserRepo into the graph as a Factory. The module
 * instance and the TaltelinContext provider are fixed at construction, get() passes the current
 * context to the static helper, and that helper calls the module and null-checks the result.
 */
package com.taltelin.mobile.pharmacy.dagger;

import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds PharmacyUserRepo from the TaltelinContext supplied by its provider.
 */
@DaggerGenerated
public final class PharmacyNetworkModule_ProvidePharmacyUserRepoFactory implements Factory<PharmacyUserRepo> {
  private final PharmacyNetworkModule module;

  private final Provider<TaltelinContext> taltelinContextProvider;

  /**
   * Only stores its arguments; no context is resolved until get() runs.
   */
  public PharmacyNetworkModule_ProvidePharmacyUserRepoFactory(PharmacyNetworkModule module,
      Provider<TaltelinContext> taltelinContextProvider) {
    this.module = module;
    this.taltelinContextProvider = taltelinContextProvider;
  }

  @Override
  public PharmacyUserRepo get() {
    // TaltelinContext is fetched on each get; this factory keeps no repo instance.
    return providePharmacyUserRepo(module, taltelinContextProvider.get());
  }

  /**
   * Static route a component uses to build this factory, equivalent to the constructor.
   */
  public static PharmacyNetworkModule_ProvidePharmacyUserRepoFactory create(
      PharmacyNetworkModule module, Provider<TaltelinContext> taltelinContextProvider) {
    return new PharmacyNetworkModule_ProvidePharmacyUserRepoFactory(module, taltelinContextProvider);
  }

  public static PharmacyUserRepo providePharmacyUserRepo(PharmacyNetworkModule instance,
      TaltelinContext taltelinContext) {
    // Throws NullPointerException if the module method returns null, so no null repo is injected.
    return Preconditions.checkNotNullFromProvides(instance.providePharmacyUserRepo(taltelinContext));
  }
}
