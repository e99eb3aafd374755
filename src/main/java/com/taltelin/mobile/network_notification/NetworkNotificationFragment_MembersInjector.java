/*
 * Fills the injectable fields of an already constructed NetworkNotificationFragment. injectMembers
 * pulls one value from each provider and writes it straight into the fragment: first the field
 * declared on the base fragment, then the fragment's own two fields. The static inject methods let
 * other injectors set a single field without resolving the rest.
 */
package com.taltelin.mobile.network_notification;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworkNotificationFragment_MembersInjector implements MembersInjector<NetworkNotificationFragment> {
  /**
   * Feeds the injector field declared on the base fragment class, not on
   * NetworkNotificationFragment itself.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NetworkStatusTracker> networkStatusTrackerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NetworkNotificationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NetworkStatusTracker> networkStatusTrackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.networkStatusTrackerProvider = networkStatusTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NetworkNotificationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NetworkStatusTracker> networkStatusTrackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NetworkNotificationFragment_MembersInjector(androidInjectorProvider, networkStatusTrackerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NetworkNotificationFragment instance) {
    // The base class field is set before the subclass fields, so it is already in place when those
    // are assigned. Each provider is queried exactly once per injectMembers call.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNetworkStatusTracker(instance, networkStatusTrackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.network_notification.NetworkNotificationFragment.networkStatusTracker")
  public static void injectNetworkStatusTracker(NetworkNotificationFragment instance,
      NetworkStatusTracker networkStatusTracker) {
    // The networkStatusTracker field must be non-private and reachable from this package, because
    // it is assigned directly. Making it private would stop this line from compiling.
    instance.networkStatusTracker = networkStatusTracker;
  }

  @InjectedFieldSignature("com.taltelin.mobile.network_notification.NetworkNotificationFragment.viewModelFactory")
  public static void injectViewModelFactory(NetworkNotificationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
