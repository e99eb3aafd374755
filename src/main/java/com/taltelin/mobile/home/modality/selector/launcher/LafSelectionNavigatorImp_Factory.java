/*
 * Builds LafSelectionNavigatorImp objects from a provider of LAFSelectors. get() reads the
 * provider and passes the result to newInstance, which calls the constructor, so every get()
 * returns a new navigator.
 */
package com.taltelin.mobile.home.modality.selector.launcher;

import com.taltelin.mobile.modality.data.LAFSelectors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LafSelectionNavigatorImp_Factory implements Factory<LafSelectionNavigatorImp> {
  private final Provider<LAFSelectors> lafSelectorsProvider;

  public LafSelectionNavigatorImp_Factory(Provider<LAFSelectors> lafSelectorsProvider) {
    this.lafSelectorsProvider = lafSelectorsProvider;
  }

  @Override
  public LafSelectionNavigatorImp get() {
    return newInstance(lafSelectorsProvider.get());
  }

  public static LafSelectionNavigatorImp_Factory create(
      Provider<LAFSelectors> lafSelectorsProvider) {
    return new LafSelectionNavigatorImp_Factory(lafSelectorsProvider);
  }

  // Lets a caller who already holds a LAFSelectors build a navigator without a factory; it does
  // nothing beyond the constructor call.
  public static LafSelectionNavigatorImp newInstance(LAFSelectors lafSelectors) {
    return new LafSelectionNavigatorImp(lafSelectors);
  }
}
