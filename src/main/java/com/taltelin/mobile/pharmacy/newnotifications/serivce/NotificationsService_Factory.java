/*
 * Builds a NotificationsService from a NotificationsApi. get pulls the API from the stored
 * provider, while newInstance takes one the caller already holds.
 */
package com.taltelin.mobile.pharmacy.newnotifications.serivce;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationsService_Factory implements Factory<NotificationsService> {
  private final Provider<NotificationsApi> apiProvider;

  public NotificationsService_Factory(Provider<NotificationsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public NotificationsService get() {
    // Each call constructs a new service, and nothing is kept here.
    return newInstance(apiProvider.get());
  }

  public static NotificationsService_Factory create(Provider<NotificationsApi> apiProvider) {
    return new NotificationsService_Factory(apiProvider);
  }

  public static NotificationsService newInstance(NotificationsApi api) {
    return new NotificationsService(api);
  }
}
