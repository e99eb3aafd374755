/*
 * Sets the injected fields of WeeklyAdCircularsFragment from eight providers. The constructor and
 * create only keep the providers. injectMembers resolves each one and writes its value: first the
 * android injector, through BaseFragment_MembersInjector, and then the fragment's seven own
 * fields. Each static inject method writes one package-visible field directly and can be called
 * alone with an already resolved value. No field is set before injectMembers runs, and nothing
 * here checks a provided value for null.
 */
package com.taltelin.mobile.circular.view;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.circular.service.WeeklyAdShipUtil;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.toggle.Toggles;
import com.taltelin.mobile.ui.BaseFragment_MembersInjector;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WeeklyAdCircularsFragment_MembersInjector implements MembersInjector<WeeklyAdCircularsFragment> {
  /**
   * Feeds the field owned by BaseFragment, which is set through BaseFragment_MembersInjector
   * rather than by a method of this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider;

  /**
   * Only one view-model factory provider is taken here, and its value goes to the fragment's own
   * viewModelFactory field.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<WeeklyAdShipUtil> weeklyAdShipUtilProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<Toggles> togglesProvider;

  /**
   * Parameter order matches create and the order used by injectMembers. Every parameter type
   * differs, so a misordered call fails to compile rather than crossing values.
   */
  public WeeklyAdCircularsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<WeeklyAdShipUtil> weeklyAdShipUtilProvider,
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Toggles> togglesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.taltelinUserManagerComponentProvider = taltelinUserManagerComponentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.weeklyAdShipUtilProvider = weeklyAdShipUtilProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.togglesProvider = togglesProvider;
  }

  /**
   * Entry point for the component; it returns the injector through the MembersInjector interface,
   * hiding the concrete class.
   */
  public static MembersInjector<WeeklyAdCircularsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<WeeklyAdShipUtil> weeklyAdShipUtilProvider,
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Toggles> togglesProvider) {
    return new WeeklyAdCircularsFragment_MembersInjector(androidInjectorProvider, taltelinUserManagerComponentProvider, viewModelFactoryProvider, configurationComponentProvider, weeklyAdShipUtilProvider, taltelinBannerProvider, lafSelectorsProvider, togglesProvider);
  }

  /**
   * Resolves the eight providers in declaration order, one get each per call, so a provider that
   * creates objects yields new ones on every injection.
   */
  @Override
  public void injectMembers(WeeklyAdCircularsFragment instance) {
    // The base-class field goes first, so the inherited injector is in place before the fragment's
    // own members are written.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectTaltelinUserManagerComponent(instance, taltelinUserManagerComponentProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConfigurationComponent(instance, configurationComponentProvider.get());
    injectWeeklyAdShipUtil(instance, weeklyAdShipUtilProvider.get());
    injectTaltelinBanner(instance, taltelinBannerProvider.get());
    injectLafSelectors(instance, lafSelectorsProvider.get());
    // Toggles is assigned last; no ordering dependency among these seven assignments shows here,
    // since each writes a distinct field.
    injectToggles(instance, togglesProvider.get());
  }

  /**
   * Each method below writes exactly the field named in its InjectedFieldSignature, with no checks
   * or side effects.
   */
  @InjectedFieldSignature("com.taltelin.mobile.circular.view.WeeklyAdCircularsFragment.taltelinUserManagerComponent")
  public static void injectTaltelinUserManagerComponent(WeeklyAdCircularsFragment instance,
      TaltelinUserManagerComponent taltelinUserManagerComponent) {
    instance.taltelinUserManagerComponent = taltelinUserManagerComponent;
  }

  @InjectedFieldSignature("com.taltelin.mobile.circular.view.WeeklyAdCircularsFragment.viewModelFactory")
  public static void injectViewModelFactory(WeeklyAdCircularsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.circular.view.WeeklyAdCircularsFragment.configurationComponent")
  public static void injectConfigurationComponent(WeeklyAdCircularsFragment instance,
      ConfigurationComponent configurationComponent) {
    instance.configurationComponent = configurationComponent;
  }

  /**
   * Takes a built WeeklyAdShipUtil, so other code can set the field without a provider.
   */
  @InjectedFieldSignature("com.taltelin.mobile.circular.view.WeeklyAdCircularsFragment.weeklyAdShipUtil")
  public static void injectWeeklyAdShipUtil(WeeklyAdCircularsFragment instance,
      WeeklyAdShipUtil weeklyAdShipUtil) {
    instance.weeklyAdShipUtil = weeklyAdShipUtil;
  }

  @InjectedFieldSignature("com.taltelin.mobile.circular.view.WeeklyAdCircularsFragment.taltelinBanner")
  public static void injectTaltelinBanner(WeeklyAdCircularsFragment instance,
      TaltelinBanner taltelinBanner) {
    instance.taltelinBanner = taltelinBanner;
  }

  @InjectedFieldSignature("com.taltelin.mobile.circular.view.WeeklyAdCircularsFragment.lafSelectors")
  public static void injectLafSelectors(WeeklyAdCircularsFragment instance,
      LAFSelectors lafSelectors) {
    instance.lafSelectors = lafSelectors;
  }

  /**
   * Same pattern as the others: a direct assignment to the package-visible toggles field.
   */
  @InjectedFieldSignature("com.taltelin.mobile.circular.view.WeeklyAdCircularsFragment.toggles")
  public static void injectToggles(WeeklyAdCircularsFragment instance, Toggles toggles) {
    instance.toggles = toggles;
  }
}
