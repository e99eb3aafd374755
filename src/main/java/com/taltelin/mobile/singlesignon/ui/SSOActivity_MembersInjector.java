/*
 * Fills the injectable fields of an SSOActivity from three providers held since construction.
 * injectMembers first sets the android injector through the base activity's injector. It then
 * assigns the view model factory and the user manager directly to the activity's fields. The
 * static inject methods can also be called on their own to set one field.
 */
package com.taltelin.mobile.singlesignon.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.fragments.common.AbstractFragmentActivity_MembersInjector;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SSOActivity_MembersInjector implements MembersInjector<SSOActivity> {
  /**
   * Read only inside injectMembers; each provider's get() runs once per injection, so whether
   * instances are shared depends on how each binding is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TaltelinUserManagerComponent> userManagerProvider;

  public SSOActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaltelinUserManagerComponent> userManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<SSOActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaltelinUserManagerComponent> userManagerProvider) {
    return new SSOActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(SSOActivity instance) {
    // The base class field is set before the SSOActivity fields, so superclass state is in place
    // when the subclass fields are assigned.
    AbstractFragmentActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Assigns the field directly, so SSOActivity.viewModelFactory must not be private; the
   * annotation records the field's full name.
   */
  @InjectedFieldSignature("com.taltelin.mobile.singlesignon.ui.SSOActivity.viewModelFactory")
  public static void injectViewModelFactory(SSOActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Direct assignment as above; SSOActivity.userManager has to be reachable from this package.
   */
  @InjectedFieldSignature("com.taltelin.mobile.singlesignon.ui.SSOActivity.userManager")
  public static void injectUserManager(SSOActivity instance,
      TaltelinUserManagerComponent userManager) {
    instance.userManager = userManager;
  }
}
