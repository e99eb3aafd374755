/*
 * Fills the injectable fields of an already constructed InStoreShoppingListFragment. injectMembers
 * first sets the android injector through BaseFragment_MembersInjector. It then assigns the view
 * model factory with injectViewModelFactory. Both values are pulled from their providers again on
 * every call.
 */
package com.taltelin.mobile.instore.map.shoppinglist.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class InStoreShoppingListFragment_MembersInjector implements MembersInjector<InStoreShoppingListFragment> {
  /**
   * Its value is written by BaseFragment_MembersInjector, not by this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InStoreShoppingListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns a new injector that only stores the two providers; nothing is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<InStoreShoppingListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InStoreShoppingListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InStoreShoppingListFragment instance) {
    // The base-class field is set first and the fragment's own field second.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must stay accessible from this package. The
   * annotation records the field's fully qualified name.
   */
  @InjectedFieldSignature("com.taltelin.mobile.instore.map.shoppinglist.ui.InStoreShoppingListFragment.viewModelFactory")
  public static void injectViewModelFactory(InStoreShoppingListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
