/*
 * Fills the injectable fields of a ViewBindingNavigationActivity, for any ViewBinding type T, from
 * four providers that are kept since construction. On every call, injectMembers takes one value
 * from each provider. It sets the Android injector first, through BaseActivity_MembersInjector,
 * and then sets the notifier, menu action and view model factory fields declared on
 * ViewBindingNavigationActivity. The static setters write those fields directly, so the fields
 * must be visible within this package. T only carries the activity's binding type through and
 * plays no part in what is injected.
 */
package com.taltelin.mobile.ui.navigation;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.bootstrap.BootstrapNotifier;
import com.taltelin.mobile.ui.BaseActivity_MembersInjector;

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
public final class ViewBindingNavigationActivity_MembersInjector<T extends ViewBinding> implements MembersInjector<ViewBindingNavigationActivity<T>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BootstrapNotifier> bootstrapNotifierProvider;

  private final Provider<NavigationMenuAction> navigationMenuActionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // The providers are only kept here; values are fetched when injectMembers runs, once per
  // provider on each call.
  public ViewBindingNavigationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BootstrapNotifier> bootstrapNotifierProvider,
      Provider<NavigationMenuAction> navigationMenuActionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bootstrapNotifierProvider = bootstrapNotifierProvider;
    this.navigationMenuActionProvider = navigationMenuActionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Because this is a generic static method, T is inferred from where the result is used, so each
  // call site yields an injector for a single binding type.
  public static <T extends ViewBinding> MembersInjector<ViewBindingNavigationActivity<T>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BootstrapNotifier> bootstrapNotifierProvider,
      Provider<NavigationMenuAction> navigationMenuActionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ViewBindingNavigationActivity_MembersInjector<T>(androidInjectorProvider, bootstrapNotifierProvider, navigationMenuActionProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ViewBindingNavigationActivity<T> instance) {
    // This field belongs to the shared base activity and is set through that class's own injector,
    // before the fields declared here.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectBootstrapNotifier(instance, bootstrapNotifierProvider.get());
    // The setters take the activity as ViewBindingNavigationActivity<T>, so they accept any
    // binding type without casts.
    injectNavigationMenuAction(instance, navigationMenuActionProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation records, by its fully qualified name, the field that this setter writes.
  @InjectedFieldSignature("com.taltelin.mobile.ui.navigation.ViewBindingNavigationActivity.bootstrapNotifier")
  public static <T extends ViewBinding> void injectBootstrapNotifier(
      ViewBindingNavigationActivity<T> instance, BootstrapNotifier bootstrapNotifier) {
    instance.bootstrapNotifier = bootstrapNotifier;
  }

  @InjectedFieldSignature("com.taltelin.mobile.ui.navigation.ViewBindingNavigationActivity.navigationMenuAction")
  public static <T extends ViewBinding> void injectNavigationMenuAction(
      ViewBindingNavigationActivity<T> instance, NavigationMenuAction navigationMenuAction) {
    instance.navigationMenuAction = navigationMenuAction;
  }

  @InjectedFieldSignature("com.taltelin.mobile.ui.navigation.ViewBindingNavigationActivity.viewModelFactory")
  public static <T extends ViewBinding> void injectViewModelFactory(
      ViewBindingNavigationActivity<T> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
