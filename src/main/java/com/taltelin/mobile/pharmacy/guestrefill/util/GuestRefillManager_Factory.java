/*
 * Creates GuestRefillManager instances from a GuestRefillService provider. get resolves the
 * service on each call and routes it through newInstance to the constructor, and create builds the
 * factory from the provider.
 */
package com.taltelin.mobile.pharmacy.guestrefill.util;

import com.taltelin.mobile.pharmacy.guestrefill.service.GuestRefillService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GuestRefillManager_Factory implements Factory<GuestRefillManager> {
  private final Provider<GuestRefillService> serviceProvider;

  public GuestRefillManager_Factory(Provider<GuestRefillService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GuestRefillManager get() {
    return newInstance(serviceProvider.get());
  }

  public static GuestRefillManager_Factory create(Provider<GuestRefillService> serviceProvider) {
    return new GuestRefillManager_Factory(serviceProvider);
  }

  /**
   * Lets a caller that already holds a service build a manager directly, without a provider.
   */
  public static GuestRefillManager newInstance(GuestRefillService service) {
    return new GuestRefillManager(service);
  }
}
