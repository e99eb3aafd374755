/*
 * Produces NetworkNotificationViewModel objects, each wrapping a NetworkStatusTracker obtained
 * from the held provider at get time. create builds the factory, and newInstance is the direct
 * constructor path.
 */
package com.taltelin.mobile.network_notification.viewmodel;

import com.taltelin.mobile.network_notification.NetworkStatusTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworkNotificationViewModel_Factory implements Factory<NetworkNotificationViewModel> {
  private final Provider<NetworkStatusTracker> networkStatusTrackerProvider;

  public NetworkNotificationViewModel_Factory(
      Provider<NetworkStatusTracker> networkStatusTrackerProvider) {
    this.networkStatusTrackerProvider = networkStatusTrackerProvider;
  }

  @Override
  public NetworkNotificationViewModel get() {
    // The provider is asked again on every call. If the tracker binding is not shared, each view
    // model therefore gets its own tracker.
    return newInstance(networkStatusTrackerProvider.get());
  }

  public static NetworkNotificationViewModel_Factory create(
      Provider<NetworkStatusTracker> networkStatusTrackerProvider) {
    return new NetworkNotificationViewModel_Factory(networkStatusTrackerProvider);
  }

  public static NetworkNotificationViewModel newInstance(
      NetworkStatusTracker networkStatusTracker) {
    return new NetworkNotificationViewModel(networkStatusTracker);
  }
}
