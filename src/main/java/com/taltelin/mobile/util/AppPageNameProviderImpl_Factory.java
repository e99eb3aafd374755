/*
 * Supplies AppPageNameProviderImpl objects to Dagger from a single InStoreComponentUtils provider.
 * get resolves that provider and hands the value to newInstance, which runs the constructor, so
 * every call yields a new AppPageNameProviderImpl.
 */
package com.taltelin.mobile.util;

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
public final class AppPageNameProviderImpl_Factory implements Factory<AppPageNameProviderImpl> {
  private final Provider<InStoreComponentUtils> inStoreComponentUtilsProvider;

  public AppPageNameProviderImpl_Factory(
      Provider<InStoreComponentUtils> inStoreComponentUtilsProvider) {
    this.inStoreComponentUtilsProvider = inStoreComponentUtilsProvider;
  }

  @Override
  public AppPageNameProviderImpl get() {
    // The provider is read here on each request rather than when the factory is built, so
    // resolution is deferred until an instance is needed.
    return newInstance(inStoreComponentUtilsProvider.get());
  }

  public static AppPageNameProviderImpl_Factory create(
      Provider<InStoreComponentUtils> inStoreComponentUtilsProvider) {
    return new AppPageNameProviderImpl_Factory(inStoreComponentUtilsProvider);
  }

  public static AppPageNameProviderImpl newInstance(InStoreComponentUtils inStoreComponentUtils) {
    return new AppPageNameProviderImpl(inStoreComponentUtils);
  }
}
