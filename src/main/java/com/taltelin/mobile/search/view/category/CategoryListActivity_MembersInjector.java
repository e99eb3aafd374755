/*
 * Fills the injectable fields of a CategoryListActivity from six providers that are passed to the
 * constructor or to create. Nothing is fetched when the injector is built. Each injectMembers call
 * asks every provider for one value and assigns it. Fields declared higher in the activity's class
 * hierarchy are set first, through the BaseActivity and ViewBindingNavigationActivity injectors.
 * The activity's own viewModelFactory and searchResultAction fields are set last. Two providers
 * have the same ViewModelProvider.Factory type but fill different fields, so their positions in
 * the argument lists matter.
 */
package com.taltelin.mobile.search.view.category;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.bootstrap.BootstrapNotifier;
import com.taltelin.mobile.search.view.action.SearchResultAction;
import com.taltelin.mobile.ui.BaseActivity_MembersInjector;
import com.taltelin.mobile.ui.navigation.NavigationMenuAction;
import com.taltelin.mobile.ui.navigation.ViewBindingNavigationActivity_MembersInjector;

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
public final class CategoryListActivity_MembersInjector implements MembersInjector<CategoryListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BootstrapNotifier> bootstrapNotifierProvider;

  private final Provider<NavigationMenuAction> navigationMenuActionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // This provider has the same type as viewModelFactoryProvider but feeds CategoryListActivity's
  // own viewModelFactory field, while the other feeds the field set through
  // ViewBindingNavigationActivity_MembersInjector. Swapping the two arguments would still compile,
  // but each field would get the other factory.
  private final Provider<ViewModelProvider.Factory> categoryViewModelFactoryProvider;

  private final Provider<SearchResultAction> searchResultActionProvider;

  // Only stores the providers and calls none of them. The argument order must match the fields,
  // because the two Factory providers cannot be told apart by type.
  public CategoryListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BootstrapNotifier> bootstrapNotifierProvider,
      Provider<NavigationMenuAction> navigationMenuActionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> categoryViewModelFactoryProvider,
      Provider<SearchResultAction> searchResultActionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bootstrapNotifierProvider = bootstrapNotifierProvider;
    this.navigationMenuActionProvider = navigationMenuActionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.categoryViewModelFactoryProvider = categoryViewModelFactoryProvider;
    this.searchResultActionProvider = searchResultActionProvider;
  }

  // Does the same as the constructor with the same argument order, but returns the injector as the
  // MembersInjector interface type.
  public static MembersInjector<CategoryListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BootstrapNotifier> bootstrapNotifierProvider,
      Provider<NavigationMenuAction> navigationMenuActionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> categoryViewModelFactoryProvider,
      Provider<SearchResultAction> searchResultActionProvider) {
    return new CategoryListActivity_MembersInjector(androidInjectorProvider, bootstrapNotifierProvider, navigationMenuActionProvider, viewModelFactoryProvider, categoryViewModelFactoryProvider, searchResultActionProvider);
  }

  @Override
  public void injectMembers(CategoryListActivity instance) {
    // Each get() runs once per injectMembers call, so whether two activities share an instance
    // depends on the provider's scope. Base-class fields are set before the activity's own fields.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewBindingNavigationActivity_MembersInjector.injectBootstrapNotifier(instance, bootstrapNotifierProvider.get());
    ViewBindingNavigationActivity_MembersInjector.injectNavigationMenuAction(instance, navigationMenuActionProvider.get());
    ViewBindingNavigationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // This calls the static method of this class, not the ViewBindingNavigationActivity one on the
    // line above, so it fills the subclass's viewModelFactory field with the second factory.
    injectViewModelFactory(instance, categoryViewModelFactoryProvider.get());
    injectSearchResultAction(instance, searchResultActionProvider.get());
  }

  // Assigns the field directly, so viewModelFactory must be visible from this package. The
  // annotation records which field is written.
  @InjectedFieldSignature("com.taltelin.mobile.search.view.category.CategoryListActivity.viewModelFactory")
  public static void injectViewModelFactory(CategoryListActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Like injectViewModelFactory, this assigns searchResultAction directly, and the value is
  // whatever the caller passes.
  @InjectedFieldSignature("com.taltelin.mobile.search.view.category.CategoryListActivity.searchResultAction")
  public static void injectSearchResultAction(CategoryListActivity instance,
      SearchResultAction searchResultAction) {
    instance.searchResultAction = searchResultAction;
  }
}
