/*
 * Injects an existing ListCardFragment. injectMembers first passes the android injector to
 * BaseFragment_MembersInjector for the base fragment's field, then stores a
 * ViewModelProvider.Factory in the fragment's viewModelFactory field. The providers are read only
 * inside injectMembers, so each call fetches new values from them.
 */
package com.taltelin.mobile.wallet.ui.listcard;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ListCardFragment_MembersInjector implements MembersInjector<ListCardFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ListCardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ListCardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ListCardFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ListCardFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so callers that already hold a ViewModelProvider.Factory can set the field without
   * building this injector; the annotation records the exact field that is written.
   */
  @InjectedFieldSignature("com.taltelin.mobile.wallet.ui.listcard.ListCardFragment.viewModelFactory")
  public static void injectViewModelFactory(ListCardFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field write, so the fragment class must expose viewModelFactory to this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
