/*
 * Fills the injectable fields of a ReturnsActivity that already exists, for Dagger's member
 * injection. It holds four providers, and injectMembers reads each one once and writes its value
 * into the activity. The Android injector goes through the base activity's injector. The view
 * model factory, the analytics object and the CuckooConfig go through this class's own static
 * setters, which can also be called one at a time with values obtained elsewhere.
 */
package com.taltelin.mobile.returns.view;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.cuckoo.flagship.CuckooConfig;
import com.taltelin.mobile.returns.analytics.ReturnsAnalytics;
import com.taltelin.mobile.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class ReturnsActivity_MembersInjector implements MembersInjector<ReturnsActivity> {
  // Feeds a field declared on the base activity, so its value is handed to
  // BaseActivity_MembersInjector rather than set here.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ReturnsAnalytics> analyticsProvider;

  private final Provider<CuckooConfig> cuckooConfigProvider;

  public ReturnsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ReturnsAnalytics> analyticsProvider, Provider<CuckooConfig> cuckooConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.cuckooConfigProvider = cuckooConfigProvider;
  }

  public static MembersInjector<ReturnsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ReturnsAnalytics> analyticsProvider, Provider<CuckooConfig> cuckooConfigProvider) {
    return new ReturnsActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsProvider, cuckooConfigProvider);
  }

  @Override
  public void injectMembers(ReturnsActivity instance) {
    // The inherited field is filled before the fields ReturnsActivity declares itself, and every
    // provider is read once per call.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectCuckooConfig(instance, cuckooConfigProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.returns.view.ReturnsActivity.viewModelFactory")
  public static void injectViewModelFactory(ReturnsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment, so the target field must be visible from this package and cannot be
    // private.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.returns.view.ReturnsActivity.analytics")
  public static void injectAnalytics(ReturnsActivity instance, ReturnsAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.taltelin.mobile.returns.view.ReturnsActivity.cuckooConfig")
  public static void injectCuckooConfig(ReturnsActivity instance, CuckooConfig cuckooConfig) {
    // No null check: whatever the provider returned, including null, is stored as is.
    instance.cuckooConfig = cuckooConfig;
  }
}
