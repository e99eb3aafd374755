/*
 * Fills the injectable fields of a CartActivity after it exists. injectMembers resolves three
 * providers in a fixed order. The Android injector goes to
 * AbstractFragmentActivity_MembersInjector's static helper, and the view model factory and the
 * shopping list navigation controller go to the two static helpers declared here. Those helpers
 * assign the activity's fields directly, so the fields must be visible from this package. Nothing
 * is resolved until injectMembers runs.
 */
package com.taltelin.mobile.cart.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.fragments.common.AbstractFragmentActivity_MembersInjector;
import com.taltelin.mobile.shoppinglist.navigator.ShoppingListNavigationController;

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
public final class CartActivity_MembersInjector implements MembersInjector<CartActivity> {
  // This provider's value is never assigned by this class itself. It is passed to the helper of
  // AbstractFragmentActivity_MembersInjector.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ShoppingListNavigationController> shoppingListNavigationControllerProvider;

  public CartActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ShoppingListNavigationController> shoppingListNavigationControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.shoppingListNavigationControllerProvider = shoppingListNavigationControllerProvider;
  }

  public static MembersInjector<CartActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ShoppingListNavigationController> shoppingListNavigationControllerProvider) {
    return new CartActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, shoppingListNavigationControllerProvider);
  }

  @Override
  public void injectMembers(CartActivity instance) {
    // The Android injector is set first, then the view model factory, then the navigation
    // controller. If the first provider throws, the later fields remain unset.
    AbstractFragmentActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectShoppingListNavigationController(instance, shoppingListNavigationControllerProvider.get());
  }

  // The annotation names the exact field this helper writes. The assignment has no null check and
  // overwrites any earlier value, so calling it twice keeps only the second value.
  @InjectedFieldSignature("com.taltelin.mobile.cart.ui.CartActivity.viewModelFactory")
  public static void injectViewModelFactory(CartActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Same direct assignment as the view model factory helper, applied to the navigation controller
  // field.
  @InjectedFieldSignature("com.taltelin.mobile.cart.ui.CartActivity.shoppingListNavigationController")
  public static void injectShoppingListNavigationController(CartActivity instance,
      ShoppingListNavigationController shoppingListNavigationController) {
    instance.shoppingListNavigationController = shoppingListNavigationController;
  }
}
