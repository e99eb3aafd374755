/*
 * Fills a FaqListFragment's two injectable fields: the android injector, set through the base
 * fragment's injector, and the ViewModelProvider.Factory declared on the fragment. The constructor
 * and create keep the providers. injectMembers calls get on each stored provider every time it
 * runs and sets the results in that order.
 */
package com.taltelin.mobile.menu.faq;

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
public final class FaqListFragment_MembersInjector implements MembersInjector<FaqListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FaqListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FaqListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FaqListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  // Calling this twice on one fragment calls get on both providers again and overwrites both
  // fields with the new results.
  @Override
  public void injectMembers(FaqListFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Public static setter that assigns the factory directly, so it can be used with a value in hand
  // and no provider.
  @InjectedFieldSignature("com.taltelin.mobile.menu.faq.FaqListFragment.viewModelFactory")
  public static void injectViewModelFactory(FaqListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
