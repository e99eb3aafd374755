/*
 * Injects the five dependencies of an existing WeeklyAdsStorelessMarketFragment from providers
 * captured when the injector is built. In injectMembers, BaseFragment_MembersInjector first sets
 * the base fragment's Android injector. This class's static setters then assign the fragment's own
 * view-model factory, preferences manager, toggles and weekly-ad banner analytics fields, in that
 * order. The fragment's subcomponent in the savings center feature module installs
 * WeeklyAdCircularsModule, so bindings from that module are among those these providers can draw
 * on.
 */
package com.taltelin.mobile.savings.landing.view;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.circular.analytics.WeeklyAdBannerAnalytics;
import com.taltelin.mobile.context.TaltelinPreferencesManager;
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
public final class WeeklyAdsStorelessMarketFragment_MembersInjector implements MembersInjector<WeeklyAdsStorelessMarketFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider;

  private final Provider<Toggles> togglesProvider;

  // Fetched on each injectMembers call, so whether fragments share one analytics object depends on
  // how its binding is scoped.
  private final Provider<WeeklyAdBannerAnalytics> weeklyAdBannerAnalyticsProvider;

  public WeeklyAdsStorelessMarketFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider,
      Provider<Toggles> togglesProvider,
      Provider<WeeklyAdBannerAnalytics> weeklyAdBannerAnalyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.taltelinPreferencesManagerProvider = taltelinPreferencesManagerProvider;
    this.togglesProvider = togglesProvider;
    this.weeklyAdBannerAnalyticsProvider = weeklyAdBannerAnalyticsProvider;
  }

  // Does the same as the public constructor: it stores the five providers without calling them.
  public static MembersInjector<WeeklyAdsStorelessMarketFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider,
      Provider<Toggles> togglesProvider,
      Provider<WeeklyAdBannerAnalytics> weeklyAdBannerAnalyticsProvider) {
    return new WeeklyAdsStorelessMarketFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, taltelinPreferencesManagerProvider, togglesProvider, weeklyAdBannerAnalyticsProvider);
  }

  @Override
  public void injectMembers(WeeklyAdsStorelessMarketFragment instance) {
    // Base-class field first, then this class's fields; a provider that throws stops the sequence
    // and leaves the later fields unassigned.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTaltelinPreferencesManager(instance, taltelinPreferencesManagerProvider.get());
    injectToggles(instance, togglesProvider.get());
    injectWeeklyAdBannerAnalytics(instance, weeklyAdBannerAnalyticsProvider.get());
  }

  // Each setter assigns the field named in its annotation directly, so those fields must be
  // accessible from this package. A setter can also be called alone to set just one field.
  @InjectedFieldSignature("com.taltelin.mobile.savings.landing.view.WeeklyAdsStorelessMarketFragment.viewModelFactory")
  public static void injectViewModelFactory(WeeklyAdsStorelessMarketFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.savings.landing.view.WeeklyAdsStorelessMarketFragment.taltelinPreferencesManager")
  public static void injectTaltelinPreferencesManager(WeeklyAdsStorelessMarketFragment instance,
      TaltelinPreferencesManager taltelinPreferencesManager) {
    instance.taltelinPreferencesManager = taltelinPreferencesManager;
  }

  @InjectedFieldSignature("com.taltelin.mobile.savings.landing.view.WeeklyAdsStorelessMarketFragment.toggles")
  public static void injectToggles(WeeklyAdsStorelessMarketFragment instance, Toggles toggles) {
    instance.toggles = toggles;
  }

  @InjectedFieldSignature("com.taltelin.mobile.savings.landing.view.WeeklyAdsStorelessMarketFragment.weeklyAdBannerAnalytics")
  public static void injectWeeklyAdBannerAnalytics(WeeklyAdsStorelessMarketFragment instance,
      WeeklyAdBannerAnalytics weeklyAdBannerAnalytics) {
    instance.weeklyAdBannerAnalytics = weeklyAdBannerAnalytics;
  }
}
