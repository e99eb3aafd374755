/*
 * Fills the injected fields of a LoadingActivity from nine Provider objects that the injector
 * keeps for its whole lifetime. The constructor, or the static create method, only stores the
 * providers. Each injectMembers call then asks every provider for a value and passes it to a
 * static setter that assigns the matching field on the activity. The Android injector goes through
 * BaseActivity_MembersInjector, so the base-class field is set before the eight fields of
 * LoadingActivity. The static setters are public, so a single field can also be set directly, for
 * example from a test, without any providers.
 */
package com.taltelin.mobile.loading;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.bootstrap.BootstrapNotifier;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.home.logout.SignOutManager;
import com.taltelin.mobile.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoadingActivity_MembersInjector implements MembersInjector<LoadingActivity> {
  // Holds the DispatchingAndroidInjector. Its value goes to the base-activity injector, not to a
  // setter in this class.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TaltelinContext> taltelinContextProvider;

  private final Provider<BootstrapNotifier> bootstrapNotifierProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<CCPAUtil> ccpaUtilProvider;

  private final Provider<SignOutManager> signOutManagerProvider;

  private final Provider<TaltelinPreferencesManager> preferencesManagerProvider;

  // Only stores the providers and calls none of them, so no dependency is created until
  // injectMembers runs.
  public LoadingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaltelinContext> taltelinContextProvider,
      Provider<BootstrapNotifier> bootstrapNotifierProvider,
      Provider<TaltelinBanner> bannerProvider,
      Provider<CCPAUtil> ccpaUtilProvider,
      Provider<SignOutManager> signOutManagerProvider,
      Provider<TaltelinPreferencesManager> preferencesManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.taltelinContextProvider = taltelinContextProvider;
    this.bootstrapNotifierProvider = bootstrapNotifierProvider;
    this.bannerProvider = bannerProvider;
    this.ccpaUtilProvider = ccpaUtilProvider;
    this.signOutManagerProvider = signOutManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  // Static entry point that returns a new injector over the same nine providers. The arguments are
  // in the same order as the constructor's.
  public static MembersInjector<LoadingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaltelinContext> taltelinContextProvider,
      Provider<BootstrapNotifier> bootstrapNotifierProvider,
      Provider<TaltelinBanner> bannerProvider,
      Provider<CCPAUtil> ccpaUtilProvider,
      Provider<SignOutManager> signOutManagerProvider,
      Provider<TaltelinPreferencesManager> preferencesManagerProvider) {
    return new LoadingActivity_MembersInjector(androidInjectorProvider, configurationComponentProvider, viewModelFactoryProvider, taltelinContextProvider, bootstrapNotifierProvider, bannerProvider, ccpaUtilProvider, signOutManagerProvider, preferencesManagerProvider);
  }

  // Calls get() on every provider again for each activity. Whether two activities share an
  // instance therefore depends on how each provider is scoped. If a provider throws, injection
  // stops and every field after it in this order stays unset.
  @Override
  public void injectMembers(LoadingActivity instance) {
    // Sets the base-class field first, through that class's own injector, before any
    // LoadingActivity field is assigned.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectConfigurationComponent(instance, configurationComponentProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTaltelinContext(instance, taltelinContextProvider.get());
    injectBootstrapNotifier(instance, bootstrapNotifierProvider.get());
    injectBanner(instance, bannerProvider.get());
    injectCcpaUtil(instance, ccpaUtilProvider.get());
    injectSignOutManager(instance, signOutManagerProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  // Writes the field directly, so the field must be visible from this package. The annotation
  // gives the fully qualified name of the field this setter targets.
  @InjectedFieldSignature("com.taltelin.mobile.loading.LoadingActivity.configurationComponent")
  public static void injectConfigurationComponent(LoadingActivity instance,
      ConfigurationComponent configurationComponent) {
    instance.configurationComponent = configurationComponent;
  }

  @InjectedFieldSignature("com.taltelin.mobile.loading.LoadingActivity.viewModelFactory")
  public static void injectViewModelFactory(LoadingActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.loading.LoadingActivity.taltelinContext")
  public static void injectTaltelinContext(LoadingActivity instance, TaltelinContext taltelinContext) {
    instance.taltelinContext = taltelinContext;
  }

  @InjectedFieldSignature("com.taltelin.mobile.loading.LoadingActivity.bootstrapNotifier")
  public static void injectBootstrapNotifier(LoadingActivity instance,
      BootstrapNotifier bootstrapNotifier) {
    instance.bootstrapNotifier = bootstrapNotifier;
  }

  @InjectedFieldSignature("com.taltelin.mobile.loading.LoadingActivity.banner")
  public static void injectBanner(LoadingActivity instance, TaltelinBanner banner) {
    instance.banner = banner;
  }

  @InjectedFieldSignature("com.taltelin.mobile.loading.LoadingActivity.ccpaUtil")
  public static void injectCcpaUtil(LoadingActivity instance, CCPAUtil ccpaUtil) {
    instance.ccpaUtil = ccpaUtil;
  }

  @InjectedFieldSignature("com.taltelin.mobile.loading.LoadingActivity.signOutManager")
  public static void injectSignOutManager(LoadingActivity instance,
      SignOutManager signOutManager) {
    instance.signOutManager = signOutManager;
  }

  // This is the last field that injectMembers sets. Code reading preferencesManager during
  // injection could see it still null.
  @InjectedFieldSignature("com.taltelin.mobile.loading.LoadingActivity.preferencesManager")
  public static void injectPreferencesManager(LoadingActivity instance,
      TaltelinPreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
