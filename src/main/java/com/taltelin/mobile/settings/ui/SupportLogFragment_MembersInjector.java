/*
 * Fills the injected fields of a SupportLogFragment. injectMembers first sets the android injector
 * that the fragment inherits, through the base fragment's injector. It then sets the fragment's
 * own viewModelFactory field. Values come from the two providers at the moment of injection, so
 * whether fragments share instances depends on how those providers are bound.
 */
package com.taltelin.mobile.settings.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SupportLogFragment_MembersInjector implements MembersInjector<SupportLogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only the providers are stored here; nothing is resolved until injectMembers runs.
   */
  public SupportLogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static MembersInjector<SupportLogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SupportLogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SupportLogFragment instance) {
    // The inherited field is set before the subclass field, so viewModelFactory is the last field
    // assigned when injection finishes.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes, so it has to track any rename of that
   * field.
   */
  @InjectedFieldSignature("com.taltelin.mobile.settings.ui.SupportLogFragment.viewModelFactory")
  public static void injectViewModelFactory(SupportLogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write from the same package, so viewModelFactory must stay
    // non-private. Making it private would break this assignment.
    instance.viewModelFactory = viewModelFactory;
  }
}
