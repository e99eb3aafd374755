/*
 * Fills the injectable fields of a ProductSearchCategoriesFragment from four providers given to
 * the constructor or to create. On each injectMembers call, the android injector field from the
 * BaseFragment side is set first. After that come the fragment's own view model factory,
 * TaltelinContext and SearchResultAction fields, each taken from its provider at that moment. The
 * static inject methods write one field each and can be called on their own to set a single
 * dependency.
 */
package com.taltelin.mobile.search.view.category;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.search.view.action.SearchResultAction;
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
public final class ProductSearchCategoriesFragment_MembersInjector implements MembersInjector<ProductSearchCategoriesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TaltelinContext> taltelinContextProvider;

  private final Provider<SearchResultAction> searchResultActionProvider;

  // Only stores the providers, so building the injector triggers no lookups. Dependencies are
  // resolved later, inside injectMembers.
  public ProductSearchCategoriesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaltelinContext> taltelinContextProvider,
      Provider<SearchResultAction> searchResultActionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.taltelinContextProvider = taltelinContextProvider;
    this.searchResultActionProvider = searchResultActionProvider;
  }

  // Does the same as the constructor with the same argument order, but is typed as MembersInjector
  // for callers that need only the interface.
  public static MembersInjector<ProductSearchCategoriesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaltelinContext> taltelinContextProvider,
      Provider<SearchResultAction> searchResultActionProvider) {
    return new ProductSearchCategoriesFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, taltelinContextProvider, searchResultActionProvider);
  }

  @Override
  public void injectMembers(ProductSearchCategoriesFragment instance) {
    // The base-class field is set before the fragment's own fields, matching the order of the
    // class hierarchy. Each provider is asked once per call.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The fragment's own fields are set in the order of the static methods below. Any provider
    // failure stops the remaining fields from being set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTaltelinContext(instance, taltelinContextProvider.get());
    injectSearchResultAction(instance, searchResultActionProvider.get());
  }

  // Writes the field directly, so viewModelFactory must be accessible from this package.
  @InjectedFieldSignature("com.taltelin.mobile.search.view.category.ProductSearchCategoriesFragment.viewModelFactory")
  public static void injectViewModelFactory(ProductSearchCategoriesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // The TaltelinContext value is assigned exactly as the provider returns it, without any checking.
  @InjectedFieldSignature("com.taltelin.mobile.search.view.category.ProductSearchCategoriesFragment.taltelinContext")
  public static void injectTaltelinContext(ProductSearchCategoriesFragment instance,
      TaltelinContext taltelinContext) {
    instance.taltelinContext = taltelinContext;
  }

  // Assigns searchResultAction directly, like the other inject methods.
  @InjectedFieldSignature("com.taltelin.mobile.search.view.category.ProductSearchCategoriesFragment.searchResultAction")
  public static void injectSearchResultAction(ProductSearchCategoriesFragment instance,
      SearchResultAction searchResultAction) {
    instance.searchResultAction = searchResultAction;
  }
}
