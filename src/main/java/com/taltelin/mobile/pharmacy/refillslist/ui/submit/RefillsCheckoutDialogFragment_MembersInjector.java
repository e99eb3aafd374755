/*
 * Sets the presenter field of an existing RefillsCheckoutDialogFragment. The constructor or create
 * stores a Provider, and each injectMembers call pulls a presenter from it and passes it to
 * injectPresenter, which assigns the field.
 */
package com.taltelin.mobile.pharmacy.refillslist.ui.submit;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RefillsCheckoutDialogFragment_MembersInjector implements MembersInjector<RefillsCheckoutDialogFragment> {
  private final Provider<RefillsCheckoutOrderDialogContract.Presenter> presenterProvider;

  public RefillsCheckoutDialogFragment_MembersInjector(
      Provider<RefillsCheckoutOrderDialogContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RefillsCheckoutDialogFragment> create(
      Provider<RefillsCheckoutOrderDialogContract.Presenter> presenterProvider) {
    return new RefillsCheckoutDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RefillsCheckoutDialogFragment instance) {
    // get runs on every injection, so whether two fragments share one presenter depends on how the
    // provider is scoped, not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.refillslist.ui.submit.RefillsCheckoutDialogFragment.presenter")
  public static void injectPresenter(RefillsCheckoutDialogFragment instance,
      RefillsCheckoutOrderDialogContract.Presenter presenter) {
    // The field is written directly, so it must be visible from this package, and the static
    // method can also set a presenter without any provider.
    instance.presenter = presenter;
  }
}
