/*
 * Supplies a NotificationsHelper that wraps a NotificationsManager, taken either from the stored
 * provider in get or passed straight to newInstance.
 */
package com.taltelin.mobile.pharmacy.newnotifications.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationsHelper_Factory implements Factory<NotificationsHelper> {
  private final Provider<NotificationsManager> managerProvider;

  public NotificationsHelper_Factory(Provider<NotificationsManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public NotificationsHelper get() {
    // The manager is requested anew on each call, so whether helpers share one manager depends on
    // that provider's scope.
    return newInstance(managerProvider.get());
  }

  public static NotificationsHelper_Factory create(
      Provider<NotificationsManager> managerProvider) {
    return new NotificationsHelper_Factory(managerProvider);
  }

  public static NotificationsHelper newInstance(NotificationsManager manager) {
    return new NotificationsHelper(manager);
  }
}
