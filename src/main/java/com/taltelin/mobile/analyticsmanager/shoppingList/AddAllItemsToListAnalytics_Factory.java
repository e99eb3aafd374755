/*
 * Builds AddAllItemsToListAnalytics for Dagger from a provider of AnalyticsManager. get() takes a
 * fresh AnalyticsManager from the provider and passes it to newInstance, which calls the
 * constructor; create only wraps the provider in a new factory.
 */
package com.taltelin.mobile.analyticsmanager.shoppingList;

import com.taltelin.mobile.analyticsmanager.AnalyticsManager;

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
public final class AddAllItemsToListAnalytics_Factory implements Factory<AddAllItemsToListAnalytics> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AddAllItemsToListAnalytics_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AddAllItemsToListAnalytics get() {
    // Each call returns a new AddAllItemsToListAnalytics, even when the provider hands back the
    // same AnalyticsManager.
    return newInstance(analyticsManagerProvider.get());
  }

  public static AddAllItemsToListAnalytics_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AddAllItemsToListAnalytics_Factory(analyticsManagerProvider);
  }

  // Lets callers that already hold an AnalyticsManager build the object without going through a
  // provider.
  public static AddAllItemsToListAnalytics newInstance(AnalyticsManager analyticsManager) {
    return new AddAllItemsToListAnalytics(analyticsManager);
  }
}
