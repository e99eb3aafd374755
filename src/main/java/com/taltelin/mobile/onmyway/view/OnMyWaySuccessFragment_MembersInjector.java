/*
 * Completes an OnMyWaySuccessFragment by setting four fields from four Providers: the base
 * fragment's android injector, then analytics, arrivalsNavigator and vmFactory. injectMembers
 * fetches each value once and passes it to a static setter, so every field is set in that order
 * within a single call. The analytics field holds an OnMyWayScenarios, the type that
 * OnMyWayScenarios_Factory constructs. Each setter is public and static, so it can also fill one
 * field with a plain value without going through the providers.
 */
package com.taltelin.mobile.onmyway.view;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.arrivals.navigation.ArrivalsNavigator;
import com.taltelin.mobile.onmyway.domain.OnMyWayScenarios;
import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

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
public final class OnMyWaySuccessFragment_MembersInjector implements MembersInjector<OnMyWaySuccessFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Despite its name, this supplies an OnMyWayScenarios, and the field it fills is likewise called
  // analytics.
  private final Provider<OnMyWayScenarios> analyticsProvider;

  // This has the same type as the navigator provider in OMWEtaService_MembersInjector, so both
  // classes depend on the ArrivalsNavigator binding.
  private final Provider<ArrivalsNavigator> arrivalsNavigatorProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public OnMyWaySuccessFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OnMyWayScenarios> analyticsProvider,
      Provider<ArrivalsNavigator> arrivalsNavigatorProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.arrivalsNavigatorProvider = arrivalsNavigatorProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<OnMyWaySuccessFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OnMyWayScenarios> analyticsProvider,
      Provider<ArrivalsNavigator> arrivalsNavigatorProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new OnMyWaySuccessFragment_MembersInjector(androidInjectorProvider, analyticsProvider, arrivalsNavigatorProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(OnMyWaySuccessFragment instance) {
    // The base fragment field goes first so the superclass part is complete before any subclass
    // field is set. The remaining three follow in the order the providers are declared.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectArrivalsNavigator(instance, arrivalsNavigatorProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.onmyway.view.OnMyWaySuccessFragment.analytics")
  public static void injectAnalytics(OnMyWaySuccessFragment instance, OnMyWayScenarios analytics) {
    // A direct field write, so calling it again simply replaces the previous OnMyWayScenarios.
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.taltelin.mobile.onmyway.view.OnMyWaySuccessFragment.arrivalsNavigator")
  public static void injectArrivalsNavigator(OnMyWaySuccessFragment instance,
      ArrivalsNavigator arrivalsNavigator) {
    // Stores the navigator as given, with no null check, and the field must be reachable from this
    // package.
    instance.arrivalsNavigator = arrivalsNavigator;
  }

  @InjectedFieldSignature("com.taltelin.mobile.onmyway.view.OnMyWaySuccessFragment.vmFactory")
  public static void injectVmFactory(OnMyWaySuccessFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
