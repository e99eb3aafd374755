/*
 * Builds ShopAllDepartmentsViewModel instances for Dagger, with the Telemeter dependency coming
 * from a provider held since construction. get asks the provider for a Telemeter on each call and
 * hands it to newInstance.
 */
package com.taltelin.mobile.home.departments.view;

import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShopAllDepartmentsViewModel_Factory implements Factory<ShopAllDepartmentsViewModel> {
  private final Provider<Telemeter> telemeterProvider;

  public ShopAllDepartmentsViewModel_Factory(Provider<Telemeter> telemeterProvider) {
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public ShopAllDepartmentsViewModel get() {
    return newInstance(telemeterProvider.get());
  }

  public static ShopAllDepartmentsViewModel_Factory create(Provider<Telemeter> telemeterProvider) {
    return new ShopAllDepartmentsViewModel_Factory(telemeterProvider);
  }

  /**
   * Lets callers that already hold a Telemeter build the view model without a provider.
   */
  public static ShopAllDepartmentsViewModel newInstance(Telemeter telemeter) {
    return new ShopAllDepartmentsViewModel(telemeter);
  }
}
