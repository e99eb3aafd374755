/*
 * Sets the injected members of a DefaultedModalityDialogFragment from two providers. injectMembers
 * first passes the Android injector to the base dialog class's injector and then sets the
 * fragment's viewModelFactory field. It calls each provider's get at every injectMembers call.
 * What comes back depends on how that provider is bound.
 */
package com.taltelin.mobile.home.modality.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.dialog.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DefaultedModalityDialogFragment_MembersInjector implements MembersInjector<DefaultedModalityDialogFragment> {
  /**
   * Supplies the DispatchingAndroidInjector stored by the base dialog class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the factory the fragment uses to create its view models.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DefaultedModalityDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that does the same as the constructor and returns the injector as its
   * interface type.
   */
  public static MembersInjector<DefaultedModalityDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DefaultedModalityDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DefaultedModalityDialogFragment instance) {
    // The base-class member is set before the fragment's own field, matching the order of the
    // class hierarchy.
    BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Records which fragment field this method writes.
   */
  @InjectedFieldSignature("com.taltelin.mobile.home.modality.view.fragments.DefaultedModalityDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(DefaultedModalityDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must be visible to this class in the same
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
