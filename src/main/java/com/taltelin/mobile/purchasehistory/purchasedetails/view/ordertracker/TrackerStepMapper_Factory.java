/*
 * Builds TrackerStepMapper objects for Dagger's dependency graph. The constructor holds an
 * OrderStateMapper provider, and each get() resolves it and passes the result to newInstance,
 * which calls the mapper's constructor.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.ordertracker;

import com.taltelin.mobile.purchasehistory.mappers.OrderStateMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TrackerStepMapper_Factory implements Factory<TrackerStepMapper> {
  private final Provider<OrderStateMapper> orderStateMapperProvider;

  public TrackerStepMapper_Factory(Provider<OrderStateMapper> orderStateMapperProvider) {
    this.orderStateMapperProvider = orderStateMapperProvider;
  }

  @Override
  public TrackerStepMapper get() {
    // Every call builds a new mapper and the factory keeps no instance, so any sharing must come
    // from how the binding is scoped.
    return newInstance(orderStateMapperProvider.get());
  }

  public static TrackerStepMapper_Factory create(
      Provider<OrderStateMapper> orderStateMapperProvider) {
    return new TrackerStepMapper_Factory(orderStateMapperProvider);
  }

  public static TrackerStepMapper newInstance(OrderStateMapper orderStateMapper) {
    return new TrackerStepMapper(orderStateMapper);
  }
}
