/*
 * Fills an AuthenticationWebActivity's two injected dependencies from providers kept since
 * construction. In injectMembers, the Android injector goes to BaseActivity_MembersInjector before
 * this class assigns viewModelFactory, so the base part of the activity is set before its own
 * field.
 */
package com.taltelin.mobile.authentication.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthenticationWebActivity_MembersInjector implements MembersInjector<AuthenticationWebActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only stores references; neither provider is queried until injectMembers runs, so creating the
   * injector fetches no values.
   */
  public AuthenticationWebActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AuthenticationWebActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AuthenticationWebActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AuthenticationWebActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field named in the annotation directly, with no null check. It can be used on its
   * own, without an injector instance.
   */
  @InjectedFieldSignature("com.taltelin.mobile.authentication.ui.AuthenticationWebActivity.viewModelFactory")
  public static void injectViewModelFactory(AuthenticationWebActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
