/*
 * Sets the seven injected dependencies of an existing SavingsCenterFragment from providers stored
 * at construction. The Android injector goes through BaseFragment_MembersInjector because that
 * field belongs to the base fragment. The view-model factory, ship util, onboarding, toggles, LAF
 * selectors and espot util fields are assigned by this class's own static setters. Those setters
 * are public and static, so a single field can be set without building an injector.
 */
package com.taltelin.mobile.savings.landing.view;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.coupon.onboarding.FeatureOnboarding;
import com.taltelin.mobile.espot.util.EspotUtil;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.savings.landing.service.SavingsCenterShipUtil;
import com.taltelin.mobile.toggle.Toggles;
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
public final class SavingsCenterFragment_MembersInjector implements MembersInjector<SavingsCenterFragment> {
  // Supplies the DispatchingAndroidInjector that BaseFragment_MembersInjector stores on the
  // fragment; the field it fills is declared by the base class, not by SavingsCenterFragment.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // SavingsCenterShipUtil_Factory in this document constructs the util from a LAFSelectors, and
  // the fragment also receives a LAFSelectors from lafSelectorsProvider. Whether both refer to one
  // object depends on the scope the component gives LAFSelectors.
  private final Provider<SavingsCenterShipUtil> savingsCenterShipUtilProvider;

  private final Provider<FeatureOnboarding> featureOnboardingProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<EspotUtil> espotUtilProvider;

  public SavingsCenterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SavingsCenterShipUtil> savingsCenterShipUtilProvider,
      Provider<FeatureOnboarding> featureOnboardingProvider,
      Provider<Toggles> togglesProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<EspotUtil> espotUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.savingsCenterShipUtilProvider = savingsCenterShipUtilProvider;
    this.featureOnboardingProvider = featureOnboardingProvider;
    this.togglesProvider = togglesProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.espotUtilProvider = espotUtilProvider;
  }

  public static MembersInjector<SavingsCenterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SavingsCenterShipUtil> savingsCenterShipUtilProvider,
      Provider<FeatureOnboarding> featureOnboardingProvider,
      Provider<Toggles> togglesProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<EspotUtil> espotUtilProvider) {
    // Static counterpart of the constructor: it stores the same seven providers without calling
    // any of them, so no dependency is created until injectMembers runs.
    return new SavingsCenterFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, savingsCenterShipUtilProvider, featureOnboardingProvider, togglesProvider, lafSelectorsProvider, espotUtilProvider);
  }

  @Override
  public void injectMembers(SavingsCenterFragment instance) {
    // The base-class field is set first, then this class's fields in declaration order. Each value
    // is fetched with get() at this moment, so a provider that throws leaves every field after it
    // unassigned.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSavingsCenterShipUtil(instance, savingsCenterShipUtilProvider.get());
    injectFeatureOnboarding(instance, featureOnboardingProvider.get());
    injectToggles(instance, togglesProvider.get());
    injectLafSelectors(instance, lafSelectorsProvider.get());
    injectEspotUtil(instance, espotUtilProvider.get());
  }

  // Each setter below writes the named field directly, so the field in SavingsCenterFragment must
  // not be private; the annotation records that field's fully qualified name.
  @InjectedFieldSignature("com.taltelin.mobile.savings.landing.view.SavingsCenterFragment.viewModelFactory")
  public static void injectViewModelFactory(SavingsCenterFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.savings.landing.view.SavingsCenterFragment.savingsCenterShipUtil")
  public static void injectSavingsCenterShipUtil(SavingsCenterFragment instance,
      SavingsCenterShipUtil savingsCenterShipUtil) {
    instance.savingsCenterShipUtil = savingsCenterShipUtil;
  }

  @InjectedFieldSignature("com.taltelin.mobile.savings.landing.view.SavingsCenterFragment.featureOnboarding")
  public static void injectFeatureOnboarding(SavingsCenterFragment instance,
      FeatureOnboarding featureOnboarding) {
    instance.featureOnboarding = featureOnboarding;
  }

  @InjectedFieldSignature("com.taltelin.mobile.savings.landing.view.SavingsCenterFragment.toggles")
  public static void injectToggles(SavingsCenterFragment instance, Toggles toggles) {
    instance.toggles = toggles;
  }

  @InjectedFieldSignature("com.taltelin.mobile.savings.landing.view.SavingsCenterFragment.lafSelectors")
  public static void injectLafSelectors(SavingsCenterFragment instance,
      LAFSelectors lafSelectors) {
    instance.lafSelectors = lafSelectors;
  }

  @InjectedFieldSignature("com.taltelin.mobile.savings.landing.view.SavingsCenterFragment.espotUtil")
  public static void injectEspotUtil(SavingsCenterFragment instance, EspotUtil espotUtil) {
    instance.espotUtil = espotUtil;
  }
}
