/*
 * Supplies an InStoreSearchListFragment with five dependencies: the Android injector declared on
 * its base fragment, plus its own context, view-model factory, LAFSelectors and Abacus fields. The
 * constructor or the static create method captures the providers once, in the same positional
 * order. injectMembers then pulls one value from each provider per call and stores it through a
 * matching static helper, with the base-class field first.
 */
package com.taltelin.mobile.instore.map.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.krogerabacus.Abacus;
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
    "rawtypes"
})
public final class InStoreSearchListFragment_MembersInjector implements MembersInjector<InStoreSearchListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TaltelinContext> taltelinContextProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<Abacus> abacusProvider;

  // Each parameter has a different type, so passing providers in the wrong order is caught at
  // compile time. This differs from injectors that take two factories of the same type.
  public InStoreSearchListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TaltelinContext> taltelinContextProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Abacus> abacusProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.taltelinContextProvider = taltelinContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.abacusProvider = abacusProvider;
  }

  public static MembersInjector<InStoreSearchListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TaltelinContext> taltelinContextProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Abacus> abacusProvider) {
    return new InStoreSearchListFragment_MembersInjector(androidInjectorProvider, taltelinContextProvider, viewModelFactoryProvider, lafSelectorsProvider, abacusProvider);
  }

  @Override
  public void injectMembers(InStoreSearchListFragment instance) {
    // The order is the base field, then the fragment's own fields in declaration order. The calls
    // do not depend on each other, but an exception from any get() stops the rest and leaves later
    // fields, such as abacus, unset.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectTaltelinContext(instance, taltelinContextProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLafSelectors(instance, lafSelectorsProvider.get());
    injectAbacus(instance, abacusProvider.get());
  }

  // Each helper is a plain field write with no null check, so a provider that returns null leaves
  // the field null without any error.
  @InjectedFieldSignature("com.taltelin.mobile.instore.map.ui.InStoreSearchListFragment.taltelinContext")
  public static void injectTaltelinContext(InStoreSearchListFragment instance,
      TaltelinContext taltelinContext) {
    instance.taltelinContext = taltelinContext;
  }

  @InjectedFieldSignature("com.taltelin.mobile.instore.map.ui.InStoreSearchListFragment.viewModelFactory")
  public static void injectViewModelFactory(InStoreSearchListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.instore.map.ui.InStoreSearchListFragment.lafSelectors")
  public static void injectLafSelectors(InStoreSearchListFragment instance,
      LAFSelectors lafSelectors) {
    instance.lafSelectors = lafSelectors;
  }

  // This follows the same pattern as the helpers above and can be called on its own to replace
  // just this one field.
  @InjectedFieldSignature("com.taltelin.mobile.instore.map.ui.InStoreSearchListFragment.abacus")
  public static void injectAbacus(InStoreSearchListFragment instance, Abacus abacus) {
    instance.abacus = abacus;
  }
}
