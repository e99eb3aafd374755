/*
 * Sets the injectable fields of a RefillsCheckoutReviewOrderFragment from three providers.
 * injectMembers first passes the android injector to the base fragment's injector, then writes the
 * presenter and the Telemeter with the static helpers. Each helper is public, so a single field
 * can be set alone. Unlike the pickup fragment's injector, this one injects no user repo or
 * analytics manager, only a Telemeter.
 */
package com.taltelin.mobile.pharmacy.refillslist.ui.review;

import com.taltelin.mobile.fragments.common.AbstractFragment_MembersInjector;
import com.taltelin.telemetry.Telemeter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RefillsCheckoutReviewOrderFragment_MembersInjector implements MembersInjector<RefillsCheckoutReviewOrderFragment> {
  /**
   * Held here only to be forwarded to AbstractFragment_MembersInjector, which writes the base
   * class field.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RefillsCheckoutReviewOrderContract.Presenter> presenterProvider;

  private final Provider<Telemeter> telemeterProvider;

  public RefillsCheckoutReviewOrderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RefillsCheckoutReviewOrderContract.Presenter> presenterProvider,
      Provider<Telemeter> telemeterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.telemeterProvider = telemeterProvider;
  }

  public static MembersInjector<RefillsCheckoutReviewOrderFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RefillsCheckoutReviewOrderContract.Presenter> presenterProvider,
      Provider<Telemeter> telemeterProvider) {
    return new RefillsCheckoutReviewOrderFragment_MembersInjector(androidInjectorProvider, presenterProvider, telemeterProvider);
  }

  /**
   * Fetches one value from each provider per call. Calling it again on the same fragment replaces
   * all three fields.
   */
  @Override
  public void injectMembers(RefillsCheckoutReviewOrderFragment instance) {
    AbstractFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectTelemeter(instance, telemeterProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.refillslist.ui.review.RefillsCheckoutReviewOrderFragment.presenter")
  public static void injectPresenter(RefillsCheckoutReviewOrderFragment instance,
      RefillsCheckoutReviewOrderContract.Presenter presenter) {
    // A class in the same package assigns this field directly, so the presenter field must be at
    // least package-private. No null check is made.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.refillslist.ui.review.RefillsCheckoutReviewOrderFragment.telemeter")
  public static void injectTelemeter(RefillsCheckoutReviewOrderFragment instance,
      Telemeter telemeter) {
    instance.telemeter = telemeter;
  }
}
