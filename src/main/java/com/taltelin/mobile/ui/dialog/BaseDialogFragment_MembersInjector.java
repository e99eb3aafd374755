/*
 * Sets BaseDialogFragment.androidInjector from a Provider. injectMembers gets one
 * DispatchingAndroidInjector per call and passes it to the public static injectAndroidInjector.
 * ProgressDialogFragment_MembersInjector also calls this setter to fill the same inherited field
 * on its subclass.
 */
package com.taltelin.mobile.ui.dialog;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BaseDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BaseDialogFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.ui.dialog.BaseDialogFragment.androidInjector")
  public static void injectAndroidInjector(BaseDialogFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // A direct field assignment with no null check. A null from the provider would be stored as
    // is.
    instance.androidInjector = androidInjector;
  }
}
