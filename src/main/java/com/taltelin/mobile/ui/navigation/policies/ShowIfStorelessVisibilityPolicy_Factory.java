/*
 * Supplies ShowIfStorelessVisibilityPolicy instances from a provider of LAFSelectors. create keeps
 * that provider, and get resolves it and builds through newInstance.
 */
package com.taltelin.mobile.ui.navigation.policies;

import com.taltelin.mobile.modality.data.LAFSelectors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShowIfStorelessVisibilityPolicy_Factory implements Factory<ShowIfStorelessVisibilityPolicy> {
  private final Provider<LAFSelectors> lafSelectorProvider;

  public ShowIfStorelessVisibilityPolicy_Factory(
      Provider<LAFSelectors> lafSelectorProvider) {
    this.lafSelectorProvider = lafSelectorProvider;
  }

  @Override
  public ShowIfStorelessVisibilityPolicy get() {
    // Fetches the selectors on each call and returns a newly constructed policy rather than a
    // cached one.
    return newInstance(lafSelectorProvider.get());
  }

  public static ShowIfStorelessVisibilityPolicy_Factory create(
      Provider<LAFSelectors> lafSelectorProvider) {
    return new ShowIfStorelessVisibilityPolicy_Factory(lafSelectorProvider);
  }

  /**
   * Lets the policy be created straight from an LAFSelectors value, skipping the provider.
   */
  public static ShowIfStorelessVisibilityPolicy newInstance(LAFSelectors lafSelector) {
    return new ShowIfStorelessVisibilityPolicy(lafSelector);
  }
}
