/*
 * Fills the injectable fields of an existing DisclosureActivity rather than creating one.
 * injectMembers takes the Android injector from the first provider and the view model factory from
 * the second. It sets the inherited field through the base activity's injector, then sets this
 * activity's own viewModelFactory field.
 */
package com.taltelin.mobile.loading;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DisclosureActivity_MembersInjector implements MembersInjector<DisclosureActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DisclosureActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DisclosureActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DisclosureActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * The base-class field is injected first, so inherited members are set before the activity's
   * own. Both values are fetched fresh from their providers each time an activity is injected.
   */
  @Override
  public void injectMembers(DisclosureActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so DisclosureActivity.viewModelFactory must stay non-private and
   * visible to this package; the annotation records which field this method targets.
   */
  @InjectedFieldSignature("com.taltelin.mobile.loading.DisclosureActivity.viewModelFactory")
  public static void injectViewModelFactory(DisclosureActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
