/*
 * Dagger members injector that fills eight fields of an already created ListDetailsFragment. One
 * provider per dependency is stored at construction, and injectMembers resolves each in turn and
 * writes it through a matching static method. The Android injector goes through
 * BaseFragment_MembersInjector because that field belongs to the base fragment; the user manager,
 * configuration, outward navigator, view model factory, Abacus, search action and espot action
 * follow. The static methods also let a caller set a single field on its own.
 */
package com.taltelin.mobile.shoppinglist.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.krogerabacus.Abacus;
import com.taltelin.mobile.shoppinglist.action.EspotAction;
import com.taltelin.mobile.shoppinglist.action.SearchAction;
import com.taltelin.mobile.shoppinglist.navigator.ShoppingListOutwardNavigator;
import com.taltelin.mobile.ui.BaseFragment_MembersInjector;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ListDetailsFragment_MembersInjector implements MembersInjector<ListDetailsFragment> {
  /**
   * Supplies the field declared on the base fragment, not on ListDetailsFragment, which is why
   * this class has no inject method of its own for it.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<ShoppingListOutwardNavigator> shoppinglstOutwardNavigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Abacus> abacusProvider;

  private final Provider<SearchAction> searchActionProvider;

  private final Provider<EspotAction> espotActionProvider;

  /**
   * Parameters must be passed in this order; create forwards them in the same sequence.
   */
  public ListDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<ShoppingListOutwardNavigator> shoppinglstOutwardNavigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Abacus> abacusProvider, Provider<SearchAction> searchActionProvider,
      Provider<EspotAction> espotActionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.taltelinUserManagerComponentProvider = taltelinUserManagerComponentProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.shoppinglstOutwardNavigatorProvider = shoppinglstOutwardNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.abacusProvider = abacusProvider;
    this.searchActionProvider = searchActionProvider;
    this.espotActionProvider = espotActionProvider;
  }

  public static MembersInjector<ListDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<ShoppingListOutwardNavigator> shoppinglstOutwardNavigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Abacus> abacusProvider, Provider<SearchAction> searchActionProvider,
      Provider<EspotAction> espotActionProvider) {
    // Returns the interface type, so callers depend only on MembersInjector; each call wraps the
    // given providers in a new injector.
    return new ListDetailsFragment_MembersInjector(androidInjectorProvider, taltelinUserManagerComponentProvider, configurationComponentProvider, shoppinglstOutwardNavigatorProvider, viewModelFactoryProvider, abacusProvider, searchActionProvider, espotActionProvider);
  }

  @Override
  public void injectMembers(ListDetailsFragment instance) {
    // The eight assignments are independent writes; each provider's get runs exactly once per call
    // and in this order, so providers with side effects see this sequence.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectTaltelinUserManagerComponent(instance, taltelinUserManagerComponentProvider.get());
    injectConfigurationComponent(instance, configurationComponentProvider.get());
    // The field name shoppinglstOutwardNavigator appears as it stands in the signature annotation
    // and the assignment below, and both must match the field in ListDetailsFragment, so renaming
    // it means changing all three.
    injectShoppinglstOutwardNavigator(instance, shoppinglstOutwardNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAbacus(instance, abacusProvider.get());
    injectSearchAction(instance, searchActionProvider.get());
    // espotAction is the last field written, so once it is set the whole injection has completed.
    injectEspotAction(instance, espotActionProvider.get());
  }

  /**
   * Each InjectedFieldSignature names the exact field its method writes; the string must keep
   * matching that field in ListDetailsFragment.
   */
  @InjectedFieldSignature("com.taltelin.mobile.shoppinglist.ui.ListDetailsFragment.taltelinUserManagerComponent")
  public static void injectTaltelinUserManagerComponent(ListDetailsFragment instance,
      TaltelinUserManagerComponent taltelinUserManagerComponent) {
    // Like every inject method here, this is a plain field write with no null check, so a provider
    // returning null leaves the field null.
    instance.taltelinUserManagerComponent = taltelinUserManagerComponent;
  }

  @InjectedFieldSignature("com.taltelin.mobile.shoppinglist.ui.ListDetailsFragment.configurationComponent")
  public static void injectConfigurationComponent(ListDetailsFragment instance,
      ConfigurationComponent configurationComponent) {
    instance.configurationComponent = configurationComponent;
  }

  @InjectedFieldSignature("com.taltelin.mobile.shoppinglist.ui.ListDetailsFragment.shoppinglstOutwardNavigator")
  public static void injectShoppinglstOutwardNavigator(ListDetailsFragment instance,
      ShoppingListOutwardNavigator shoppinglstOutwardNavigator) {
    instance.shoppinglstOutwardNavigator = shoppinglstOutwardNavigator;
  }

  @InjectedFieldSignature("com.taltelin.mobile.shoppinglist.ui.ListDetailsFragment.viewModelFactory")
  public static void injectViewModelFactory(ListDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Only the factory is injected; the fragment cannot use it until injectMembers has completed.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.shoppinglist.ui.ListDetailsFragment.abacus")
  public static void injectAbacus(ListDetailsFragment instance, Abacus abacus) {
    instance.abacus = abacus;
  }

  @InjectedFieldSignature("com.taltelin.mobile.shoppinglist.ui.ListDetailsFragment.searchAction")
  public static void injectSearchAction(ListDetailsFragment instance, SearchAction searchAction) {
    instance.searchAction = searchAction;
  }

  @InjectedFieldSignature("com.taltelin.mobile.shoppinglist.ui.ListDetailsFragment.espotAction")
  public static void injectEspotAction(ListDetailsFragment instance, EspotAction espotAction) {
    instance.espotAction = espotAction;
  }
}
