/*
 * Supplies StoreProviderImpl objects from an LAFSelectors provider. get resolves the provider on
 * each call and passes the value to newInstance, which constructs a new StoreProviderImpl every
 * time.
 */
package com.taltelin.mobile.util;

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
public final class StoreProviderImpl_Factory implements Factory<StoreProviderImpl> {
  private final Provider<LAFSelectors> lafSelectorsProvider;

  public StoreProviderImpl_Factory(Provider<LAFSelectors> lafSelectorsProvider) {
    this.lafSelectorsProvider = lafSelectorsProvider;
  }

  @Override
  public StoreProviderImpl get() {
    return newInstance(lafSelectorsProvider.get());
  }

  public static StoreProviderImpl_Factory create(Provider<LAFSelectors> lafSelectorsProvider) {
    return new StoreProviderImpl_Factory(lafSelectorsProvider);
  }

  // Static path for callers that already hold an LAFSelectors and need no provider lookup.
  public static StoreProviderImpl newInstance(LAFSelectors lafSelectors) {
    return new StoreProviderImpl(lafSelectors);
  }
}
