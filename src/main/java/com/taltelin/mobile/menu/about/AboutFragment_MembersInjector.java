/*
 * Fills the injectable fields of an AboutFragment from eight providers that are handed over once,
 * at construction. Each injectMembers call takes one value from every provider and passes it to a
 * static setter for that field. The androidInjector field is the exception: it goes through the
 * base fragment's injector instead of a setter in this class. The setters assign straight to the
 * fragment's fields, so those fields must be visible from this package. Any setter can also be
 * called on its own to set a single field.
 */
package com.taltelin.mobile.menu.about;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.Build;
import com.taltelin.mobile.analyticsmanager.AnalyticsManager;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.toggle.Toggles;
import com.taltelin.mobile.ui.BaseFragment_MembersInjector;
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  /**
   * Every provider is queried again on each injectMembers call. Whether get() returns a shared
   * instance or a new one depends on the binding behind the provider, not on this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<ApplicationEnvironmentComponent> environmentProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<Build> buildProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The providers are only stored here and not called, so nothing is resolved until injectMembers
   * runs. The parameter order must stay the same as in create.
   */
  public AboutFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TaltelinBanner> bannerProvider, Provider<Toggles> togglesProvider,
      Provider<ApplicationEnvironmentComponent> environmentProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Build> buildProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bannerProvider = bannerProvider;
    this.togglesProvider = togglesProvider;
    this.environmentProvider = environmentProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.buildProvider = buildProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<AboutFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TaltelinBanner> bannerProvider, Provider<Toggles> togglesProvider,
      Provider<ApplicationEnvironmentComponent> environmentProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Build> buildProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AboutFragment_MembersInjector(androidInjectorProvider, bannerProvider, togglesProvider, environmentProvider, analyticsManagerProvider, lafSelectorsProvider, buildProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    // The base fragment's field is set first, then the About fields in a fixed order, each get()
    // running just before its setter. If a provider throws, the fields before it are already set
    // and the later ones stay unset.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectBanner(instance, bannerProvider.get());
    injectToggles(instance, togglesProvider.get());
    injectEnvironment(instance, environmentProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectLafSelectors(instance, lafSelectorsProvider.get());
    injectBuild(instance, buildProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the fully qualified field this setter writes. The setter does a plain
   * assignment with no null check, so a null from a provider lands in the field as null.
   */
  @InjectedFieldSignature("com.taltelin.mobile.menu.about.AboutFragment.banner")
  public static void injectBanner(AboutFragment instance, TaltelinBanner banner) {
    instance.banner = banner;
  }

  @InjectedFieldSignature("com.taltelin.mobile.menu.about.AboutFragment.toggles")
  public static void injectToggles(AboutFragment instance, Toggles toggles) {
    instance.toggles = toggles;
  }

  @InjectedFieldSignature("com.taltelin.mobile.menu.about.AboutFragment.environment")
  public static void injectEnvironment(AboutFragment instance,
      ApplicationEnvironmentComponent environment) {
    instance.environment = environment;
  }

  @InjectedFieldSignature("com.taltelin.mobile.menu.about.AboutFragment.analyticsManager")
  public static void injectAnalyticsManager(AboutFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.taltelin.mobile.menu.about.AboutFragment.lafSelectors")
  public static void injectLafSelectors(AboutFragment instance, LAFSelectors lafSelectors) {
    instance.lafSelectors = lafSelectors;
  }

  @InjectedFieldSignature("com.taltelin.mobile.menu.about.AboutFragment.build")
  public static void injectBuild(AboutFragment instance, Build build) {
    instance.build = build;
  }

  @InjectedFieldSignature("com.taltelin.mobile.menu.about.AboutFragment.viewModelFactory")
  public static void injectViewModelFactory(AboutFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
