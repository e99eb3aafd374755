/*
 * Dagger-generated injector that fills FavoritesActivity's three injected dependencies. The
 * constructor or create stores one provider per dependency; injectMembers calls get on each and
 * assigns the results in a fixed order: the Android injector through the base activity's injector,
 * then lafSelectors, then userManagerComponent. The static inject methods assign the fields
 * directly, which needs them to be non-private and in the same package. Injection has to finish
 * before onCreate, since onCreate reads both fields.
 */
package com.taltelin.mobile.favorites.view.controller;

import com.taltelin.mobile.fragments.common.AbstractFragmentActivity_MembersInjector;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;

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
public final class FavoritesActivity_MembersInjector implements MembersInjector<FavoritesActivity> {
  // Each provider is asked for a value only when injectMembers runs, not when the injector is
  // built.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<TaltelinUserManagerComponent> userManagerComponentProvider;

  public FavoritesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.userManagerComponentProvider = userManagerComponentProvider;
  }

  public static MembersInjector<FavoritesActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider) {
    return new FavoritesActivity_MembersInjector(androidInjectorProvider, lafSelectorsProvider, userManagerComponentProvider);
  }

  // Each provider's get is called once per instance, so the provider decides whether injected
  // objects are shared or new.
  @Override
  public void injectMembers(FavoritesActivity instance) {
    AbstractFragmentActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectLafSelectors(instance, lafSelectorsProvider.get());
    injectUserManagerComponent(instance, userManagerComponentProvider.get());
  }

  // The annotation records which field this method writes, by its fully qualified name.
  @InjectedFieldSignature("com.taltelin.mobile.favorites.view.controller.FavoritesActivity.lafSelectors")
  public static void injectLafSelectors(FavoritesActivity instance, LAFSelectors lafSelectors) {
    instance.lafSelectors = lafSelectors;
  }

  @InjectedFieldSignature("com.taltelin.mobile.favorites.view.controller.FavoritesActivity.userManagerComponent")
  public static void injectUserManagerComponent(FavoritesActivity instance,
      TaltelinUserManagerComponent userManagerComponent) {
    instance.userManagerComponent = userManagerComponent;
  }
}
