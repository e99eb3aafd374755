/*
 * Creates PurchaseHistoryViewModel instances for Dagger; the view model takes no dependencies, so
 * the factory holds no state.
 */
package com.taltelin.mobile.purchasehistory.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PurchaseHistoryViewModel_Factory implements Factory<PurchaseHistoryViewModel> {
  @Override
  public PurchaseHistoryViewModel get() {
    return newInstance();
  }

  public static PurchaseHistoryViewModel_Factory create() {
    // Returns one shared factory, created the first time InstanceHolder is loaded. JVM class
    // initialisation makes that creation happen once, even across threads.
    return InstanceHolder.INSTANCE;
  }

  public static PurchaseHistoryViewModel newInstance() {
    return new PurchaseHistoryViewModel();
  }

  private static final class InstanceHolder {
    private static final PurchaseHistoryViewModel_Factory INSTANCE = new PurchaseHistoryViewModel_Factory();
  }
}
