/*
 * Fills ProductReviewsFragment's view-model factory, plus the Android injector inherited from
 * BaseFragment, using providers given at construction. Each provider is asked for a value once per
 * injectMembers call.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductReviewsFragment_MembersInjector implements MembersInjector<ProductReviewsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Holds the provider for the factory that the fragment stores in its viewModelFactory field.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ProductReviewsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProductReviewsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ProductReviewsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProductReviewsFragment instance) {
    // The inherited injector is set first, then the factory; both are fetched fresh from their
    // providers on each call.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.productcatalog.productdetails.ui.ProductReviewsFragment.viewModelFactory")
  public static void injectViewModelFactory(ProductReviewsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the package-visible field directly, so it can be used on its own without
    // injectMembers.
    instance.viewModelFactory = viewModelFactory;
  }
}
