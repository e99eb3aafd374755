/*
 * Fills the injectable fields of an AddEditCardFragmentV2 that already exists, using two providers
 * held from construction. A caller builds the injector once, through create or the constructor,
 * then calls injectMembers for each fragment. That method pulls a value from each provider at that
 * moment and writes the values in order: the base-class Android injector first, then the
 * fragment's own view model factory.
 */
package com.taltelin.mobile.wallet.ui.addeditcard;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddEditCardFragmentV2_MembersInjector implements MembersInjector<AddEditCardFragmentV2> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddEditCardFragmentV2_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddEditCardFragmentV2> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddEditCardFragmentV2_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddEditCardFragmentV2 instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the field directly, so viewModelFactory on the fragment must not be private. The
  // annotation records the fully qualified field this method writes.
  @InjectedFieldSignature("com.taltelin.mobile.wallet.ui.addeditcard.AddEditCardFragmentV2.viewModelFactory")
  public static void injectViewModelFactory(AddEditCardFragmentV2 instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
