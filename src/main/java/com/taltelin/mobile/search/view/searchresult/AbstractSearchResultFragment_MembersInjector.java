/*
 * Sets the nine injected fields of an AbstractSearchResultFragment, or of any object whose type
 * extends it, from nine providers passed to the constructor in a fixed order. create() only
 * forwards to the constructor. injectMembers then works on a fragment that already exists: it
 * reads each provider once and passes the value to a static setter. Those setters are public and
 * static, so any code can set a single field without going through a provider. Each setter writes
 * straight to the fragment's field, which therefore cannot be private.
 */
package com.taltelin.mobile.search.view.searchresult;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.krogerabacus.Abacus;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.productmanager.ProductManager;
import com.taltelin.mobile.search.view.action.SearchResultAction;
import com.taltelin.mobile.ui.BaseFragment_MembersInjector;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;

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
public final class AbstractSearchResultFragment_MembersInjector implements MembersInjector<AbstractSearchResultFragment> {
  // Feeds the field set through BaseFragment_MembersInjector, not through a setter declared in
  // this class.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProductManager> productManagerProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider;

  // This has the same type as taltelinUserManagerComponentProvider but fills a different field; the
  // two are matched by position, so swapping constructor arguments would silently cross them.
  private final Provider<TaltelinUserManagerComponent> userManagerComponentProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<Abacus> abacusProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SearchResultAction> searchResultActionProvider;

  // Stores the providers without calling them or checking them for null, so no binding is resolved
  // and no failure shows until injectMembers runs.
  public AbstractSearchResultFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProductManager> productManagerProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Abacus> abacusProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SearchResultAction> searchResultActionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.productManagerProvider = productManagerProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.taltelinUserManagerComponentProvider = taltelinUserManagerComponentProvider;
    this.userManagerComponentProvider = userManagerComponentProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.abacusProvider = abacusProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.searchResultActionProvider = searchResultActionProvider;
  }

  // Forwards its arguments to the constructor in the same order and returns the injector typed
  // only as MembersInjector.
  public static MembersInjector<AbstractSearchResultFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProductManager> productManagerProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Abacus> abacusProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SearchResultAction> searchResultActionProvider) {
    return new AbstractSearchResultFragment_MembersInjector(androidInjectorProvider, productManagerProvider, configurationComponentProvider, taltelinUserManagerComponentProvider, userManagerComponentProvider, lafSelectorsProvider, abacusProvider, viewModelFactoryProvider, searchResultActionProvider);
  }

  // Each provider's get() is called once per injection. A provider that builds a new object on
  // every call gives this fragment its own copy, and a scoped one gives a shared object. A null
  // from any provider is stored as it is, because none of the setters check for it.
  @Override
  public void injectMembers(AbstractSearchResultFragment instance) {
    // If any get() throws, the sequence stops there, and every field after it keeps whatever value
    // it held before, leaving the fragment partly injected.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProductManager(instance, productManagerProvider.get());
    injectConfigurationComponent(instance, configurationComponentProvider.get());
    // These two calls read two separate providers of the same type. With a shared binding both
    // fields may hold the same object; otherwise they may hold two distinct ones.
    injectTaltelinUserManagerComponent(instance, taltelinUserManagerComponentProvider.get());
    injectUserManagerComponent(instance, userManagerComponentProvider.get());
    injectLafSelectors(instance, lafSelectorsProvider.get());
    injectAbacus(instance, abacusProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSearchResultAction(instance, searchResultActionProvider.get());
  }

  // Assigns the field unconditionally, so calling it after injectMembers replaces the injected
  // ProductManager. Passing null clears the field.
  @InjectedFieldSignature("com.taltelin.mobile.search.view.searchresult.AbstractSearchResultFragment.productManager")
  public static void injectProductManager(AbstractSearchResultFragment instance,
      ProductManager productManager) {
    instance.productManager = productManager;
  }

  @InjectedFieldSignature("com.taltelin.mobile.search.view.searchresult.AbstractSearchResultFragment.configurationComponent")
  public static void injectConfigurationComponent(AbstractSearchResultFragment instance,
      ConfigurationComponent configurationComponent) {
    instance.configurationComponent = configurationComponent;
  }

  // Targets taltelinUserManagerComponent, not userManagerComponent. The two setters share a
  // parameter type, so calling the wrong one still compiles.
  @InjectedFieldSignature("com.taltelin.mobile.search.view.searchresult.AbstractSearchResultFragment.taltelinUserManagerComponent")
  public static void injectTaltelinUserManagerComponent(AbstractSearchResultFragment instance,
      TaltelinUserManagerComponent taltelinUserManagerComponent) {
    instance.taltelinUserManagerComponent = taltelinUserManagerComponent;
  }

  // The annotation records the field written here, userManagerComponent, which is distinct from
  // the one filled by injectTaltelinUserManagerComponent.
  @InjectedFieldSignature("com.taltelin.mobile.search.view.searchresult.AbstractSearchResultFragment.userManagerComponent")
  public static void injectUserManagerComponent(AbstractSearchResultFragment instance,
      TaltelinUserManagerComponent userManagerComponent) {
    instance.userManagerComponent = userManagerComponent;
  }

  @InjectedFieldSignature("com.taltelin.mobile.search.view.searchresult.AbstractSearchResultFragment.lafSelectors")
  public static void injectLafSelectors(AbstractSearchResultFragment instance,
      LAFSelectors lafSelectors) {
    instance.lafSelectors = lafSelectors;
  }

  @InjectedFieldSignature("com.taltelin.mobile.search.view.searchresult.AbstractSearchResultFragment.abacus")
  public static void injectAbacus(AbstractSearchResultFragment instance, Abacus abacus) {
    instance.abacus = abacus;
  }

  @InjectedFieldSignature("com.taltelin.mobile.search.view.searchresult.AbstractSearchResultFragment.viewModelFactory")
  public static void injectViewModelFactory(AbstractSearchResultFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Only the fragment's own viewModelFactory field is written here. No other field in this class
    // is touched.
    instance.viewModelFactory = viewModelFactory;
  }

  // Runs last in injectMembers, so every other field in the sequence has already been written when
  // this one is assigned.
  @InjectedFieldSignature("com.taltelin.mobile.search.view.searchresult.AbstractSearchResultFragment.searchResultAction")
  public static void injectSearchResultAction(AbstractSearchResultFragment instance,
      SearchResultAction searchResultAction) {
    instance.searchResultAction = searchResultAction;
  }
}
