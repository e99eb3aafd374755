/*
 * Sets the androidInjector field of AbstractFragmentActivity from its provider. injectMembers
 * performs that single assignment, pulling the value at call time. The public static
 * injectAndroidInjector lets other injectors set the same field, the way
 * ValidateSmsFragment_MembersInjector sets its inherited field through
 * BaseFragment_MembersInjector.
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
public final class AbstractFragmentActivity_MembersInjector implements MembersInjector<AbstractFragmentActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public AbstractFragmentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<AbstractFragmentActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new AbstractFragmentActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(AbstractFragmentActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.fragments.common.AbstractFragmentActivity.androidInjector")
  public static void injectAndroidInjector(AbstractFragmentActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // Writes the package-visible field directly; a non-null value here makes the activity's
    // androidInjector() skip the application fallback.
    instance.androidInjector = androidInjector;
  }
}
