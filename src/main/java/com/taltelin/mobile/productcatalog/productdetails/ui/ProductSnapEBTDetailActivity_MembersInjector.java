/*
 * Fills ProductSnapEBTDetailActivity's analytics manager, plus the Android injector inherited from
 * AbstractFragmentActivity, using providers given at construction. Each provider is asked for a
 * value once per injectMembers call, and the static setter allows setting the field alone.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui;

import com.taltelin.mobile.analyticsmanager.AnalyticsManager;
import com.taltelin.mobile.fragments.common.AbstractFragmentActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductSnapEBTDetailActivity_MembersInjector implements MembersInjector<ProductSnapEBTDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The provider is kept rather than its value, so each injection takes the value current at that
   * time.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ProductSnapEBTDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<ProductSnapEBTDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ProductSnapEBTDetailActivity_MembersInjector(androidInjectorProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(ProductSnapEBTDetailActivity instance) {
    // The inherited injector goes in before the activity's own field, through
    // AbstractFragmentActivity's injector.
    AbstractFragmentActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.productcatalog.productdetails.ui.ProductSnapEBTDetailActivity.analyticsManager")
  public static void injectAnalyticsManager(ProductSnapEBTDetailActivity instance,
      AnalyticsManager analyticsManager) {
    // Assigns the package-visible analyticsManager field directly.
    instance.analyticsManager = analyticsManager;
  }
}
