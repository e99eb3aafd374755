/*
 * Fills the injectable fields of a DidYouForgetFragment. injectMembers resolves three providers.
 * The Android injector goes to AbstractBottomSheetDialogFragment_MembersInjector's static helper,
 * and the view model factory and recommendations utility go to the static helpers declared here.
 * The view model factory stored here is a ViewModelProvider.Factory. DidYouForgetViewModel_Factory
 * in this package also takes a RecommendationsUtil provider, and whether both receive the same
 * instance depends on how those providers are scoped.
 */
package com.taltelin.mobile.cart.ui.didyouforget;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.productrecommendations.util.RecommendationsUtil;
import com.taltelin.mobile.ui.dialog.AbstractBottomSheetDialogFragment_MembersInjector;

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
public final class DidYouForgetFragment_MembersInjector implements MembersInjector<DidYouForgetFragment> {
  // Read only in injectMembers and passed on to the bottom sheet dialog fragment injector's
  // helper.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RecommendationsUtil> recommendationsUtilProvider;

  // The constructor only stores the providers. Nothing is resolved until injectMembers is called.
  public DidYouForgetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RecommendationsUtil> recommendationsUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.recommendationsUtilProvider = recommendationsUtilProvider;
  }

  public static MembersInjector<DidYouForgetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RecommendationsUtil> recommendationsUtilProvider) {
    return new DidYouForgetFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, recommendationsUtilProvider);
  }

  @Override
  public void injectMembers(DidYouForgetFragment instance) {
    // Resolution order is Android injector, view model factory, recommendations utility. An
    // exception from an earlier provider leaves the later fields unassigned.
    AbstractBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRecommendationsUtil(instance, recommendationsUtilProvider.get());
  }

  // Writes the fragment's viewModelFactory field directly. There is no null check, and a repeated
  // call replaces the previous value.
  @InjectedFieldSignature("com.taltelin.mobile.cart.ui.didyouforget.DidYouForgetFragment.viewModelFactory")
  public static void injectViewModelFactory(DidYouForgetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Same direct field assignment as injectViewModelFactory, targeting recommendationsUtil.
  @InjectedFieldSignature("com.taltelin.mobile.cart.ui.didyouforget.DidYouForgetFragment.recommendationsUtil")
  public static void injectRecommendationsUtil(DidYouForgetFragment instance,
      RecommendationsUtil recommendationsUtil) {
    instance.recommendationsUtil = recommendationsUtil;
  }
}
