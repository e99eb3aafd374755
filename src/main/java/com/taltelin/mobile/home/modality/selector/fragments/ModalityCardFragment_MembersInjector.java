/*
 * Fills the two injectable fields of a ModalityCardFragment: the dispatching Android injector, set
 * through AbstractBottomSheetDialogFragment_MembersInjector, and the view-model factory, set
 * through this class's static setter. Both providers are stored at construction and read with
 * get() on every injectMembers call, with no caching in between.
 */
package com.taltelin.mobile.home.modality.selector.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.dialog.AbstractBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModalityCardFragment_MembersInjector implements MembersInjector<ModalityCardFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ModalityCardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Same as calling the constructor; the argument order matches.
  public static MembersInjector<ModalityCardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ModalityCardFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ModalityCardFragment instance) {
    // The base-class field goes first, then the fragment's own; this works only while
    // ModalityCardFragment is assignable to the type that setter takes.
    AbstractBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Writes the field directly, so viewModelFactory must not be private; the annotation names the
  // field being filled.
  @InjectedFieldSignature("com.taltelin.mobile.home.modality.selector.fragments.ModalityCardFragment.viewModelFactory")
  public static void injectViewModelFactory(ModalityCardFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
