/*
 * Sets the injected fields of a BaseSearchActivity from ten providers given to the constructor.
 * injectMembers passes the first four values to setters on BaseActivity_MembersInjector and
 * ViewBindingNavigationActivity_MembersInjector, which fill the fields those injectors handle. It
 * then sets the activity's own six fields through the static setters here. The providers are held
 * unchanged, and each injection asks every provider for one value and writes it, with no null
 * checks. Two providers share the type ViewModelProvider.Factory and are told apart only by their
 * position.
 */
package com.taltelin.mobile.search.view.searchresult;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.bootstrap.BootstrapNotifier;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.instore.utils.InStoreComponentUtils;
import com.taltelin.mobile.search.view.action.SearchResultAction;
import com.taltelin.mobile.ui.BaseActivity_MembersInjector;
import com.taltelin.mobile.ui.navigation.NavigationMenuAction;
import com.taltelin.mobile.ui.navigation.ViewBindingNavigationActivity_MembersInjector;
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
public final class BaseSearchActivity_MembersInjector implements MembersInjector<BaseSearchActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BootstrapNotifier> bootstrapNotifierProvider;

  private final Provider<NavigationMenuAction> navigationMenuActionProvider;

  // Its value goes to ViewBindingNavigationActivity_MembersInjector.injectViewModelFactory, not to
  // this class's setter of the same name. The factory for this class's own field comes from
  // viewModelFactoryProvider2.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<InStoreComponentUtils> inStoreComponentUtilsProvider;

  private final Provider<TaltelinUserManagerComponent> userManagerComponentProvider;

  private final Provider<TaltelinPreferencesManager> preferencesManagerProvider;

  // Has the same type as viewModelFactoryProvider and is matched only by its position in the
  // constructor. Swapping the two arguments still compiles, but each factory would then be written
  // into the other field.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider2;

  private final Provider<SearchResultAction> searchResultActionProvider;

  // Stores the providers without calling them or checking them for null, so nothing is resolved,
  // and no missing or null provider is noticed, until injectMembers runs.
  public BaseSearchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BootstrapNotifier> bootstrapNotifierProvider,
      Provider<NavigationMenuAction> navigationMenuActionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<InStoreComponentUtils> inStoreComponentUtilsProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider,
      Provider<TaltelinPreferencesManager> preferencesManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2,
      Provider<SearchResultAction> searchResultActionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bootstrapNotifierProvider = bootstrapNotifierProvider;
    this.navigationMenuActionProvider = navigationMenuActionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.inStoreComponentUtilsProvider = inStoreComponentUtilsProvider;
    this.userManagerComponentProvider = userManagerComponentProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.viewModelFactoryProvider2 = viewModelFactoryProvider2;
    this.searchResultActionProvider = searchResultActionProvider;
  }

  // Forwards all ten arguments in the same order to the constructor and returns the result typed
  // as MembersInjector. A reordering here would cross the two factory providers without any
  // compile error.
  public static MembersInjector<BaseSearchActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BootstrapNotifier> bootstrapNotifierProvider,
      Provider<NavigationMenuAction> navigationMenuActionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<InStoreComponentUtils> inStoreComponentUtilsProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider,
      Provider<TaltelinPreferencesManager> preferencesManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2,
      Provider<SearchResultAction> searchResultActionProvider) {
    return new BaseSearchActivity_MembersInjector(androidInjectorProvider, bootstrapNotifierProvider, navigationMenuActionProvider, viewModelFactoryProvider, configurationComponentProvider, inStoreComponentUtilsProvider, userManagerComponentProvider, preferencesManagerProvider, viewModelFactoryProvider2, searchResultActionProvider);
  }

  // The fields handled by the other two injectors are set before this class's own, starting with
  // the android injector. A get() that throws stops the sequence, leaving every later field unset
  // or holding its earlier value.
  @Override
  public void injectMembers(BaseSearchActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewBindingNavigationActivity_MembersInjector.injectBootstrapNotifier(instance, bootstrapNotifierProvider.get());
    ViewBindingNavigationActivity_MembersInjector.injectNavigationMenuAction(instance, navigationMenuActionProvider.get());
    // This call goes to the other injector's setter and draws on the first factory provider. The
    // call to this class's injectViewModelFactory further down is a different method writing a
    // different field.
    ViewBindingNavigationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConfigurationComponent(instance, configurationComponentProvider.get());
    injectInStoreComponentUtils(instance, inStoreComponentUtilsProvider.get());
    injectUserManagerComponent(instance, userManagerComponentProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    // Takes its value from viewModelFactoryProvider2. If both factory bindings resolve to one
    // shared object, the two factory fields hold the same instance; otherwise they may hold two
    // distinct factories.
    injectViewModelFactory(instance, viewModelFactoryProvider2.get());
    injectSearchResultAction(instance, searchResultActionProvider.get());
  }

  // Each static setter here writes straight to a field of the activity, so those fields cannot be
  // private. It also overwrites any value already present and accepts null.
  @InjectedFieldSignature("com.taltelin.mobile.search.view.searchresult.BaseSearchActivity.configurationComponent")
  public static void injectConfigurationComponent(BaseSearchActivity instance,
      ConfigurationComponent configurationComponent) {
    instance.configurationComponent = configurationComponent;
  }

  @InjectedFieldSignature("com.taltelin.mobile.search.view.searchresult.BaseSearchActivity.inStoreComponentUtils")
  public static void injectInStoreComponentUtils(BaseSearchActivity instance,
      InStoreComponentUtils inStoreComponentUtils) {
    instance.inStoreComponentUtils = inStoreComponentUtils;
  }

  @InjectedFieldSignature("com.taltelin.mobile.search.view.searchresult.BaseSearchActivity.userManagerComponent")
  public static void injectUserManagerComponent(BaseSearchActivity instance,
      TaltelinUserManagerComponent userManagerComponent) {
    // Sets the activity's only TaltelinUserManagerComponent field. Unlike the search result
    // fragment's injector, this class has just one provider of that type.
    instance.userManagerComponent = userManagerComponent;
  }

  @InjectedFieldSignature("com.taltelin.mobile.search.view.searchresult.BaseSearchActivity.preferencesManager")
  public static void injectPreferencesManager(BaseSearchActivity instance,
      TaltelinPreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  @InjectedFieldSignature("com.taltelin.mobile.search.view.searchresult.BaseSearchActivity.viewModelFactory")
  public static void injectViewModelFactory(BaseSearchActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Differs from ViewBindingNavigationActivity_MembersInjector.injectViewModelFactory: this one
    // assigns the field the annotation names, BaseSearchActivity.viewModelFactory.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.search.view.searchresult.BaseSearchActivity.searchResultAction")
  public static void injectSearchResultAction(BaseSearchActivity instance,
      SearchResultAction searchResultAction) {
    // Runs last in injectMembers, after every other field in the sequence has been written.
    // Replacing the action later means calling this setter again, which overwrites the field.
    instance.searchResultAction = searchResultAction;
  }
}
