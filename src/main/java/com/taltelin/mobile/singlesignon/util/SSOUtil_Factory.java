/*
 * Builds SSOUtil instances for Dagger. get() takes the ConfigurationComponent from the held
 * provider on each call and passes it to newInstance, which calls the SSOUtil constructor.
 */
package com.taltelin.mobile.singlesignon.util;

import com.taltelin.mobile.configuration.ConfigurationComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SSOUtil_Factory implements Factory<SSOUtil> {
  private final Provider<ConfigurationComponent> configurationComponentProvider;

  public SSOUtil_Factory(Provider<ConfigurationComponent> configurationComponentProvider) {
    this.configurationComponentProvider = configurationComponentProvider;
  }

  @Override
  public SSOUtil get() {
    // A new SSOUtil is built on every call; any sharing has to come from the scope of the binding
    // that wraps this factory.
    return newInstance(configurationComponentProvider.get());
  }

  public static SSOUtil_Factory create(
      Provider<ConfigurationComponent> configurationComponentProvider) {
    return new SSOUtil_Factory(configurationComponentProvider);
  }

  /**
   * Lets callers build an SSOUtil from an existing ConfigurationComponent without going through a
   * provider.
   */
  public static SSOUtil newInstance(ConfigurationComponent configurationComponent) {
    return new SSOUtil(configurationComponent);
  }
}
