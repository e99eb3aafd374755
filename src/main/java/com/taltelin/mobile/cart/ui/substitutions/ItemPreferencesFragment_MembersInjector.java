/*
 * Fills three injected fields of an existing ItemPreferencesFragment. The Android injector
 * belonging to the base fragment is set through BaseFragment_MembersInjector, then the fragment's
 * own viewModelFactory and lafSelectors are set. The three providers are captured once, through
 * the constructor or create, and read on every injectMembers call.
 */
package com.taltelin.mobile.cart.ui.substitutions;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.modality.data.LAFSelectors;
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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ItemPreferencesFragment_MembersInjector implements MembersInjector<ItemPreferencesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  public ItemPreferencesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
  }

  public static MembersInjector<ItemPreferencesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    return new ItemPreferencesFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, lafSelectorsProvider);
  }

  // Sets the base-class field first, then the two fragment fields, each from its own provider.get
  // call; injecting the same fragment twice can replace the fields with different objects if a
  // provider returns a new object per call.
  @Override
  public void injectMembers(ItemPreferencesFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLafSelectors(instance, lafSelectorsProvider.get());
  }

  // Assigns viewModelFactory directly, so the field cannot be private; the annotation records its
  // fully qualified name.
  @InjectedFieldSignature("com.taltelin.mobile.cart.ui.substitutions.ItemPreferencesFragment.viewModelFactory")
  public static void injectViewModelFactory(ItemPreferencesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Same direct write for lafSelectors, usable with an already resolved value and no provider.
  @InjectedFieldSignature("com.taltelin.mobile.cart.ui.substitutions.ItemPreferencesFragment.lafSelectors")
  public static void injectLafSelectors(ItemPreferencesFragment instance, LAFSelectors lafSelectors) {
    instance.lafSelectors = lafSelectors;
  }
}
