/*
 * Hands out CartLiveData objects that need no dependencies; the factory is one shared instance,
 * built lazily through the nested holder class, yet each get call constructs a new CartLiveData.
 */
package com.taltelin.mobile.cart.ui.tabs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartLiveData_Factory implements Factory<CartLiveData> {
  @Override
  public CartLiveData get() {
    return newInstance();
  }

  public static CartLiveData_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CartLiveData newInstance() {
    return new CartLiveData();
  }

  private static final class InstanceHolder {
    private static final CartLiveData_Factory INSTANCE = new CartLiveData_Factory();
  }
}
