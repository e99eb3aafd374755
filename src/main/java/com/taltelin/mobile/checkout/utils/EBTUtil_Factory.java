/*
 * Builds EBTUtil instances for Dagger from five dependencies. The constructor and create only
 * store one Provider per dependency, and nothing is resolved then. get() pulls a value from every
 * provider and hands them to newInstance, so each get() constructs a fresh EBTUtil, while the
 * providers decide whether their own values are shared. newInstance can also be called directly
 * when the values are already at hand.
 */
package com.taltelin.mobile.checkout.utils;

import com.taltelin.mobile.Build;
import com.taltelin.mobile.cart.repository.CartHelper;
import com.taltelin.mobile.checkout.domain.ClickListCheckout;
import com.taltelin.mobile.configuration.ConfigurationComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EBTUtil_Factory implements Factory<EBTUtil> {
  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<QuoteItemHelper> quoteItemHelperProvider;

  private final Provider<ClickListCheckout> clickListCheckoutProvider;

  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<Build> buildConfigProvider;

  public EBTUtil_Factory(Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<QuoteItemHelper> quoteItemHelperProvider,
      Provider<ClickListCheckout> clickListCheckoutProvider,
      Provider<CartHelper> cartHelperProvider, Provider<Build> buildConfigProvider) {
    this.configurationComponentProvider = configurationComponentProvider;
    this.quoteItemHelperProvider = quoteItemHelperProvider;
    this.clickListCheckoutProvider = clickListCheckoutProvider;
    this.cartHelperProvider = cartHelperProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public EBTUtil get() {
    // Providers are read in the same order as the EBTUtil constructor parameters. If any provider
    // throws, the exception leaves get() and no EBTUtil is made.
    return newInstance(configurationComponentProvider.get(), quoteItemHelperProvider.get(), clickListCheckoutProvider.get(), cartHelperProvider.get(), buildConfigProvider.get());
  }

  public static EBTUtil_Factory create(Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<QuoteItemHelper> quoteItemHelperProvider,
      Provider<ClickListCheckout> clickListCheckoutProvider,
      Provider<CartHelper> cartHelperProvider, Provider<Build> buildConfigProvider) {
    return new EBTUtil_Factory(configurationComponentProvider, quoteItemHelperProvider, clickListCheckoutProvider, cartHelperProvider, buildConfigProvider);
  }

  public static EBTUtil newInstance(ConfigurationComponent configurationComponent,
      QuoteItemHelper quoteItemHelper, ClickListCheckout clickListCheckout, CartHelper cartHelper,
      Build buildConfig) {
    // Arguments pass straight through, so each value, including null, reaches the EBTUtil
    // constructor unchanged.
    return new EBTUtil(configurationComponent, quoteItemHelper, clickListCheckout, cartHelper, buildConfig);
  }
}
