/*
 * Supplies DumpLogManagerComponent instances to Dagger. The factory holds providers for a Context,
 * a DumpLogInteractor and a ConfigurationComponent, and each get() pulls one value from each
 * provider and hands them to newInstance, which calls the component's constructor. create() builds
 * the factory from the providers, and newInstance is the direct route when the values are already
 * available.
 */
package com.taltelin.mobile.dumplog.components;

import android.content.Context;

import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.dumplog.interactor.DumpLogInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DumpLogManagerComponent_Factory implements Factory<DumpLogManagerComponent> {
  /**
   * Kept as a provider so that the Context is fetched at get() time rather than fixed when the
   * factory is made.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DumpLogInteractor> dumpLogInteractorProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  public DumpLogManagerComponent_Factory(Provider<Context> contextProvider,
      Provider<DumpLogInteractor> dumpLogInteractorProvider,
      Provider<ConfigurationComponent> configurationComponentProvider) {
    this.contextProvider = contextProvider;
    this.dumpLogInteractorProvider = dumpLogInteractorProvider;
    this.configurationComponentProvider = configurationComponentProvider;
  }

  @Override
  public DumpLogManagerComponent get() {
    // Each call constructs a new component, and whether the three dependencies are shared between
    // calls depends only on what the providers return.
    return newInstance(contextProvider.get(), dumpLogInteractorProvider.get(), configurationComponentProvider.get());
  }

  public static DumpLogManagerComponent_Factory create(Provider<Context> contextProvider,
      Provider<DumpLogInteractor> dumpLogInteractorProvider,
      Provider<ConfigurationComponent> configurationComponentProvider) {
    return new DumpLogManagerComponent_Factory(contextProvider, dumpLogInteractorProvider, configurationComponentProvider);
  }

  public static DumpLogManagerComponent newInstance(Context context,
      DumpLogInteractor dumpLogInteractor, ConfigurationComponent configurationComponent) {
    return new DumpLogManagerComponent(context, dumpLogInteractor, configurationComponent);
  }
}
