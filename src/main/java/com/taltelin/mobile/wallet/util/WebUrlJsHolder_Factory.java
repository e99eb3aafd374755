/*
 * Supplies WebUrlJsHolder instances from one ApplicationEnvironmentComponent provider. Each get
 * asks the provider for a component and passes it to newInstance, which runs the WebUrlJsHolder
 * constructor.
 */
package com.taltelin.mobile.wallet.util;

import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WebUrlJsHolder_Factory implements Factory<WebUrlJsHolder> {
  private final Provider<ApplicationEnvironmentComponent> appEnvironmentComponentProvider;

  public WebUrlJsHolder_Factory(
      Provider<ApplicationEnvironmentComponent> appEnvironmentComponentProvider) {
    this.appEnvironmentComponentProvider = appEnvironmentComponentProvider;
  }

  @Override
  public WebUrlJsHolder get() {
    // A new holder is built on every call; nothing is kept between calls.
    return newInstance(appEnvironmentComponentProvider.get());
  }

  public static WebUrlJsHolder_Factory create(
      Provider<ApplicationEnvironmentComponent> appEnvironmentComponentProvider) {
    return new WebUrlJsHolder_Factory(appEnvironmentComponentProvider);
  }

  /**
   * Builds a holder directly from a component the caller already holds.
   */
  public static WebUrlJsHolder newInstance(
      ApplicationEnvironmentComponent appEnvironmentComponent) {
    return new WebUrlJsHolder(appEnvironmentComponent);
  }
}
