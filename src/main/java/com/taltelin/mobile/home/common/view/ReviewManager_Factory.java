/*
 * Creates ReviewManager instances on demand. get asks the stored provider for a preferences
 * manager each time and passes it to newInstance, which calls the constructor.
 */
package com.taltelin.mobile.home.common.view;

import com.taltelin.mobile.context.TaltelinPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ReviewManager from a TaltelinPreferencesManager supplied by a provider.
 */
@DaggerGenerated
public final class ReviewManager_Factory implements Factory<ReviewManager> {
  private final Provider<TaltelinPreferencesManager> preferencesManagerProvider;

  public ReviewManager_Factory(Provider<TaltelinPreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public ReviewManager get() {
    // Each call builds a new ReviewManager; whether the preferences manager is reused depends on
    // how its provider is bound.
    return newInstance(preferencesManagerProvider.get());
  }

  public static ReviewManager_Factory create(
      Provider<TaltelinPreferencesManager> preferencesManagerProvider) {
    return new ReviewManager_Factory(preferencesManagerProvider);
  }

  /**
   * This static path skips the provider and takes a preferences manager that is already in hand.
   */
  public static ReviewManager newInstance(TaltelinPreferencesManager preferencesManager) {
    return new ReviewManager(preferencesManager);
  }
}
