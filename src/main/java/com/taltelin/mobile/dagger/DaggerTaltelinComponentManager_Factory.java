/*
 * Creates DaggerTaltelinComponentManager instances by asking the provider for the component map
 * and passing it to the constructor. Each get() yields a new manager from a fresh lookup of the
 * map. newInstance lets callers build one from a map they already hold.
 */
package com.taltelin.mobile.dagger;

import com.taltelin.mobile.context.TaltelinComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Builds the component manager from the multibound map of TaltelinComponent instances keyed by
 * class.
 */
@DaggerGenerated
public final class DaggerTaltelinComponentManager_Factory implements Factory<DaggerTaltelinComponentManager> {
  /**
   * Resolved only inside get(), so building this factory does not build any TaltelinComponent.
   */
  private final Provider<Map<Class<? extends TaltelinComponent>, TaltelinComponent>> componentsProvider;

  public DaggerTaltelinComponentManager_Factory(
      Provider<Map<Class<? extends TaltelinComponent>, TaltelinComponent>> componentsProvider) {
    this.componentsProvider = componentsProvider;
  }

  @Override
  public DaggerTaltelinComponentManager get() {
    return newInstance(componentsProvider.get());
  }

  public static DaggerTaltelinComponentManager_Factory create(
      Provider<Map<Class<? extends TaltelinComponent>, TaltelinComponent>> componentsProvider) {
    return new DaggerTaltelinComponentManager_Factory(componentsProvider);
  }

  public static DaggerTaltelinComponentManager newInstance(
      Map<Class<? extends TaltelinComponent>, TaltelinComponent> components) {
    return new DaggerTaltelinComponentManager(components);
  }
}
