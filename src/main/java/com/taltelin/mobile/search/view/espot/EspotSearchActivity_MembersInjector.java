/*
 * Sets the injectable fields of an EspotSearchActivity from eight Dagger providers, as a
 * MembersInjector. The constructor, or the static create method, only stores the providers. Each
 * injectMembers call then takes one value from every provider and passes it to a field setter. The
 * first four values go through the setters of BaseActivity_MembersInjector and
 * ViewBindingNavigationActivity_MembersInjector, so the inherited fields are set before the four
 * fields the activity declares itself. The static inject methods assign those fields directly, so
 * Java requires that the fields are not private.
 */
package com.taltelin.mobile.search.view.espot;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.bootstrap.BootstrapNotifier;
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
public final class EspotSearchActivity_MembersInjector implements MembersInjector<EspotSearchActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BootstrapNotifier> bootstrapNotifierProvider;

  private final Provider<NavigationMenuAction> navigationMenuActionProvider;

  /**
   * Feeds the factory field set through ViewBindingNavigationActivity_MembersInjector. It has the
   * same type as activityViewModelFactoryProvider, so the compiler cannot catch the two being
   * swapped in the constructor or in create; only their position tells them apart.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TaltelinUserManagerComponent> userManagerComponentProvider;

  private final Provider<InStoreComponentUtils> inStoreComponentUtilsProvider;

  private final Provider<SearchResultAction> searchResultActionProvider;

  /**
   * Feeds this activity's own viewModelFactory field. It is kept apart from
   * viewModelFactoryProvider because the two bindings may yield different factories.
   */
  private final Provider<ViewModelProvider.Factory> activityViewModelFactoryProvider;

  public EspotSearchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BootstrapNotifier> bootstrapNotifierProvider,
      Provider<NavigationMenuAction> navigationMenuActionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider,
      Provider<InStoreComponentUtils> inStoreComponentUtilsProvider,
      Provider<SearchResultAction> searchResultActionProvider,
      Provider<ViewModelProvider.Factory> activityViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bootstrapNotifierProvider = bootstrapNotifierProvider;
    this.navigationMenuActionProvider = navigationMenuActionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userManagerComponentProvider = userManagerComponentProvider;
    this.inStoreComponentUtilsProvider = inStoreComponentUtilsProvider;
    this.searchResultActionProvider = searchResultActionProvider;
    this.activityViewModelFactoryProvider = activityViewModelFactoryProvider;
  }

  /**
   * Does the same as the constructor, but returns the MembersInjector interface type. Callers take
   * the same eight providers in the same order.
   */
  public static MembersInjector<EspotSearchActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BootstrapNotifier> bootstrapNotifierProvider,
      Provider<NavigationMenuAction> navigationMenuActionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider,
      Provider<InStoreComponentUtils> inStoreComponentUtilsProvider,
      Provider<SearchResultAction> searchResultActionProvider,
      Provider<ViewModelProvider.Factory> activityViewModelFactoryProvider) {
    return new EspotSearchActivity_MembersInjector(androidInjectorProvider, bootstrapNotifierProvider, navigationMenuActionProvider, viewModelFactoryProvider, userManagerComponentProvider, inStoreComponentUtilsProvider, searchResultActionProvider, activityViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EspotSearchActivity instance) {
    // Provider.get runs on every injectMembers call. Whether the same object comes back each time
    // depends on how that binding is scoped. The superclass field is written first and the
    // subclass fields last.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewBindingNavigationActivity_MembersInjector.injectBootstrapNotifier(instance, bootstrapNotifierProvider.get());
    ViewBindingNavigationActivity_MembersInjector.injectNavigationMenuAction(instance, navigationMenuActionProvider.get());
    ViewBindingNavigationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserManagerComponent(instance, userManagerComponentProvider.get());
    injectInStoreComponentUtils(instance, inStoreComponentUtilsProvider.get());
    injectSearchResultAction(instance, searchResultActionProvider.get());
    injectViewModelFactory(instance, activityViewModelFactoryProvider.get());
  }

  /**
   * The annotation names the fully qualified field this setter writes. There is no null check, so
   * whatever value arrives is stored as it is.
   */
  @InjectedFieldSignature("com.taltelin.mobile.search.view.espot.EspotSearchActivity.userManagerComponent")
  public static void injectUserManagerComponent(EspotSearchActivity instance,
      TaltelinUserManagerComponent userManagerComponent) {
    instance.userManagerComponent = userManagerComponent;
  }

  @InjectedFieldSignature("com.taltelin.mobile.search.view.espot.EspotSearchActivity.inStoreComponentUtils")
  public static void injectInStoreComponentUtils(EspotSearchActivity instance,
      InStoreComponentUtils inStoreComponentUtils) {
    instance.inStoreComponentUtils = inStoreComponentUtils;
  }

  @InjectedFieldSignature("com.taltelin.mobile.search.view.espot.EspotSearchActivity.searchResultAction")
  public static void injectSearchResultAction(EspotSearchActivity instance,
      SearchResultAction searchResultAction) {
    instance.searchResultAction = searchResultAction;
  }

  /**
   * Static and public, so other injectors can reuse this setter for the same field without holding
   * a provider.
   */
  @InjectedFieldSignature("com.taltelin.mobile.search.view.espot.EspotSearchActivity.viewModelFactory")
  public static void injectViewModelFactory(EspotSearchActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
