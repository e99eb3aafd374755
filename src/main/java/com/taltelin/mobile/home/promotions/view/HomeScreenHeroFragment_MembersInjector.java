/*
 * Fills the injected fields of a HomeScreenHeroFragment that already exists, rather than
 * constructing one. injectMembers first sets the Android injector through the base fragment's
 * injector and then sets the fragment's own viewModelFactory field. Because the fragment is
 * created elsewhere, injectMembers has to run on it before the fragment reads viewModelFactory.
 */
package com.taltelin.mobile.home.promotions.view;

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
    "rawtypes"
})
public final class HomeScreenHeroFragment_MembersInjector implements MembersInjector<HomeScreenHeroFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public HomeScreenHeroFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HomeScreenHeroFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HomeScreenHeroFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeScreenHeroFragment instance) {
    // The superclass field is set through BaseFragment_MembersInjector's static helper before the
    // subclass field, following the class hierarchy from base to derived.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the field directly, so viewModelFactory in HomeScreenHeroFragment must stay at least
  // package-visible for this same-package class to write it.
  @InjectedFieldSignature("com.taltelin.mobile.home.promotions.view.HomeScreenHeroFragment.viewModelFactory")
  public static void injectViewModelFactory(HomeScreenHeroFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
