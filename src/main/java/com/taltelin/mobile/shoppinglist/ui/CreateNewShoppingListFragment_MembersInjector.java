/*
 * Dagger members injector for CreateNewShoppingListFragment. It keeps two providers, and each
 * injectMembers call resolves them and assigns the results to fields of a fragment that already
 * exists: the Android injector declared by the base dialog fragment, set through that class's
 * injector, and the fragment's viewModelFactory.
 */
package com.taltelin.mobile.shoppinglist.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.dialog.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CreateNewShoppingListFragment_MembersInjector implements MembersInjector<CreateNewShoppingListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CreateNewShoppingListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreateNewShoppingListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CreateNewShoppingListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateNewShoppingListFragment instance) {
    // Each call pulls fresh values from the providers, so injecting the same fragment twice
    // replaces both fields with whatever the providers return at that moment.
    BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.shoppinglist.ui.CreateNewShoppingListFragment.viewModelFactory")
  public static void injectViewModelFactory(CreateNewShoppingListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
