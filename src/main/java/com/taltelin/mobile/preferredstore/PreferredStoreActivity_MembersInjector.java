/*
 * Fills the dependency fields of a PreferredStoreActivity once the activity exists. injectMembers
 * reads one value from each stored provider and writes it into the activity. The inherited android
 * injector field is set through the superclass injector's helper, and then viewModelFactory is set
 * through injectViewModelFactory. The static create and inject methods let callers reuse the same
 * steps without building this injector themselves.
 */
package com.taltelin.mobile.preferredstore;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.fragments.common.AbstractFragmentActivity_MembersInjector;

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
public final class PreferredStoreActivity_MembersInjector implements MembersInjector<PreferredStoreActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PreferredStoreActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PreferredStoreActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PreferredStoreActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PreferredStoreActivity instance) {
    // The inherited field is written by the AbstractFragmentActivity injector, which owns it, and
    // this happens before the activity's own field is set.
    AbstractFragmentActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.preferredstore.PreferredStoreActivity.viewModelFactory")
  public static void injectViewModelFactory(PreferredStoreActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, so the field must stay visible to this package or this line no
    // longer compiles. A null factory is stored as given.
    instance.viewModelFactory = viewModelFactory;
  }
}
