/*
 * Fills the two injected fields of a RefillsReviewFragment from Dagger providers: the android
 * injector declared on its base fragment and the fragment's own ViewModelProvider.Factory. A
 * caller gets one injector from create or the constructor, then calls injectMembers once per
 * fragment instance.
 */
package com.taltelin.mobile.pharmacy.refills.ui.review;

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
    "rawtypes"
})
public final class RefillsReviewFragment_MembersInjector implements MembersInjector<RefillsReviewFragment> {
  // Providers are stored, not resolved, so each injectMembers call asks them for a value again.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RefillsReviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RefillsReviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RefillsReviewFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RefillsReviewFragment instance) {
    // The base-class field is set first, following Dagger's rule that superclass members are
    // injected before subclass members.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.refills.ui.review.RefillsReviewFragment.viewModelFactory")
  public static void injectViewModelFactory(RefillsReviewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain assignment from this class means the fragment's field cannot be private; whatever the
    // provider returned, null included, is stored unchecked.
    instance.viewModelFactory = viewModelFactory;
  }
}
