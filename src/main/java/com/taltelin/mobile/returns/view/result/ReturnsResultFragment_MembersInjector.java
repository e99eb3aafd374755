/*
 * Fills the injectable fields of an existing ReturnsResultFragment at Dagger's request. Three
 * providers are kept, and injectMembers reads each one once. It passes the Android injector to the
 * base fragment's injector and writes the view model factory and analytics through the static
 * setters below, which also work on their own with values from elsewhere.
 */
package com.taltelin.mobile.returns.view.result;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.returns.analytics.ReturnsAnalytics;
import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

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
public final class ReturnsResultFragment_MembersInjector implements MembersInjector<ReturnsResultFragment> {
  // Targets a field of the base fragment, which is why it is delegated to
  // BaseFragment_MembersInjector.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ReturnsAnalytics> analyticsProvider;

  public ReturnsResultFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ReturnsAnalytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ReturnsResultFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ReturnsAnalytics> analyticsProvider) {
    return new ReturnsResultFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ReturnsResultFragment instance) {
    // The inherited field is set before the fragment's own fields. A later call injects again from
    // the providers rather than reusing earlier values.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.returns.view.result.ReturnsResultFragment.viewModelFactory")
  public static void injectViewModelFactory(ReturnsResultFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.returns.view.result.ReturnsResultFragment.analytics")
  public static void injectAnalytics(ReturnsResultFragment instance, ReturnsAnalytics analytics) {
    // Written with no null check, so the analytics field holds whatever the provider gave, and the
    // field cannot be private.
    instance.analytics = analytics;
  }
}
