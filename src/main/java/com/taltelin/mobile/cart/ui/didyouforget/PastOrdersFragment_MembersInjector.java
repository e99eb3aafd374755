/*
 * Fills the injectable fields of a PastOrdersFragment. injectMembers resolves six providers in a
 * fixed order. The Android injector goes to BaseFragment_MembersInjector's static helper. The view
 * model factory, LAF selectors, user manager component, configuration component and Abacus go to
 * five static helpers here, one field each. The helpers assign fields directly, with no null
 * checks, so a value is stored exactly as its provider returns it. This class resolves nothing
 * before injectMembers runs.
 */
package com.taltelin.mobile.cart.ui.didyouforget;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.krogerabacus.Abacus;
import com.taltelin.mobile.modality.data.LAFSelectors;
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
public final class PastOrdersFragment_MembersInjector implements MembersInjector<PastOrdersFragment> {
  // Passed only to BaseFragment_MembersInjector, never assigned by this class itself.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // LAFSelectors is also a constructor argument of both view model factories in these packages.
  // The fragment receives its own value from this provider, which may or may not be the same
  // instance.
  private final Provider<LAFSelectors> lafSelectorsProvider;

  // Supplies a user manager component object, not a user. Whatever the provider returns is stored
  // on the fragment unchanged.
  private final Provider<TaltelinUserManagerComponent> userManagerComponentProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<Abacus> abacusProvider;

  // The constructor only stores the six providers. Null checks happen nowhere, so a null provider
  // fails in injectMembers.
  public PastOrdersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<Abacus> abacusProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.userManagerComponentProvider = userManagerComponentProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.abacusProvider = abacusProvider;
  }

  public static MembersInjector<PastOrdersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<Abacus> abacusProvider) {
    return new PastOrdersFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, lafSelectorsProvider, userManagerComponentProvider, configurationComponentProvider, abacusProvider);
  }

  @Override
  public void injectMembers(PastOrdersFragment instance) {
    // The Android injector is assigned first, through the base fragment helper.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The remaining five fields follow in declaration order. If a provider throws partway through,
    // the earlier fields stay set and the later ones stay unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLafSelectors(instance, lafSelectorsProvider.get());
    injectUserManagerComponent(instance, userManagerComponentProvider.get());
    injectConfigurationComponent(instance, configurationComponentProvider.get());
    injectAbacus(instance, abacusProvider.get());
  }

  // Direct write to the fragment's viewModelFactory field. A second call overwrites the first
  // value.
  @InjectedFieldSignature("com.taltelin.mobile.cart.ui.didyouforget.PastOrdersFragment.viewModelFactory")
  public static void injectViewModelFactory(PastOrdersFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Same direct assignment pattern, for lafSelectors.
  @InjectedFieldSignature("com.taltelin.mobile.cart.ui.didyouforget.PastOrdersFragment.lafSelectors")
  public static void injectLafSelectors(PastOrdersFragment instance, LAFSelectors lafSelectors) {
    instance.lafSelectors = lafSelectors;
  }

  // Same direct assignment, for userManagerComponent.
  @InjectedFieldSignature("com.taltelin.mobile.cart.ui.didyouforget.PastOrdersFragment.userManagerComponent")
  public static void injectUserManagerComponent(PastOrdersFragment instance,
      TaltelinUserManagerComponent userManagerComponent) {
    instance.userManagerComponent = userManagerComponent;
  }

  // Same direct assignment, for configurationComponent.
  @InjectedFieldSignature("com.taltelin.mobile.cart.ui.didyouforget.PastOrdersFragment.configurationComponent")
  public static void injectConfigurationComponent(PastOrdersFragment instance,
      ConfigurationComponent configurationComponent) {
    instance.configurationComponent = configurationComponent;
  }

  // The last helper called from injectMembers. It assigns the abacus field with no null check.
  @InjectedFieldSignature("com.taltelin.mobile.cart.ui.didyouforget.PastOrdersFragment.abacus")
  public static void injectAbacus(PastOrdersFragment instance, Abacus abacus) {
    instance.abacus = abacus;
  }
}
