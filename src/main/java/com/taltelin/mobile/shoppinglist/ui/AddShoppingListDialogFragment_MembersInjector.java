/*
 * Dagger members injector for AddShoppingListDialogFragment that fills two fields on an existing
 * instance: the Android injector inherited from the base dialog fragment and the fragment's own
 * ViewModelProvider.Factory. injectMembers resolves both providers on each call and writes the
 * fields, the base class field first.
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
public final class AddShoppingListDialogFragment_MembersInjector implements MembersInjector<AddShoppingListDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddShoppingListDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddShoppingListDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddShoppingListDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddShoppingListDialogFragment instance) {
    // The inherited field is set through the base class's injector, so this class need not know
    // how that field is declared; it runs before the subclass field.
    BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.shoppinglist.ui.AddShoppingListDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(AddShoppingListDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigned directly from the same package, so viewModelFactory must stay non-private; the
    // fragment should read it only after injectMembers has run.
    instance.viewModelFactory = viewModelFactory;
  }
}
