/*
 * Fills the injectable fields of a LocatorTestingActivity. injectMembers first sets the Android
 * injector through BaseActivity's member injector, then assigns the Locator field, and it reads
 * each provider at that moment. create and the constructor only store the providers.
 */
package com.taltelin.mobile.util;

import com.taltelin.mobile.locator.Locator;
import com.taltelin.mobile.ui.BaseActivity_MembersInjector;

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
public final class LocatorTestingActivity_MembersInjector implements MembersInjector<LocatorTestingActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Locator> locatorProvider;

  public LocatorTestingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Locator> locatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.locatorProvider = locatorProvider;
  }

  public static MembersInjector<LocatorTestingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Locator> locatorProvider) {
    return new LocatorTestingActivity_MembersInjector(androidInjectorProvider, locatorProvider);
  }

  @Override
  public void injectMembers(LocatorTestingActivity instance) {
    // The base-class member is set before the subclass field, following the class hierarchy.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectLocator(instance, locatorProvider.get());
  }

  // Assigns the field directly, so locator must stay non-private and reachable from this package;
  // the annotation names the exact field being written.
  @InjectedFieldSignature("com.taltelin.mobile.util.LocatorTestingActivity.locator")
  public static void injectLocator(LocatorTestingActivity instance, Locator locator) {
    instance.locator = locator;
  }
}
