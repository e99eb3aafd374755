/*
 * Fills the injected fields of a CouponActivity after the activity exists. injectMembers reads
 * seven providers and hands each value to the injector of the class that owns the field. First
 * comes the base activity, then the navigation activity layer, then CouponActivity's own fields
 * through the static methods at the end of this class. Those static methods can also be called
 * alone to set a single field.
 */
package com.taltelin.mobile.coupon.view;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.bootstrap.BootstrapNotifier;
import com.taltelin.mobile.instore.utils.InStoreComponentUtils;
import com.taltelin.mobile.search.view.util.EmojiInterpreter;
import com.taltelin.mobile.ui.BaseActivity_MembersInjector;
import com.taltelin.mobile.ui.navigation.NavigationMenuAction;
import com.taltelin.mobile.ui.navigation.ViewBindingNavigationActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CouponActivity_MembersInjector implements MembersInjector<CouponActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BootstrapNotifier> bootstrapNotifierProvider;

  private final Provider<NavigationMenuAction> navigationMenuActionProvider;

  /**
   * Passed to the navigation activity's injector, not to CouponActivity's own viewModelFactory
   * field.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Same type as viewModelFactoryProvider, so swapping the two in the constructor or create still
   * compiles but hands each layer the other's factory.
   */
  private final Provider<ViewModelProvider.Factory> couponViewModelFactoryProvider;

  private final Provider<InStoreComponentUtils> inStoreComponentUtilsProvider;

  private final Provider<EmojiInterpreter> emojiInterpreterProvider;

  /**
   * Only stores the providers; none is resolved until injectMembers runs.
   */
  public CouponActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BootstrapNotifier> bootstrapNotifierProvider,
      Provider<NavigationMenuAction> navigationMenuActionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> couponViewModelFactoryProvider,
      Provider<InStoreComponentUtils> inStoreComponentUtilsProvider,
      Provider<EmojiInterpreter> emojiInterpreterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bootstrapNotifierProvider = bootstrapNotifierProvider;
    this.navigationMenuActionProvider = navigationMenuActionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.couponViewModelFactoryProvider = couponViewModelFactoryProvider;
    this.inStoreComponentUtilsProvider = inStoreComponentUtilsProvider;
    this.emojiInterpreterProvider = emojiInterpreterProvider;
  }

  public static MembersInjector<CouponActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BootstrapNotifier> bootstrapNotifierProvider,
      Provider<NavigationMenuAction> navigationMenuActionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> couponViewModelFactoryProvider,
      Provider<InStoreComponentUtils> inStoreComponentUtilsProvider,
      Provider<EmojiInterpreter> emojiInterpreterProvider) {
    return new CouponActivity_MembersInjector(androidInjectorProvider, bootstrapNotifierProvider, navigationMenuActionProvider, viewModelFactoryProvider, couponViewModelFactoryProvider, inStoreComponentUtilsProvider, emojiInterpreterProvider);
  }

  @Override
  public void injectMembers(CouponActivity instance) {
    // Injects from the base class outward, so superclass members are set before the fields
    // CouponActivity declares.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewBindingNavigationActivity_MembersInjector.injectBootstrapNotifier(instance, bootstrapNotifierProvider.get());
    ViewBindingNavigationActivity_MembersInjector.injectNavigationMenuAction(instance, navigationMenuActionProvider.get());
    ViewBindingNavigationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // CouponActivity.viewModelFactory receives the second factory provider; the previous line gave
    // the first one to the navigation activity layer. Only position keeps the two apart.
    injectViewModelFactory(instance, couponViewModelFactoryProvider.get());
    injectInStoreComponentUtils(instance, inStoreComponentUtilsProvider.get());
    injectEmojiInterpreter(instance, emojiInterpreterProvider.get());
  }

  /**
   * Writes the field directly, so CouponActivity.viewModelFactory must be visible to this package;
   * the annotation names the exact field this method sets.
   */
  @InjectedFieldSignature("com.taltelin.mobile.coupon.view.CouponActivity.viewModelFactory")
  public static void injectViewModelFactory(CouponActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Direct field write like injectViewModelFactory; called last-but-one in injectMembers.
   */
  @InjectedFieldSignature("com.taltelin.mobile.coupon.view.CouponActivity.inStoreComponentUtils")
  public static void injectInStoreComponentUtils(CouponActivity instance,
      InStoreComponentUtils inStoreComponentUtils) {
    instance.inStoreComponentUtils = inStoreComponentUtils;
  }

  /**
   * Final step of injectMembers; writes CouponActivity.emojiInterpreter directly with the value
   * given.
   */
  @InjectedFieldSignature("com.taltelin.mobile.coupon.view.CouponActivity.emojiInterpreter")
  public static void injectEmojiInterpreter(CouponActivity instance,
      EmojiInterpreter emojiInterpreter) {
    instance.emojiInterpreter = emojiInterpreter;
  }
}
