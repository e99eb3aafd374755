/*
 * Supplies InverseModalityVisibilityPolicy instances, each built from LAFSelectors taken from the
 * stored provider. create wraps the provider, and get builds through newInstance.
 */
package com.taltelin.mobile.ui.navigation.policies;

import com.taltelin.mobile.modality.data.LAFSelectors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InverseModalityVisibilityPolicy_Factory implements Factory<InverseModalityVisibilityPolicy> {
  private final Provider<LAFSelectors> lafSelectorsProvider;

  public InverseModalityVisibilityPolicy_Factory(Provider<LAFSelectors> lafSelectorsProvider) {
    this.lafSelectorsProvider = lafSelectorsProvider;
  }

  @Override
  public InverseModalityVisibilityPolicy get() {
    // Resolves the provider on each call and builds a new policy, so nothing is shared between
    // calls here.
    return newInstance(lafSelectorsProvider.get());
  }

  public static InverseModalityVisibilityPolicy_Factory create(
      Provider<LAFSelectors> lafSelectorsProvider) {
    return new InverseModalityVisibilityPolicy_Factory(lafSelectorsProvider);
  }

  /**
   * Builds the policy directly from a selectors value, bypassing the provider.
   */
  public static InverseModalityVisibilityPolicy newInstance(LAFSelectors lafSelectors) {
    return new InverseModalityVisibilityPolicy(lafSelectors);
  }
}
