/*
 * Injects two fields into an already constructed SelectCardFragment. The androidInjector field
 * inherited through AbstractFragment is written by that class's helper, and the fragment's own
 * viewModelFactory is written by injectViewModelFactory(). Both values are pulled from providers
 * each time injectMembers() runs.
 */
package com.taltelin.mobile.wallet.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.fragments.common.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SelectCardFragment_MembersInjector implements MembersInjector<SelectCardFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SelectCardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SelectCardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SelectCardFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectCardFragment instance) {
    // The inherited field is set first and the fragment's own field second, so the base part of
    // the fragment is populated before its subclass field.
    AbstractFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Stores the given factory as is. It can also be called on its own to set just this one field
   * without touching the Android injector.
   */
  @InjectedFieldSignature("com.taltelin.mobile.wallet.ui.SelectCardFragment.viewModelFactory")
  public static void injectViewModelFactory(SelectCardFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
