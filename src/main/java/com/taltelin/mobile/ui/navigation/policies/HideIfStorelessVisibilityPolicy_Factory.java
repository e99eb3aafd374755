/*
 * Supplies HideIfStorelessVisibilityPolicy objects, each built from the LAFSelectors that the held
 * provider returns during that get() call.
 */
package com.taltelin.mobile.ui.navigation.policies;

import com.taltelin.mobile.modality.data.LAFSelectors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HideIfStorelessVisibilityPolicy_Factory implements Factory<HideIfStorelessVisibilityPolicy> {
  // The policy's sole dependency, read once per get().
  private final Provider<LAFSelectors> lafSelectorsProvider;

  public HideIfStorelessVisibilityPolicy_Factory(Provider<LAFSelectors> lafSelectorsProvider) {
    this.lafSelectorsProvider = lafSelectorsProvider;
  }

  @Override
  public HideIfStorelessVisibilityPolicy get() {
    return newInstance(lafSelectorsProvider.get());
  }

  public static HideIfStorelessVisibilityPolicy_Factory create(
      Provider<LAFSelectors> lafSelectorsProvider) {
    return new HideIfStorelessVisibilityPolicy_Factory(lafSelectorsProvider);
  }

  // Builds the policy straight from a LAFSelectors, without a provider.
  public static HideIfStorelessVisibilityPolicy newInstance(LAFSelectors lafSelectors) {
    return new HideIfStorelessVisibilityPolicy(lafSelectors);
  }
}
