/*
 * Supplies NavigationDrawerEspotViewHolderProvider objects from an EspotNavHelper provider. get
 * resolves that provider on every call and passes the value to newInstance, which runs the
 * constructor, so each request builds a new holder provider.
 */
package com.taltelin.mobile.util;

import com.taltelin.mobile.espot.util.EspotNavHelper;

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
public final class NavigationDrawerEspotViewHolderProvider_Factory implements Factory<NavigationDrawerEspotViewHolderProvider> {
  private final Provider<EspotNavHelper> espotNavHelperProvider;

  public NavigationDrawerEspotViewHolderProvider_Factory(
      Provider<EspotNavHelper> espotNavHelperProvider) {
    this.espotNavHelperProvider = espotNavHelperProvider;
  }

  @Override
  public NavigationDrawerEspotViewHolderProvider get() {
    // The helper is fetched on each call and never cached here, so each new object gets whatever
    // instance the provider hands out at that time.
    return newInstance(espotNavHelperProvider.get());
  }

  public static NavigationDrawerEspotViewHolderProvider_Factory create(
      Provider<EspotNavHelper> espotNavHelperProvider) {
    return new NavigationDrawerEspotViewHolderProvider_Factory(espotNavHelperProvider);
  }

  public static NavigationDrawerEspotViewHolderProvider newInstance(EspotNavHelper espotNavHelper) {
    return new NavigationDrawerEspotViewHolderProvider(espotNavHelper);
  }
}
