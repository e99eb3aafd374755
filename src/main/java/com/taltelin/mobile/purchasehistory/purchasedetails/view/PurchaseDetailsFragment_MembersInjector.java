/*
 * Fills the dependency fields of a PurchaseDetailsFragment for Dagger, drawing each value from a
 * Provider supplied at construction. The create method builds the injector from seven providers,
 * and injectMembers then asks each provider for a value and writes it onto the fragment. The base
 * fragment's Android injector is set first through BaseFragment_MembersInjector, and the six
 * fields declared on PurchaseDetailsFragment follow. The static inject methods each set one field,
 * so they can also be called alone.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.krogerabacus.Abacus;
import com.taltelin.mobile.modality.data.LAFSelectors;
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
public final class PurchaseDetailsFragment_MembersInjector implements MembersInjector<PurchaseDetailsFragment> {
  // Providers are kept rather than resolved values, so nothing is fetched at construction and
  // every injectMembers call asks each provider again.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<PurchaseDetailsNavHelper> navHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<Abacus> abacusProvider;

  // Only stores the seven providers without calling any of them; parameter order is the same as in
  // create.
  public PurchaseDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<Telemeter> telemeterProvider,
      Provider<PurchaseDetailsNavHelper> navHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Abacus> abacusProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.telemeterProvider = telemeterProvider;
    this.navHelperProvider = navHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.abacusProvider = abacusProvider;
  }

  // Static entry point that just forwards to the constructor, returning the injector typed as the
  // MembersInjector interface.
  public static MembersInjector<PurchaseDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<Telemeter> telemeterProvider,
      Provider<PurchaseDetailsNavHelper> navHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Abacus> abacusProvider) {
    return new PurchaseDetailsFragment_MembersInjector(androidInjectorProvider, configurationComponentProvider, telemeterProvider, navHelperProvider, viewModelFactoryProvider, lafSelectorsProvider, abacusProvider);
  }

  // Calls get() on each provider exactly once per call, in the order written, so a provider that
  // throws leaves the fields before it set and the ones after it untouched.
  @Override
  public void injectMembers(PurchaseDetailsFragment instance) {
    // The Android injector field belongs to the base fragment class, so its setter lives in
    // BaseFragment_MembersInjector and is reused here instead of being redeclared.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectConfigurationComponent(instance, configurationComponentProvider.get());
    injectTelemeter(instance, telemeterProvider.get());
    injectNavHelper(instance, navHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLafSelectors(instance, lafSelectorsProvider.get());
    injectAbacus(instance, abacusProvider.get());
  }

  // The annotation names the fully qualified field that this method writes, tying the setter to
  // PurchaseDetailsFragment.configurationComponent.
  @InjectedFieldSignature("com.taltelin.mobile.purchasehistory.purchasedetails.view.PurchaseDetailsFragment.configurationComponent")
  public static void injectConfigurationComponent(PurchaseDetailsFragment instance,
      ConfigurationComponent configurationComponent) {
    // Plain assignment with no null check, so whatever the provider returned, null included, lands
    // on the field; the field therefore cannot be private.
    instance.configurationComponent = configurationComponent;
  }

  @InjectedFieldSignature("com.taltelin.mobile.purchasehistory.purchasedetails.view.PurchaseDetailsFragment.telemeter")
  public static void injectTelemeter(PurchaseDetailsFragment instance, Telemeter telemeter) {
    instance.telemeter = telemeter;
  }

  @InjectedFieldSignature("com.taltelin.mobile.purchasehistory.purchasedetails.view.PurchaseDetailsFragment.navHelper")
  public static void injectNavHelper(PurchaseDetailsFragment instance,
      PurchaseDetailsNavHelper navHelper) {
    instance.navHelper = navHelper;
  }

  @InjectedFieldSignature("com.taltelin.mobile.purchasehistory.purchasedetails.view.PurchaseDetailsFragment.viewModelFactory")
  public static void injectViewModelFactory(PurchaseDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.purchasehistory.purchasedetails.view.PurchaseDetailsFragment.lafSelectors")
  public static void injectLafSelectors(PurchaseDetailsFragment instance,
      LAFSelectors lafSelectors) {
    instance.lafSelectors = lafSelectors;
  }

  // Last setter reached by injectMembers, so the abacus field is written only after every other
  // field has been assigned.
  @InjectedFieldSignature("com.taltelin.mobile.purchasehistory.purchasedetails.view.PurchaseDetailsFragment.abacus")
  public static void injectAbacus(PurchaseDetailsFragment instance, Abacus abacus) {
    instance.abacus = abacus;
  }
}
