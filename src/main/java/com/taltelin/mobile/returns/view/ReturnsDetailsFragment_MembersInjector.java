/*
 * Fills the injectable fields of an existing ReturnsDetailsFragment. injectMembers reads three
 * providers once each. The Android injector is written through the base fragment's injector, while
 * the view model factory and analytics are written by this class's static setters, which callers
 * can also use on their own.
 */
package com.taltelin.mobile.returns.view;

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
public final class ReturnsDetailsFragment_MembersInjector implements MembersInjector<ReturnsDetailsFragment> {
  // Serves a field declared on the base fragment, so its value goes to
  // BaseFragment_MembersInjector instead of to a setter here.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ReturnsAnalytics> analyticsProvider;

  public ReturnsDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ReturnsAnalytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ReturnsDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ReturnsAnalytics> analyticsProvider) {
    return new ReturnsDetailsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ReturnsDetailsFragment instance) {
    // The base-class field is set first, then the fragment's own two. No value is kept between
    // calls, so a second injection pulls from the providers again.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.returns.view.ReturnsDetailsFragment.viewModelFactory")
  public static void injectViewModelFactory(ReturnsDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field write with no check, so a null from the provider is stored, and the field must
    // be reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.returns.view.ReturnsDetailsFragment.analytics")
  public static void injectAnalytics(ReturnsDetailsFragment instance, ReturnsAnalytics analytics) {
    instance.analytics = analytics;
  }
}
