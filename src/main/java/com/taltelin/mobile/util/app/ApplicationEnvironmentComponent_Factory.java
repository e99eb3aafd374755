/*
 * Supplies ApplicationEnvironmentComponent instances for Dagger. get() asks the held provider for
 * a MobileServiceSelectorAdapter and passes it to newInstance, which calls the component's
 * constructor. create only wraps a provider in a new factory, so no adapter is fetched until get()
 * runs, and each get() call builds a separate component.
 */
package com.taltelin.mobile.util.app;

import com.taltelin.mobile.mobileserviceselector.client.adapter.MobileServiceSelectorAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationEnvironmentComponent_Factory implements Factory<ApplicationEnvironmentComponent> {
  private final Provider<MobileServiceSelectorAdapter> mssAdapterProvider;

  public ApplicationEnvironmentComponent_Factory(
      Provider<MobileServiceSelectorAdapter> mssAdapterProvider) {
    this.mssAdapterProvider = mssAdapterProvider;
  }

  @Override
  public ApplicationEnvironmentComponent get() {
    return newInstance(mssAdapterProvider.get());
  }

  public static ApplicationEnvironmentComponent_Factory create(
      Provider<MobileServiceSelectorAdapter> mssAdapterProvider) {
    return new ApplicationEnvironmentComponent_Factory(mssAdapterProvider);
  }

  public static ApplicationEnvironmentComponent newInstance(
      MobileServiceSelectorAdapter mssAdapter) {
    return new ApplicationEnvironmentComponent(mssAdapter);
  }
}
