/*
 * Sets the injected fields of ChooseDestinyActivity from two providers: one for the android
 * injector declared on BaseActivity and one for the activity's view model factory. create builds
 * the injector, and injectMembers asks each provider once per call and writes the values into the
 * activity.
 */
package com.taltelin.mobile.chooseDestiny.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the injected fields of ChooseDestinyActivity, including the one declared on BaseActivity.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChooseDestinyActivity_MembersInjector implements MembersInjector<ChooseDestinyActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ChooseDestinyActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChooseDestinyActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ChooseDestinyActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChooseDestinyActivity instance) {
    // The base class's field is filled first, then the activity's own.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Names the field this method writes, the activity's viewModelFactory property.
  @InjectedFieldSignature("com.taltelin.mobile.chooseDestiny.ui.ChooseDestinyActivity.viewModelFactory")
  public static void injectViewModelFactory(ChooseDestinyActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes straight into the field, so this must run before the activity's lazy viewModel is
    // first read.
    instance.viewModelFactory = viewModelFactory;
  }
}
