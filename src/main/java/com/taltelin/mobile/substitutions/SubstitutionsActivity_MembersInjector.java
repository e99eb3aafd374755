/*
 * Fills the injectable fields of a SubstitutionsActivity that already exists. injectMembers first
 * delegates the inherited field to BaseActivity_MembersInjector, then sets the activity's own
 * view-model factory, configuration component and user manager. Each value is taken from its
 * provider at injection time. The static inject methods each write a single field directly, so
 * they can also be used one at a time.
 */
package com.taltelin.mobile.substitutions;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.ui.BaseActivity_MembersInjector;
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
public final class SubstitutionsActivity_MembersInjector implements MembersInjector<SubstitutionsActivity> {
  // Provider for the DispatchingAndroidInjector field declared on the base activity, not on
  // SubstitutionsActivity itself.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<TaltelinUserManagerComponent> userManagerProvider;

  public SubstitutionsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<TaltelinUserManagerComponent> userManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<SubstitutionsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<TaltelinUserManagerComponent> userManagerProvider) {
    return new SubstitutionsActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, configurationComponentProvider, userManagerProvider);
  }

  // Must be called on an existing instance before any code that relies on these four fields runs,
  // since this method is what assigns them.
  @Override
  public void injectMembers(SubstitutionsActivity instance) {
    // The base-class field is set first through the superclass injector, reusing that logic
    // instead of assigning the field here.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConfigurationComponent(instance, configurationComponentProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  // The signature annotation records the fully qualified field this method writes. The field must
  // be reachable from this package, because it is assigned directly rather than through a setter.
  @InjectedFieldSignature("com.taltelin.mobile.substitutions.SubstitutionsActivity.viewModelFactory")
  public static void injectViewModelFactory(SubstitutionsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.substitutions.SubstitutionsActivity.configurationComponent")
  public static void injectConfigurationComponent(SubstitutionsActivity instance,
      ConfigurationComponent configurationComponent) {
    instance.configurationComponent = configurationComponent;
  }

  @InjectedFieldSignature("com.taltelin.mobile.substitutions.SubstitutionsActivity.userManager")
  public static void injectUserManager(SubstitutionsActivity instance,
      TaltelinUserManagerComponent userManager) {
    instance.userManager = userManager;
  }
}
