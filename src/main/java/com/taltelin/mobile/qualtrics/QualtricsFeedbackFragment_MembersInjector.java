/*
 * Fills the injected fields of a QualtricsFeedbackFragment from two stored providers.
 * injectMembers first sets the android injector through BaseFragment's injector, then the
 * view-model factory. Each call reads both providers again, so each fragment gets whatever
 * instance its binding yields. The static helper lets a caller set the view-model factory field on
 * its own.
 */
package com.taltelin.mobile.qualtrics;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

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
public final class QualtricsFeedbackFragment_MembersInjector implements MembersInjector<QualtricsFeedbackFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public QualtricsFeedbackFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QualtricsFeedbackFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new QualtricsFeedbackFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QualtricsFeedbackFragment instance) {
    // The base class field is set before this fragment's own field.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the viewModelFactory field directly, so that field must stay visible to this package.
  // The annotation names the field this method targets.
  @InjectedFieldSignature("com.taltelin.mobile.qualtrics.QualtricsFeedbackFragment.viewModelFactory")
  public static void injectViewModelFactory(QualtricsFeedbackFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
