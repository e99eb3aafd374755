/*
 * Fills the three injectable fields of a VerifyPhoneNumberActivity from providers held since
 * construction. injectMembers first sets the inherited Android injector through
 * BaseActivity_MembersInjector, then the activity's ViewModelProvider.Factory, and last its
 * VerifyPhoneNavigationAction. Each provider is queried once per call, in that order. The two
 * static setters can also be used on their own to set a single field.
 */
package com.taltelin.mobile.verifyphone.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.BaseActivity_MembersInjector;
import com.taltelin.mobile.verifyphone.config.VerifyPhoneNavigationAction;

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
public final class VerifyPhoneNumberActivity_MembersInjector implements MembersInjector<VerifyPhoneNumberActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Adds the navigation dependency that the fragment injectors in this package do not take.
  private final Provider<VerifyPhoneNavigationAction> navigationActionProvider;

  public VerifyPhoneNumberActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<VerifyPhoneNavigationAction> navigationActionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationActionProvider = navigationActionProvider;
  }

  public static MembersInjector<VerifyPhoneNumberActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<VerifyPhoneNavigationAction> navigationActionProvider) {
    return new VerifyPhoneNumberActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, navigationActionProvider);
  }

  @Override
  public void injectMembers(VerifyPhoneNumberActivity instance) {
    // The superclass member comes first so the base activity is injected before its subclass
    // fields; the remaining two follow in field order.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationAction(instance, navigationActionProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.verifyphone.ui.VerifyPhoneNumberActivity.viewModelFactory")
  public static void injectViewModelFactory(VerifyPhoneNumberActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct assignment with no check, so the field must stay reachable from this package and a
    // null from the provider is stored unchanged.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.verifyphone.ui.VerifyPhoneNumberActivity.navigationAction")
  public static void injectNavigationAction(VerifyPhoneNumberActivity instance,
      VerifyPhoneNavigationAction navigationAction) {
    // Like the setter above, this writes only navigationAction and leaves the other fields as they
    // are.
    instance.navigationAction = navigationAction;
  }
}
