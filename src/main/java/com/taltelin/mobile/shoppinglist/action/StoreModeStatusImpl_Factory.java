/*
 * Builds StoreModeStatusImpl objects for Dagger from two providers, one for InStoreComponentUtils
 * and one for MapStateChanger. create wraps the providers in a factory, and get pulls a value from
 * each on every call and passes both to newInstance, which runs the constructor.
 */
package com.taltelin.mobile.shoppinglist.action;

import com.taltelin.mobile.instore.map.interactors.MapStateChanger;
import com.taltelin.mobile.instore.utils.InStoreComponentUtils;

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
public final class StoreModeStatusImpl_Factory implements Factory<StoreModeStatusImpl> {
  private final Provider<InStoreComponentUtils> inStoreComponentUtilsProvider;

  private final Provider<MapStateChanger> mapStateChangerProvider;

  public StoreModeStatusImpl_Factory(
      Provider<InStoreComponentUtils> inStoreComponentUtilsProvider,
      Provider<MapStateChanger> mapStateChangerProvider) {
    this.inStoreComponentUtilsProvider = inStoreComponentUtilsProvider;
    this.mapStateChangerProvider = mapStateChangerProvider;
  }

  @Override
  public StoreModeStatusImpl get() {
    // Both providers are asked in argument order on each call, so a new StoreModeStatusImpl is
    // returned every time; if the first provider throws, the second is not called.
    return newInstance(inStoreComponentUtilsProvider.get(), mapStateChangerProvider.get());
  }

  public static StoreModeStatusImpl_Factory create(
      Provider<InStoreComponentUtils> inStoreComponentUtilsProvider,
      Provider<MapStateChanger> mapStateChangerProvider) {
    return new StoreModeStatusImpl_Factory(inStoreComponentUtilsProvider, mapStateChangerProvider);
  }

  public static StoreModeStatusImpl newInstance(InStoreComponentUtils inStoreComponentUtils,
      MapStateChanger mapStateChanger) {
    return new StoreModeStatusImpl(inStoreComponentUtils, mapStateChanger);
  }
}
