/*
 * Builds the view-model factory for dependency injection. It holds a provider of the map from each
 * view-model class to the provider that creates it. On each get() it asks that provider for the
 * map and passes it through newInstance to the constructor.
 */
package com.taltelin.mobile.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvidingViewModelFactory_Factory implements Factory<ProvidingViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public ProvidingViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ProvidingViewModelFactory get() {
    // The map is requested here, on every call, and never in the constructor, so it is not
    // resolved until a factory is needed.
    return newInstance(creatorsProvider.get());
  }

  public static ProvidingViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new ProvidingViewModelFactory_Factory(creatorsProvider);
  }

  public static ProvidingViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new ProvidingViewModelFactory(creators);
  }
}
