/*
 * Supplies WebUrlJsHelperV2 instances from one ApplicationEnvironmentComponent provider. The
 * constructor or create stores the provider. Each get reads a component from it and passes it to
 * newInstance, which calls the WebUrlJsHelperV2 constructor.
 */
package com.taltelin.mobile.wallet.util;

import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WebUrlJsHelperV2_Factory implements Factory<WebUrlJsHelperV2> {
  private final Provider<ApplicationEnvironmentComponent> applicationEnvironmentComponentProvider;

  public WebUrlJsHelperV2_Factory(
      Provider<ApplicationEnvironmentComponent> applicationEnvironmentComponentProvider) {
    this.applicationEnvironmentComponentProvider = applicationEnvironmentComponentProvider;
  }

  @Override
  public WebUrlJsHelperV2 get() {
    // The provider is read on every call, so each call builds a new WebUrlJsHelperV2.
    return newInstance(applicationEnvironmentComponentProvider.get());
  }

  public static WebUrlJsHelperV2_Factory create(
      Provider<ApplicationEnvironmentComponent> applicationEnvironmentComponentProvider) {
    return new WebUrlJsHelperV2_Factory(applicationEnvironmentComponentProvider);
  }

  /**
   * Builds an instance directly from a component the caller already has, without using the
   * provider.
   */
  public static WebUrlJsHelperV2 newInstance(
      ApplicationEnvironmentComponent applicationEnvironmentComponent) {
    return new WebUrlJsHelperV2(applicationEnvironmentComponent);
  }
}
