/*
 * Fills the injectable fields of a RefillsFromListFragment from two providers. injectMembers first
 * sets the Android injector through the base fragment's injector, then sets the presenter field.
 * The static create factory and the static per-field setter let component code build this injector
 * or set one field directly.
 */
package com.taltelin.mobile.pharmacy.refillslist;

import com.taltelin.mobile.fragments.common.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RefillsFromListFragment_MembersInjector implements MembersInjector<RefillsFromListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RefillsFromListPresenter> refillsFromListPresenterProvider;

  public RefillsFromListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RefillsFromListPresenter> refillsFromListPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.refillsFromListPresenterProvider = refillsFromListPresenterProvider;
  }

  public static MembersInjector<RefillsFromListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RefillsFromListPresenter> refillsFromListPresenterProvider) {
    return new RefillsFromListFragment_MembersInjector(androidInjectorProvider, refillsFromListPresenterProvider);
  }

  @Override
  public void injectMembers(RefillsFromListFragment instance) {
    // The inherited field is set before the subclass field, and each provider's get is called once
    // per injection, so the provider's scope decides which instance arrives.
    AbstractFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRefillsFromListPresenter(instance, refillsFromListPresenterProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.refillslist.RefillsFromListFragment.refillsFromListPresenter")
  public static void injectRefillsFromListPresenter(RefillsFromListFragment instance,
      RefillsFromListPresenter refillsFromListPresenter) {
    // This is a plain field assignment, so the presenter field must be visible in this package,
    // and no null check is made.
    instance.refillsFromListPresenter = refillsFromListPresenter;
  }
}
