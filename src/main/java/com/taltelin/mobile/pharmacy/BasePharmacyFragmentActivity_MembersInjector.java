/*
 * Dagger members injector for BasePharmacyFragmentActivity that sets its Android injector and its
 * public analyticsManager field. The activity's navToPharmacySignIn passes analyticsManager to the
 * sign-in analytics call, so the value read there comes from this injection.
 */
package com.taltelin.mobile.pharmacy;

import com.taltelin.mobile.analyticsmanager.AnalyticsManager;
import com.taltelin.mobile.fragments.common.AbstractFragmentActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BasePharmacyFragmentActivity_MembersInjector implements MembersInjector<BasePharmacyFragmentActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public BasePharmacyFragmentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<BasePharmacyFragmentActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new BasePharmacyFragmentActivity_MembersInjector(androidInjectorProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(BasePharmacyFragmentActivity instance) {
    // The Android injector field is inherited, so it is set through
    // AbstractFragmentActivity_MembersInjector. The analytics field declared on this class is set
    // after it.
    AbstractFragmentActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.BasePharmacyFragmentActivity.analyticsManager")
  public static void injectAnalyticsManager(BasePharmacyFragmentActivity instance,
      AnalyticsManager analyticsManager) {
    // Assigns the public field directly, so a new value from the provider replaces any earlier
    // one.
    instance.analyticsManager = analyticsManager;
  }
}
