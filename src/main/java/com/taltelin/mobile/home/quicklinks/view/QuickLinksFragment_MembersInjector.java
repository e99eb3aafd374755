/*
 * Dagger members injector that fills fields on a QuickLinksFragment that already exists rather
 * than creating it. injectMembers first hands the Android injector to
 * BaseFragment_MembersInjector, then sets viewModelFactory, pulling one value from each provider
 * per call.
 */
package com.taltelin.mobile.home.quicklinks.view;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class QuickLinksFragment_MembersInjector implements MembersInjector<QuickLinksFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public QuickLinksFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QuickLinksFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new QuickLinksFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QuickLinksFragment instance) {
    // The base fragment's field is set before the subclass's own field, so the inherited injector
    // is already in place when viewModelFactory is assigned.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so QuickLinksFragment.viewModelFactory must not be private; the
   * annotation records which field this method targets.
   */
  @InjectedFieldSignature("com.taltelin.mobile.home.quicklinks.view.QuickLinksFragment.viewModelFactory")
  public static void injectViewModelFactory(QuickLinksFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
