/*
 * Injects a CuratedPromotionFragment's members from Dagger providers: the Android injector goes in
 * through the base fragment's injector, then the view model factory goes straight into the
 * fragment's field. Nothing is read from the providers until injectMembers runs, and each run asks
 * both of them for a value again.
 */
package com.taltelin.mobile.home.curatedpromotions.view;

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
public final class CuratedPromotionFragment_MembersInjector implements MembersInjector<CuratedPromotionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CuratedPromotionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Returns a new injector on each call; the two providers are only held here, not queried.
  public static MembersInjector<CuratedPromotionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CuratedPromotionFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  // The base fragment's member goes in first, then this fragment's own field, so the subclass step
  // comes after the one it builds on.
  @Override
  public void injectMembers(CuratedPromotionFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the field directly, so the field must be visible from this package.
  @InjectedFieldSignature("com.taltelin.mobile.home.curatedpromotions.view.CuratedPromotionFragment.viewModelFactory")
  public static void injectViewModelFactory(CuratedPromotionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
