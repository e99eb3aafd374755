/*
 * Sets the androidInjector field of AbstractFragment from its provider. injectMembers does that
 * one assignment, taking the value when injection runs. The public static injectAndroidInjector
 * exposes the same assignment for use by other injectors.
 */
package com.taltelin.mobile.fragments.common;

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
public final class AbstractFragment_MembersInjector implements MembersInjector<AbstractFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public AbstractFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<AbstractFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new AbstractFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(AbstractFragment instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.fragments.common.AbstractFragment.androidInjector")
  public static void injectAndroidInjector(AbstractFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // Once set, AbstractFragment.androidInjector() uses this dispatcher instead of falling back to
    // the host activity's injector.
    instance.androidInjector = androidInjector;
  }
}
