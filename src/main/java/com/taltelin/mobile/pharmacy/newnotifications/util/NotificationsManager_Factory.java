/*
 * Supplies a NotificationsManager built around a NotificationsService. get reads the service from
 * the stored provider, while newInstance takes one already in hand, and both end in the same
 * constructor call.
 */
package com.taltelin.mobile.pharmacy.newnotifications.util;

import com.taltelin.mobile.pharmacy.newnotifications.serivce.NotificationsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationsManager_Factory implements Factory<NotificationsManager> {
  private final Provider<NotificationsService> notificationsServiceProvider;

  public NotificationsManager_Factory(Provider<NotificationsService> notificationsServiceProvider) {
    this.notificationsServiceProvider = notificationsServiceProvider;
  }

  @Override
  public NotificationsManager get() {
    // Every call yields a new manager. The service it receives may be shared or fresh, depending
    // on the provider.
    return newInstance(notificationsServiceProvider.get());
  }

  public static NotificationsManager_Factory create(
      Provider<NotificationsService> notificationsServiceProvider) {
    return new NotificationsManager_Factory(notificationsServiceProvider);
  }

  public static NotificationsManager newInstance(NotificationsService notificationsService) {
    return new NotificationsManager(notificationsService);
  }
}
