/*
 * Fills the eight injected fields of a PreferredSubSearchFragment after the fragment exists.
 * injectMembers reads one value from each provider and writes it into the fragment. The android
 * injector comes first, through BaseFragment's injector helper, because that field belongs to the
 * superclass. The seven fragment fields follow in declaration order, each through its own static
 * inject method. Those methods are public, so a caller that holds ready values can set a single
 * field without building this injector.
 */
package com.taltelin.mobile.preferredsubpicker;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.krogerabacus.Abacus;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.navigation.SortAndFilterNavigator;
import com.taltelin.mobile.toggle.Toggles;
import com.taltelin.mobile.ui.BaseFragment_MembersInjector;
import com.taltelin.telemetry.Telemeter;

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
public final class PreferredSubSearchFragment_MembersInjector implements MembersInjector<PreferredSubSearchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ConfigurationComponent> configComponentProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<Abacus> abacusProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<SortAndFilterNavigator> searchNavigatorProvider;

  // Providers are stored by position, and create passes them in the same order. A change to the
  // parameter order in one place must be matched in the other.
  public PreferredSubSearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ConfigurationComponent> configComponentProvider,
      Provider<Toggles> togglesProvider, Provider<LAFSelectors> lafSelectorsProvider,
      Provider<Abacus> abacusProvider, Provider<Telemeter> telemeterProvider,
      Provider<SortAndFilterNavigator> searchNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.configComponentProvider = configComponentProvider;
    this.togglesProvider = togglesProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.abacusProvider = abacusProvider;
    this.telemeterProvider = telemeterProvider;
    this.searchNavigatorProvider = searchNavigatorProvider;
  }

  public static MembersInjector<PreferredSubSearchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ConfigurationComponent> configComponentProvider,
      Provider<Toggles> togglesProvider, Provider<LAFSelectors> lafSelectorsProvider,
      Provider<Abacus> abacusProvider, Provider<Telemeter> telemeterProvider,
      Provider<SortAndFilterNavigator> searchNavigatorProvider) {
    // Returns the MembersInjector interface type, so callers depend only on injectMembers and not
    // on this class.
    return new PreferredSubSearchFragment_MembersInjector(androidInjectorProvider, vmFactoryProvider, configComponentProvider, togglesProvider, lafSelectorsProvider, abacusProvider, telemeterProvider, searchNavigatorProvider);
  }

  @Override
  public void injectMembers(PreferredSubSearchFragment instance) {
    // The superclass field is written only through BaseFragment_MembersInjector, and it is set
    // before any of the fragment's own fields.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each provider's get is called once per injectMembers call, so injecting two fragments asks
    // every provider twice. Whether they receive shared instances depends on how each provider is
    // bound, not on this class.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectConfigComponent(instance, configComponentProvider.get());
    injectToggles(instance, togglesProvider.get());
    injectLafSelectors(instance, lafSelectorsProvider.get());
    injectAbacus(instance, abacusProvider.get());
    injectTelemeter(instance, telemeterProvider.get());
    // No value is checked for null, and each field is overwritten even if it was already set.
    // Calling injectMembers again replaces all eight references.
    injectSearchNavigator(instance, searchNavigatorProvider.get());
  }

  // Each static setter writes straight to a fragment field, so those fields must stay visible to
  // this package; making one private breaks its setter. The InjectedFieldSignature string names
  // the exact field written and must change along with it.
  @InjectedFieldSignature("com.taltelin.mobile.preferredsubpicker.PreferredSubSearchFragment.vmFactory")
  public static void injectVmFactory(PreferredSubSearchFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.preferredsubpicker.PreferredSubSearchFragment.configComponent")
  public static void injectConfigComponent(PreferredSubSearchFragment instance,
      ConfigurationComponent configComponent) {
    instance.configComponent = configComponent;
  }

  @InjectedFieldSignature("com.taltelin.mobile.preferredsubpicker.PreferredSubSearchFragment.toggles")
  public static void injectToggles(PreferredSubSearchFragment instance, Toggles toggles) {
    instance.toggles = toggles;
  }

  @InjectedFieldSignature("com.taltelin.mobile.preferredsubpicker.PreferredSubSearchFragment.lafSelectors")
  public static void injectLafSelectors(PreferredSubSearchFragment instance,
      LAFSelectors lafSelectors) {
    instance.lafSelectors = lafSelectors;
  }

  @InjectedFieldSignature("com.taltelin.mobile.preferredsubpicker.PreferredSubSearchFragment.abacus")
  public static void injectAbacus(PreferredSubSearchFragment instance, Abacus abacus) {
    instance.abacus = abacus;
  }

  @InjectedFieldSignature("com.taltelin.mobile.preferredsubpicker.PreferredSubSearchFragment.telemeter")
  public static void injectTelemeter(PreferredSubSearchFragment instance, Telemeter telemeter) {
    instance.telemeter = telemeter;
  }

  // The field is named searchNavigator but typed SortAndFilterNavigator. The signature string
  // above is keyed on the field name, not the type.
  @InjectedFieldSignature("com.taltelin.mobile.preferredsubpicker.PreferredSubSearchFragment.searchNavigator")
  public static void injectSearchNavigator(PreferredSubSearchFragment instance,
      SortAndFilterNavigator searchNavigator) {
    instance.searchNavigator = searchNavigator;
  }
}
