/*
 * Sets the two injected fields of a TaltelinPayFragment that already exists. The constructor and
 * create store the providers, which are read only when injectMembers runs: the android injector
 * goes to BaseFragment_MembersInjector, and the view model factory is written by the static
 * injectViewModelFactory.
 */
package com.taltelin.mobile.krogerpay.ui.krogerpayentry;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Injects TaltelinPayFragment. Apart from the base-class injector, only the view model factory is
 * set.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaltelinPayFragment_MembersInjector implements MembersInjector<TaltelinPayFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TaltelinPayFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Static counterpart of the constructor; it stores the same two providers and fetches nothing
  // from them.
  public static MembersInjector<TaltelinPayFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TaltelinPayFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  // Each call reads both providers again, so a second call on the same fragment overwrites both
  // fields with whatever the providers return at that time.
  @Override
  public void injectMembers(TaltelinPayFragment instance) {
    // The base-class field is set first, then the field declared on the fragment.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The field is written directly, so TaltelinPayFragment.viewModelFactory must stay non-private and
  // keep the name recorded in the annotation.
  @InjectedFieldSignature("com.taltelin.mobile.krogerpay.ui.krogerpayentry.TaltelinPayFragment.viewModelFactory")
  public static void injectViewModelFactory(TaltelinPayFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
