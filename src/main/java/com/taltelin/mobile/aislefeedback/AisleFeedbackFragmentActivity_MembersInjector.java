/*
 * Fills the injected fields of an AisleFeedbackFragmentActivity once it exists. injectMembers
 * first sets the Android injector through the base activity's injector helper, then sets the
 * analytics manager, each pulled from its provider at that moment. The activity's
 * sendAnalyticFeedbackEvent dereferences that analytics field, so injection must finish before any
 * feedback is submitted.
 */
package com.taltelin.mobile.aislefeedback;

import com.taltelin.mobile.analyticsmanager.AnalyticsManager;
import com.taltelin.mobile.fragments.common.AbstractFragmentActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AisleFeedbackFragmentActivity_MembersInjector implements MembersInjector<AisleFeedbackFragmentActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AisleFeedbackFragmentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<AisleFeedbackFragmentActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AisleFeedbackFragmentActivity_MembersInjector(androidInjectorProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(AisleFeedbackFragmentActivity instance) {
    // The inherited field is set before the subclass field, following Dagger's rule of injecting
    // supertype members first.
    AbstractFragmentActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * The annotation names the exact field this method writes; because it assigns the field
   * directly, that field must stay non-private and reachable from this package.
   */
  @InjectedFieldSignature("com.taltelin.mobile.aislefeedback.AisleFeedbackFragmentActivity.analyticsManager")
  public static void injectAnalyticsManager(AisleFeedbackFragmentActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
