/*
 * Fills the injectable fields of an existing ProductDetailsCarouselFragment. injectMembers sets
 * the inherited Android injector through AbstractFragment_MembersInjector, then the view-model
 * factory, then the LAF selectors. It takes each value from its Provider at injection time. The
 * per-field inject methods are public and static, so other injectors can call them, the same way
 * this class calls the base fragment's injector.
 */
package com.taltelin.mobile.productcatalog.productdetails.pdpcarousals.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.fragments.common.AbstractFragment_MembersInjector;
import com.taltelin.mobile.modality.data.LAFSelectors;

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
public final class ProductDetailsCarouselFragment_MembersInjector implements MembersInjector<ProductDetailsCarouselFragment> {
  // Each provider is read only inside injectMembers, once per injected fragment.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  public ProductDetailsCarouselFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
  }

  public static MembersInjector<ProductDetailsCarouselFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    return new ProductDetailsCarouselFragment_MembersInjector(androidInjectorProvider, viewModelProvider, lafSelectorsProvider);
  }

  @Override
  public void injectMembers(ProductDetailsCarouselFragment instance) {
    // The base class's injector handles the inherited field first, and this class's own fields
    // follow. The fragment therefore gets its superclass state before its own.
    AbstractFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
    injectLafSelectors(instance, lafSelectorsProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.productcatalog.productdetails.pdpcarousals.ui.ProductDetailsCarouselFragment.viewModelProvider")
  public static void injectViewModelProvider(ProductDetailsCarouselFragment instance,
      ViewModelProvider.Factory viewModelProvider) {
    // The field is assigned directly, not through a setter, so it must stay visible to this
    // package rather than private.
    instance.viewModelProvider = viewModelProvider;
  }

  @InjectedFieldSignature("com.taltelin.mobile.productcatalog.productdetails.pdpcarousals.ui.ProductDetailsCarouselFragment.lafSelectors")
  public static void injectLafSelectors(ProductDetailsCarouselFragment instance,
      LAFSelectors lafSelectors) {
    // Like the view-model field, this is a plain field write. It only takes effect once
    // injectMembers has run.
    instance.lafSelectors = lafSelectors;
  }
}
