/*
 * Builds AmpServiceManager instances for Dagger from three providers: the constructor only stores
 * them, and each get() call pulls an AmpApi, LAFSelectors and CoroutineDispatcher from them and
 * passes them to the static newInstance, which runs the AmpServiceManager constructor.
 */
package com.taltelin.mobile.amp.service;

import com.taltelin.mobile.amp.api.AmpApi;
import com.taltelin.mobile.modality.data.LAFSelectors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class AmpServiceManager_Factory implements Factory<AmpServiceManager> {
  private final Provider<AmpApi> ampApiProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public AmpServiceManager_Factory(Provider<AmpApi> ampApiProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.ampApiProvider = ampApiProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AmpServiceManager get() {
    // Providers are read only here, in parameter order, so a failing provider surfaces from get()
    // rather than when the factory is constructed. Every call builds a new AmpServiceManager.
    return newInstance(ampApiProvider.get(), lafSelectorsProvider.get(), dispatcherProvider.get());
  }

  public static AmpServiceManager_Factory create(Provider<AmpApi> ampApiProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AmpServiceManager_Factory(ampApiProvider, lafSelectorsProvider, dispatcherProvider);
  }

  public static AmpServiceManager newInstance(AmpApi ampApi, LAFSelectors lafSelectors,
      CoroutineDispatcher dispatcher) {
    return new AmpServiceManager(ampApi, lafSelectors, dispatcher);
  }
}
