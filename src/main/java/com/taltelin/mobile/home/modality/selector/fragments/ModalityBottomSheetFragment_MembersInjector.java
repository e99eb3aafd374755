/*
 * Fills the injectable fields of a ModalityBottomSheetFragment from three providers handed in at
 * construction. injectMembers first gives the dispatching Android injector to the setter on
 * AbstractBottomSheetDialogFragment_MembersInjector, which handles the base-class field. It then
 * sets the view-model factory and the bootstrap notifier through this class's own static setters.
 * Each provider is read with get() once per injectMembers call, so whether two fragments share a
 * value depends on how that provider is bound.
 */
package com.taltelin.mobile.home.modality.selector.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.bootstrap.BootstrapNotifier;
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
public final class ModalityBottomSheetFragment_MembersInjector implements MembersInjector<ModalityBottomSheetFragment> {
  // Stored unread until injectMembers runs; a null provider is accepted here and only fails, with
  // a NullPointerException, when injection calls get().
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BootstrapNotifier> bootstrapNotifierProvider;

  public ModalityBottomSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BootstrapNotifier> bootstrapNotifierProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bootstrapNotifierProvider = bootstrapNotifierProvider;
  }

  // Gives the same result as the constructor, with the arguments in the same order.
  public static MembersInjector<ModalityBottomSheetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BootstrapNotifier> bootstrapNotifierProvider) {
    return new ModalityBottomSheetFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, bootstrapNotifierProvider);
  }

  @Override
  public void injectMembers(ModalityBottomSheetFragment instance) {
    // The base-class field is set before the fragment's own fields; this compiles only while
    // ModalityBottomSheetFragment is assignable to the type that setter takes.
    AbstractBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBootstrapNotifier(instance, bootstrapNotifierProvider.get());
  }

  // Assigns the field directly, so viewModelFactory must stay visible to this package; the
  // annotation records which field this method fills.
  @InjectedFieldSignature("com.taltelin.mobile.home.modality.selector.fragments.ModalityBottomSheetFragment.viewModelFactory")
  public static void injectViewModelFactory(ModalityBottomSheetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Also a direct field write, so bootstrapNotifier must not become private or this assignment
  // stops compiling.
  @InjectedFieldSignature("com.taltelin.mobile.home.modality.selector.fragments.ModalityBottomSheetFragment.bootstrapNotifier")
  public static void injectBootstrapNotifier(ModalityBottomSheetFragment instance,
      BootstrapNotifier bootstrapNotifier) {
    instance.bootstrapNotifier = bootstrapNotifier;
  }
}
