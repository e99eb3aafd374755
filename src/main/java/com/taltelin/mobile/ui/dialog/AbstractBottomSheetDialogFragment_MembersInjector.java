/*
 * Fills the androidInjector field of an AbstractBottomSheetDialogFragment from a Provider.
 * injectMembers asks the provider for a DispatchingAndroidInjector on each call and passes it to
 * the static injectAndroidInjector, which writes the field directly, so the field must be visible
 * from this package.
 */
package com.taltelin.mobile.ui.dialog;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AbstractBottomSheetDialogFragment_MembersInjector implements MembersInjector<AbstractBottomSheetDialogFragment> {
  /**
   * Whether each get() returns a new or a shared instance depends on how the provider is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public AbstractBottomSheetDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<AbstractBottomSheetDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new AbstractBottomSheetDialogFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(AbstractBottomSheetDialogFragment instance) {
    // The provider is queried once per injectMembers call, so injecting the same fragment twice
    // replaces the field with whatever the second get() returns.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.ui.dialog.AbstractBottomSheetDialogFragment.androidInjector")
  public static void injectAndroidInjector(AbstractBottomSheetDialogFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
