/*
 * Supplies ModalityVisibilityPolicyFactory objects from a stored LAFSelectors provider. create
 * stores the provider, and get forwards its value to newInstance.
 */
package com.taltelin.mobile.ui.navigation.policies;

import com.taltelin.mobile.modality.data.LAFSelectors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ModalityVisibilityPolicyFactory_Factory implements Factory<ModalityVisibilityPolicyFactory> {
  private final Provider<LAFSelectors> lafSelectorsProvider;

  public ModalityVisibilityPolicyFactory_Factory(Provider<LAFSelectors> lafSelectorsProvider) {
    this.lafSelectorsProvider = lafSelectorsProvider;
  }

  @Override
  public ModalityVisibilityPolicyFactory get() {
    // Every call asks the provider again and returns a new factory object; no instance is
    // remembered between calls.
    return newInstance(lafSelectorsProvider.get());
  }

  public static ModalityVisibilityPolicyFactory_Factory create(
      Provider<LAFSelectors> lafSelectorsProvider) {
    return new ModalityVisibilityPolicyFactory_Factory(lafSelectorsProvider);
  }

  /**
   * Direct construction path for callers that already have an LAFSelectors.
   */
  public static ModalityVisibilityPolicyFactory newInstance(LAFSelectors lafSelectors) {
    return new ModalityVisibilityPolicyFactory(lafSelectors);
  }
}
