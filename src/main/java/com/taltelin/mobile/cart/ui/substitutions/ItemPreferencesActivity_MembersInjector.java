/*
 * Fills the injected fields of an existing ItemPreferencesActivity in two steps. The Android
 * injector field belonging to the base activity is set through BaseActivity_MembersInjector's
 * static method, then the activity's own viewModelFactory is set. Both providers are captured at
 * construction and queried again on every injectMembers call.
 */
package com.taltelin.mobile.cart.ui.substitutions;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.BaseActivity_MembersInjector;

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
public final class ItemPreferencesActivity_MembersInjector implements MembersInjector<ItemPreferencesActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ItemPreferencesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ItemPreferencesActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ItemPreferencesActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  // The base-class field is written first, then the subclass field; each provider's get runs just
  // before its own field write, so a failing provider leaves the fields after it untouched.
  @Override
  public void injectMembers(ItemPreferencesActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Writes viewModelFactory directly, so that field must be reachable from this package; being
  // public and static, it can be called with a factory in hand, without any provider.
  @InjectedFieldSignature("com.taltelin.mobile.cart.ui.substitutions.ItemPreferencesActivity.viewModelFactory")
  public static void injectViewModelFactory(ItemPreferencesActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
