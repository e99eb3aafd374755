/*
 * Dagger factory that builds a ProductFilterUtil from a ConfigurationComponent and a StoreUtil.
 * create only wraps the two providers. newInstance constructs directly from ready values.
 */
package com.taltelin.mobile.productcatalog.util;

import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.util.app.StoreUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductFilterUtil_Factory implements Factory<ProductFilterUtil> {
  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<StoreUtil> storeUtilProvider;

  public ProductFilterUtil_Factory(Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<StoreUtil> storeUtilProvider) {
    this.configurationComponentProvider = configurationComponentProvider;
    this.storeUtilProvider = storeUtilProvider;
  }

  @Override
  public ProductFilterUtil get() {
    // Each call asks the configuration provider and then the store provider for a value, and
    // builds a new ProductFilterUtil. Whether those dependencies are shared between calls depends
    // on the providers, not on this class.
    return newInstance(configurationComponentProvider.get(), storeUtilProvider.get());
  }

  public static ProductFilterUtil_Factory create(
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<StoreUtil> storeUtilProvider) {
    return new ProductFilterUtil_Factory(configurationComponentProvider, storeUtilProvider);
  }

  public static ProductFilterUtil newInstance(ConfigurationComponent configurationComponent,
      StoreUtil storeUtil) {
    return new ProductFilterUtil(configurationComponent, storeUtil);
  }
}
