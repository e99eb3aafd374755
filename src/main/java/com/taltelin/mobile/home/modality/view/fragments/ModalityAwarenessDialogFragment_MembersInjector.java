/*
 * Sets the injected members of a ModalityAwarenessDialogFragment from two providers. injectMembers
 * first gives the base dialog class its Android injector through the base class's injector, and
 * then assigns the fragment's viewModelFactory. Both providers are asked for a value again on
 * every injectMembers call. Whether that value is shared or new depends on the provider's binding.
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
public final class ModalityAwarenessDialogFragment_MembersInjector implements MembersInjector<ModalityAwarenessDialogFragment> {
  /**
   * Provides the DispatchingAndroidInjector kept by the base dialog class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Provides the factory from which the fragment gets its view models.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ModalityAwarenessDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same as calling the constructor, but typed as MembersInjector for callers.
   */
  public static MembersInjector<ModalityAwarenessDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ModalityAwarenessDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ModalityAwarenessDialogFragment instance) {
    // Base-class injection runs first, then the field declared on this fragment.
    BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Names the fragment field that injectViewModelFactory assigns.
   */
  @InjectedFieldSignature("com.taltelin.mobile.home.modality.view.fragments.ModalityAwarenessDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(ModalityAwarenessDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field write, which needs viewModelFactory to be accessible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
