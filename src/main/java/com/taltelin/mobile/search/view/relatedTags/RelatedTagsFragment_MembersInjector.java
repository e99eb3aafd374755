/*
 * Fills the injected fields of a RelatedTagsFragment from two providers stored at construction.
 * injectMembers first sets the android injector through BaseFragment_MembersInjector, then the
 * fragment's own viewModelFactory field. Each call asks both providers again and overwrites both
 * fields, so injecting the same fragment twice replaces the earlier values.
 */
package com.taltelin.mobile.search.view.relatedTags;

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
public final class RelatedTagsFragment_MembersInjector implements MembersInjector<RelatedTagsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RelatedTagsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RelatedTagsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RelatedTagsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RelatedTagsFragment instance) {
    // The field handled by BaseFragment_MembersInjector is set before this class's own field.
    // Neither provider was null-checked when stored, so a null provider only fails here, with a
    // NullPointerException from get().
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.search.view.relatedTags.RelatedTagsFragment.viewModelFactory")
  public static void injectViewModelFactory(RelatedTagsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, with no null check and no guard against replacing a value already
    // there, so the field cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
