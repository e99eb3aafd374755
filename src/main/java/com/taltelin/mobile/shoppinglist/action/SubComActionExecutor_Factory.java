/*
 * Supplies SubComActionExecutor objects to Dagger, each built from a DisplayAlertAnalyticsWrapper
 * taken from a single provider. create and the constructor both just store that provider; get
 * resolves it and delegates to newInstance.
 */
package com.taltelin.mobile.shoppinglist.action;

import com.taltelin.mobile.analytics.DisplayAlertAnalyticsWrapper;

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
public final class SubComActionExecutor_Factory implements Factory<SubComActionExecutor> {
  private final Provider<DisplayAlertAnalyticsWrapper> displayAlertAnalyticsWrapperProvider;

  public SubComActionExecutor_Factory(
      Provider<DisplayAlertAnalyticsWrapper> displayAlertAnalyticsWrapperProvider) {
    this.displayAlertAnalyticsWrapperProvider = displayAlertAnalyticsWrapperProvider;
  }

  @Override
  public SubComActionExecutor get() {
    // The wrapper is resolved on every get call, so whether executors share one wrapper depends on
    // how the provider is bound, not on this factory.
    return newInstance(displayAlertAnalyticsWrapperProvider.get());
  }

  public static SubComActionExecutor_Factory create(
      Provider<DisplayAlertAnalyticsWrapper> displayAlertAnalyticsWrapperProvider) {
    return new SubComActionExecutor_Factory(displayAlertAnalyticsWrapperProvider);
  }

  public static SubComActionExecutor newInstance(
      DisplayAlertAnalyticsWrapper displayAlertAnalyticsWrapper) {
    return new SubComActionExecutor(displayAlertAnalyticsWrapper);
  }
}
