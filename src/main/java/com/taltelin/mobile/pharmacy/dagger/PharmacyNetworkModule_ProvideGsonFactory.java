/*
 * Supplies Gson from PharmacyNetworkModule.provideGson; that method takes no arguments, so the
 * factory holds just the module instance and every get() calls it again.
 */
package com.taltelin.mobile.pharmacy.dagger;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PharmacyNetworkModule_ProvideGsonFactory implements Factory<Gson> {
  private final PharmacyNetworkModule module;

  public PharmacyNetworkModule_ProvideGsonFactory(PharmacyNetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static PharmacyNetworkModule_ProvideGsonFactory create(PharmacyNetworkModule module) {
    return new PharmacyNetworkModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(PharmacyNetworkModule instance) {
    // A null from provideGson is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
