/*
 * Supplies ModalityVisibilityPolicy instances from an LAFSelectors provider. create stores the
 * provider, and get constructs through newInstance.
 */
package com.taltelin.mobile.ui.navigation.policies;

import com.taltelin.mobile.modality.data.LAFSelectors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ModalityVisibilityPolicy_Factory implements Factory<ModalityVisibilityPolicy> {
  private final Provider<LAFSelectors> lafSelectorsProvider;

  public ModalityVisibilityPolicy_Factory(Provider<LAFSelectors> lafSelectorsProvider) {
    this.lafSelectorsProvider = lafSelectorsProvider;
  }

  @Override
  public ModalityVisibilityPolicy get() {
    // The provider is resolved on each call, and each call returns a distinct policy.
    return newInstance(lafSelectorsProvider.get());
  }

  public static ModalityVisibilityPolicy_Factory create(
      Provider<LAFSelectors> lafSelectorsProvider) {
    return new ModalityVisibilityPolicy_Factory(lafSelectorsProvider);
  }

  /**
   * Constructs the policy from a selectors value without consulting any provider.
   */
  public static ModalityVisibilityPolicy newInstance(LAFSelectors lafSelectors) {
    return new ModalityVisibilityPolicy(lafSelectors);
  }
}
