/*
 * Fills the injectable fields of a SaleItemsCarouselFragment: first the Android injector declared
 * on its base fragment, through BaseFragment_MembersInjector, then the fragment's own
 * ViewModelProvider.Factory. Both values are read from the providers held since construction, at
 * each injectMembers call, and written straight into fields. Injection therefore has to run before
 * the fragment reads viewModelFactory, which is otherwise unset.
 */
package com.taltelin.mobile.saleitems.view.ui;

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
public final class SaleItemsCarouselFragment_MembersInjector implements MembersInjector<SaleItemsCarouselFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SaleItemsCarouselFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SaleItemsCarouselFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SaleItemsCarouselFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SaleItemsCarouselFragment instance) {
    // The base-class field is set first, so superclass fields are filled before subclass fields.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.saleitems.view.ui.SaleItemsCarouselFragment.viewModelFactory")
  public static void injectViewModelFactory(SaleItemsCarouselFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field assignment, so viewModelFactory must stay visible to this package, and
    // no null check is made here.
    instance.viewModelFactory = viewModelFactory;
  }
}
