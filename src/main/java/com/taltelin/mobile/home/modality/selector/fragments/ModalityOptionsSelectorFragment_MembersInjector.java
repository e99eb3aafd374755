/*
 * Fills the injectable fields of a ModalityOptionsSelectorFragment from three providers. Unlike
 * the two bottom-sheet injectors in this package, it sets the Android injector through
 * BaseFragment_MembersInjector, so the fragment must be assignable to the type that setter takes.
 * injectMembers sets that base-class field first, then the view-model factory, then the
 * Crashlytics logger delegate. It calls get() on each provider once per call and keeps nothing
 * between calls.
 */
package com.taltelin.mobile.home.modality.selector.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.BaseFragment_MembersInjector;
import com.taltelin.mobile.util.log.CrashlyticsLoggerDelegate;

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
public final class ModalityOptionsSelectorFragment_MembersInjector implements MembersInjector<ModalityOptionsSelectorFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Like the other two providers, it is not checked for null here; a null one fails only when
  // injectMembers calls get().
  private final Provider<CrashlyticsLoggerDelegate> crashlyticsLoggerDelegateProvider;

  public ModalityOptionsSelectorFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CrashlyticsLoggerDelegate> crashlyticsLoggerDelegateProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.crashlyticsLoggerDelegateProvider = crashlyticsLoggerDelegateProvider;
  }

  // Equivalent to the constructor; the arguments keep the constructor's order.
  public static MembersInjector<ModalityOptionsSelectorFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CrashlyticsLoggerDelegate> crashlyticsLoggerDelegateProvider) {
    return new ModalityOptionsSelectorFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, crashlyticsLoggerDelegateProvider);
  }

  @Override
  public void injectMembers(ModalityOptionsSelectorFragment instance) {
    // The base-class setter runs first, so the inherited field is in place before the fragment's
    // own fields are written.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCrashlyticsLoggerDelegate(instance, crashlyticsLoggerDelegateProvider.get());
  }

  // A direct field assignment, so viewModelFactory must stay non-private; the annotation records
  // the target field.
  @InjectedFieldSignature("com.taltelin.mobile.home.modality.selector.fragments.ModalityOptionsSelectorFragment.viewModelFactory")
  public static void injectViewModelFactory(ModalityOptionsSelectorFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Same direct-write rule applies: crashlyticsLoggerDelegate must stay visible to this package.
  @InjectedFieldSignature("com.taltelin.mobile.home.modality.selector.fragments.ModalityOptionsSelectorFragment.crashlyticsLoggerDelegate")
  public static void injectCrashlyticsLoggerDelegate(ModalityOptionsSelectorFragment instance,
      CrashlyticsLoggerDelegate crashlyticsLoggerDelegate) {
    instance.crashlyticsLoggerDelegate = crashlyticsLoggerDelegate;
  }
}
