/*
 * Dagger factory that yields a Google Maps utility IconGenerator. Each get resolves a Context from
 * its provider and passes it to the module's provide method, and the static helper rejects a null
 * result. Neither the factory nor the helper caches anything, so any reuse of one generator has to
 * come from a scope applied elsewhere in the graph.
 */
package com.taltelin.mobile.instore.map.dagger;

import android.content.Context;

import com.google.maps.android.ui.IconGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class GoogleMapIconGeneratorModule_ProvideMapIconGenerator$app_dratetiaReleaseFactory implements Factory<IconGenerator> {
  /**
   * The module instance owns the provide method, so the factory keeps it alongside the provider
   * and calls it on every request.
   */
  private final GoogleMapIconGeneratorModule module;

  private final Provider<Context> contextProvider;

  public GoogleMapIconGeneratorModule_ProvideMapIconGenerator$app_dratetiaReleaseFactory(
      GoogleMapIconGeneratorModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IconGenerator get() {
    // The Context is looked up lazily at each call rather than in the constructor. A provider that
    // returns different contexts therefore yields generators built from different contexts.
    return provideMapIconGenerator$app_dratetiaRelease(module, contextProvider.get());
  }

  public static GoogleMapIconGeneratorModule_ProvideMapIconGenerator$app_dratetiaReleaseFactory create(
      GoogleMapIconGeneratorModule module, Provider<Context> contextProvider) {
    return new GoogleMapIconGeneratorModule_ProvideMapIconGenerator$app_dratetiaReleaseFactory(module, contextProvider);
  }

  public static IconGenerator provideMapIconGenerator$app_dratetiaRelease(
      GoogleMapIconGeneratorModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null IconGenerator.
    return Preconditions.checkNotNullFromProvides(instance.provideMapIconGenerator$app_dratetiaRelease(context));
  }
}
