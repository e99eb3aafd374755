/*
 * Lets Dagger build VirtualizedServiceInterceptor from a ConfigurationComponent. get() resolves
 * the provider and returns a new interceptor on each call, and newInstance offers the same
 * construction without a provider.
 */
package com.taltelin.mobile.http.interceptors;

import com.taltelin.mobile.configuration.ConfigurationComponent;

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
public final class VirtualizedServiceInterceptor_Factory implements Factory<VirtualizedServiceInterceptor> {
  private final Provider<ConfigurationComponent> configurationComponentProvider;

  public VirtualizedServiceInterceptor_Factory(
      Provider<ConfigurationComponent> configurationComponentProvider) {
    this.configurationComponentProvider = configurationComponentProvider;
  }

  @Override
  public VirtualizedServiceInterceptor get() {
    // Only the component is captured when the interceptor is built; the interceptor still asks it
    // for the toggle on each request, so resolving early here does not freeze the toggle value.
    return newInstance(configurationComponentProvider.get());
  }

  public static VirtualizedServiceInterceptor_Factory create(
      Provider<ConfigurationComponent> configurationComponentProvider) {
    return new VirtualizedServiceInterceptor_Factory(configurationComponentProvider);
  }

  public static VirtualizedServiceInterceptor newInstance(
      ConfigurationComponent configurationComponent) {
    return new VirtualizedServiceInterceptor(configurationComponent);
  }
}
