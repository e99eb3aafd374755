/*
 * Completes injection of an existing CardManagementActivity by writing two fields. The Android
 * injector is set through the AbstractFragmentActivity helper, and the ViewModelProvider.Factory
 * is stored in the activity's viewModelFactory field. Each injectMembers() call reads both
 * providers again, so a repeat call overwrites both fields with whatever the providers return at
 * that time.
 */
package com.taltelin.mobile.wallet.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.fragments.common.AbstractFragmentActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CardManagementActivity_MembersInjector implements MembersInjector<CardManagementActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CardManagementActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CardManagementActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CardManagementActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CardManagementActivity instance) {
    // The parent class's field is filled before the activity's own field, through the
    // AbstractFragmentActivity static helper rather than a local method.
    AbstractFragmentActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A plain assignment with no null check of its own; the activity's viewModelFactory field must
   * be visible to this package for the write to compile.
   */
  @InjectedFieldSignature("com.taltelin.mobile.wallet.ui.CardManagementActivity.viewModelFactory")
  public static void injectViewModelFactory(CardManagementActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
