/*
 * Fills the injectable fields of an existing SavingsStreakRewardBottomSheetFragment. Its Android
 * injector field comes from the bottom-sheet dialog base class, so injectMembers sets that field
 * through the base class's injector rather than the plain fragment one. It then assigns the
 * fragment's own viewModelFactory. Both providers are resolved anew on every injectMembers call.
 */
package com.taltelin.mobile.savings.streak.view;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.dialog.AbstractBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SavingsStreakRewardBottomSheetFragment_MembersInjector implements MembersInjector<SavingsStreakRewardBottomSheetFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SavingsStreakRewardBottomSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SavingsStreakRewardBottomSheetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SavingsStreakRewardBottomSheetFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * The base-class field is set first, then the subclass field. A provider that throws here leaves
   * the fragment partly injected.
   */
  @Override
  public void injectMembers(SavingsStreakRewardBottomSheetFragment instance) {
    AbstractBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct assignment requires viewModelFactory to be at least package-visible. Because the method
   * is static, a component can set this one field without building the injector.
   */
  @InjectedFieldSignature("com.taltelin.mobile.savings.streak.view.SavingsStreakRewardBottomSheetFragment.viewModelFactory")
  public static void injectViewModelFactory(SavingsStreakRewardBottomSheetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
