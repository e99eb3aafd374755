/*
 * Creates PendingOrderDataMapperImpl instances for Dagger. get() fetches an OrderStateMapper from
 * the stored provider and passes it to newInstance, which calls the constructor. create wraps a
 * provider in a new factory.
 */
package com.taltelin.mobile.purchasehistory.pendingorder.mapper;

import com.taltelin.mobile.purchasehistory.mappers.OrderStateMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PendingOrderDataMapperImpl_Factory implements Factory<PendingOrderDataMapperImpl> {
  private final Provider<OrderStateMapper> orderStateMapperProvider;

  public PendingOrderDataMapperImpl_Factory(
      Provider<OrderStateMapper> orderStateMapperProvider) {
    this.orderStateMapperProvider = orderStateMapperProvider;
  }

  @Override
  public PendingOrderDataMapperImpl get() {
    // A new mapper is built on every call, and nothing is cached here.
    return newInstance(orderStateMapperProvider.get());
  }

  public static PendingOrderDataMapperImpl_Factory create(
      Provider<OrderStateMapper> orderStateMapperProvider) {
    return new PendingOrderDataMapperImpl_Factory(orderStateMapperProvider);
  }

  public static PendingOrderDataMapperImpl newInstance(OrderStateMapper orderStateMapper) {
    return new PendingOrderDataMapperImpl(orderStateMapper);
  }
}
