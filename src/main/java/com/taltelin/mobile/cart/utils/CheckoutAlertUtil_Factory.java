/*
 * Supplies CheckoutAlertUtil instances to Dagger by taking a ConfigurationComponent from the
 * stored provider each time get runs and passing it to the constructor through newInstance.
 */
package com.taltelin.mobile.cart.utils;

import com.taltelin.mobile.configuration.ConfigurationComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckoutAlertUtil_Factory implements Factory<CheckoutAlertUtil> {
  private final Provider<ConfigurationComponent> configComponentProvider;

  public CheckoutAlertUtil_Factory(Provider<ConfigurationComponent> configComponentProvider) {
    this.configComponentProvider = configComponentProvider;
  }

  @Override
  public CheckoutAlertUtil get() {
    return newInstance(configComponentProvider.get());
  }

  /**
   * Equivalent to the public constructor; neither create nor the constructor touches the provider,
   * which is first queried when get is called.
   */
  public static CheckoutAlertUtil_Factory create(
      Provider<ConfigurationComponent> configComponentProvider) {
    return new CheckoutAlertUtil_Factory(configComponentProvider);
  }

  public static CheckoutAlertUtil newInstance(ConfigurationComponent configComponent) {
    return new CheckoutAlertUtil(configComponent);
  }
}
