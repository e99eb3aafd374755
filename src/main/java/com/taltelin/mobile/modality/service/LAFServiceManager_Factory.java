/*
 * Constructs LAFServiceManager from nine dependencies: the modality API, the LAF selectors, setter
 * and commons, a converter, a preferences manager, an analytics logger, a network monitor and a
 * coroutine dispatcher. The factory stores one provider per dependency. get() resolves every
 * provider in constructor order and then calls newInstance, which invokes the constructor
 * directly. create is the static entry point that pairs a set of providers with a new factory. No
 * instance is cached here, so each get() constructs a new manager.
 */
package com.taltelin.mobile.modality.service;

import com.taltelin.mobile.analytics.firebase.FirebaseAnalyticsLogger;
import com.taltelin.mobile.components.network_notification.NetworkMonitor;
import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.modality.api.ModalityApi;
import com.taltelin.mobile.modality.data.LAFCommons;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.modality.data.LAFSetter;
import com.taltelin.mobile.modality.utils.ModalityConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class LAFServiceManager_Factory implements Factory<LAFServiceManager> {
  /**
   * The nine provider fields are assigned once in the constructor and read only in get(). Their
   * order matches the LAFServiceManager constructor parameters.
   */
  private final Provider<ModalityApi> modalityApiProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<LAFSetter> lafSetterProvider;

  private final Provider<LAFCommons> lafCommonsProvider;

  private final Provider<ModalityConverter> modalityConverterProvider;

  private final Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider;

  private final Provider<FirebaseAnalyticsLogger> firebaseAnalyticsLoggerProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  /**
   * Supplies the CoroutineDispatcher passed as the last constructor argument.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public LAFServiceManager_Factory(Provider<ModalityApi> modalityApiProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<LAFSetter> lafSetterProvider,
      Provider<LAFCommons> lafCommonsProvider,
      Provider<ModalityConverter> modalityConverterProvider,
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider,
      Provider<FirebaseAnalyticsLogger> firebaseAnalyticsLoggerProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.modalityApiProvider = modalityApiProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.lafSetterProvider = lafSetterProvider;
    this.lafCommonsProvider = lafCommonsProvider;
    this.modalityConverterProvider = modalityConverterProvider;
    this.taltelinPreferencesManagerProvider = taltelinPreferencesManagerProvider;
    this.firebaseAnalyticsLoggerProvider = firebaseAnalyticsLoggerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LAFServiceManager get() {
    // Java evaluates the arguments left to right, so the providers are resolved in exactly this
    // order. If one throws, the providers after it are never asked and no manager is built.
    return newInstance(modalityApiProvider.get(), lafSelectorsProvider.get(), lafSetterProvider.get(), lafCommonsProvider.get(), modalityConverterProvider.get(), taltelinPreferencesManagerProvider.get(), firebaseAnalyticsLoggerProvider.get(), networkMonitorProvider.get(), dispatcherProvider.get());
  }

  /**
   * Takes the providers in constructor order and wraps them without resolving them. Nothing is
   * fetched until get() runs.
   */
  public static LAFServiceManager_Factory create(Provider<ModalityApi> modalityApiProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<LAFSetter> lafSetterProvider,
      Provider<LAFCommons> lafCommonsProvider,
      Provider<ModalityConverter> modalityConverterProvider,
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider,
      Provider<FirebaseAnalyticsLogger> firebaseAnalyticsLoggerProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LAFServiceManager_Factory(modalityApiProvider, lafSelectorsProvider, lafSetterProvider, lafCommonsProvider, modalityConverterProvider, taltelinPreferencesManagerProvider, firebaseAnalyticsLoggerProvider, networkMonitorProvider, dispatcherProvider);
  }

  /**
   * Lets code that already holds the resolved dependencies build a manager without any providers.
   */
  public static LAFServiceManager newInstance(ModalityApi modalityApi, LAFSelectors lafSelectors,
      LAFSetter lafSetter, LAFCommons lafCommons, ModalityConverter modalityConverter,
      TaltelinPreferencesManager taltelinPreferencesManager,
      FirebaseAnalyticsLogger firebaseAnalyticsLogger, NetworkMonitor networkMonitor,
      CoroutineDispatcher dispatcher) {
    return new LAFServiceManager(modalityApi, lafSelectors, lafSetter, lafCommons, modalityConverter, taltelinPreferencesManager, firebaseAnalyticsLogger, networkMonitor, dispatcher);
  }
}
