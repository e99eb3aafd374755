/*
 * Injects the two fields of WeeklyAdItemDetailsActivity: the android injector, set through
 * BaseActivity_MembersInjector, and the activity's own inStoreComponentUtils. The providers are
 * stored at construction and resolved only inside injectMembers, once per call, with the
 * base-class field first.
 */
package com.taltelin.mobile.circular.view;

import com.taltelin.mobile.instore.utils.InStoreComponentUtils;
import com.taltelin.mobile.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WeeklyAdItemDetailsActivity_MembersInjector implements MembersInjector<WeeklyAdItemDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InStoreComponentUtils> inStoreComponentUtilsProvider;

  /**
   * The two parameters have different types, so a swapped argument is caught at compile time.
   */
  public WeeklyAdItemDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InStoreComponentUtils> inStoreComponentUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.inStoreComponentUtilsProvider = inStoreComponentUtilsProvider;
  }

  public static MembersInjector<WeeklyAdItemDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InStoreComponentUtils> inStoreComponentUtilsProvider) {
    return new WeeklyAdItemDetailsActivity_MembersInjector(androidInjectorProvider, inStoreComponentUtilsProvider);
  }

  /**
   * Calling this again on the same activity replaces both fields with whatever the providers
   * return then.
   */
  @Override
  public void injectMembers(WeeklyAdItemDetailsActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectInStoreComponentUtils(instance, inStoreComponentUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay visible from this package; the value is stored
   * unchecked, null included.
   */
  @InjectedFieldSignature("com.taltelin.mobile.circular.view.WeeklyAdItemDetailsActivity.inStoreComponentUtils")
  public static void injectInStoreComponentUtils(WeeklyAdItemDetailsActivity instance,
      InStoreComponentUtils inStoreComponentUtils) {
    instance.inStoreComponentUtils = inStoreComponentUtils;
  }
}
