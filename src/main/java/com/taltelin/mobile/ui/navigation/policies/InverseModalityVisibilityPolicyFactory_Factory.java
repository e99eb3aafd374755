/*
 * Supplies InverseModalityVisibilityPolicyFactory objects from an LAFSelectors provider. create
 * stores the provider, and get resolves it and constructs through newInstance.
 */
package com.taltelin.mobile.ui.navigation.policies;

import com.taltelin.mobile.modality.data.LAFSelectors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InverseModalityVisibilityPolicyFactory_Factory implements Factory<InverseModalityVisibilityPolicyFactory> {
  private final Provider<LAFSelectors> lafSelectorsProvider;

  public InverseModalityVisibilityPolicyFactory_Factory(
      Provider<LAFSelectors> lafSelectorsProvider) {
    this.lafSelectorsProvider = lafSelectorsProvider;
  }

  @Override
  public InverseModalityVisibilityPolicyFactory get() {
    // The selectors are fetched from the provider on every call, and each call returns a newly
    // built factory.
    return newInstance(lafSelectorsProvider.get());
  }

  public static InverseModalityVisibilityPolicyFactory_Factory create(
      Provider<LAFSelectors> lafSelectorsProvider) {
    return new InverseModalityVisibilityPolicyFactory_Factory(lafSelectorsProvider);
  }

  /**
   * Lets callers build the factory from an LAFSelectors they already hold, without any provider.
   */
  public static InverseModalityVisibilityPolicyFactory newInstance(LAFSelectors lafSelectors) {
    return new InverseModalityVisibilityPolicyFactory(lafSelectors);
  }
}
