/*
 * Injects WeeklyAdItemDetailsBottomSheetFragment from five providers. The android injector is set
 * through AbstractBottomSheetDialogFragment_MembersInjector, and the other four fields are
 * declared on this fragment and set by the static methods below. injectMembers resolves each
 * provider once per call, base-class field first, and assigns the results unchecked.
 */
package com.taltelin.mobile.circular.view;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.circular.service.WeeklyAdShipUtil;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.ui.dialog.AbstractBottomSheetDialogFragment_MembersInjector;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WeeklyAdItemDetailsBottomSheetFragment_MembersInjector implements MembersInjector<WeeklyAdItemDetailsBottomSheetFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Despite its name this holds a provider of ViewModelProvider.Factory, and the target field
   * viewModelProvider likewise stores a factory, not a ViewModelProvider.
   */
  private final Provider<ViewModelProvider.Factory> viewModelProvider;

  private final Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider;

  /**
   * The fragment receives a WeeklyAdShipUtil, which WeeklyAdShipUtil_Factory builds from an
   * LAFSelectors, and also its own LAFSelectors through lafSelectorsProvider. Whether the two are
   * the same object depends on how the binding is scoped.
   */
  private final Provider<WeeklyAdShipUtil> weeklyAdShipUtilProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  /**
   * Argument order is the only contract with create; each parameter type differs, so a misordered
   * call does not compile.
   */
  public WeeklyAdItemDetailsBottomSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelProvider,
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider,
      Provider<WeeklyAdShipUtil> weeklyAdShipUtilProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.taltelinUserManagerComponentProvider = taltelinUserManagerComponentProvider;
    this.weeklyAdShipUtilProvider = weeklyAdShipUtilProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
  }

  /**
   * Returns the concrete injector typed as MembersInjector, which is all the component needs to
   * call injectMembers.
   */
  public static MembersInjector<WeeklyAdItemDetailsBottomSheetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelProvider,
      Provider<TaltelinUserManagerComponent> taltelinUserManagerComponentProvider,
      Provider<WeeklyAdShipUtil> weeklyAdShipUtilProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    return new WeeklyAdItemDetailsBottomSheetFragment_MembersInjector(androidInjectorProvider, viewModelProvider, taltelinUserManagerComponentProvider, weeklyAdShipUtilProvider, lafSelectorsProvider);
  }

  @Override
  public void injectMembers(WeeklyAdItemDetailsBottomSheetFragment instance) {
    // The base dialog fragment's field is set first, before the fragment-specific ones, matching
    // the order used by the other injectors in this package.
    AbstractBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
    injectTaltelinUserManagerComponent(instance, taltelinUserManagerComponentProvider.get());
    injectWeeklyAdShipUtil(instance, weeklyAdShipUtilProvider.get());
    injectLafSelectors(instance, lafSelectorsProvider.get());
  }

  /**
   * Writes the field directly; a null factory passed here is stored as is.
   */
  @InjectedFieldSignature("com.taltelin.mobile.circular.view.WeeklyAdItemDetailsBottomSheetFragment.viewModelProvider")
  public static void injectViewModelProvider(WeeklyAdItemDetailsBottomSheetFragment instance,
      ViewModelProvider.Factory viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  @InjectedFieldSignature("com.taltelin.mobile.circular.view.WeeklyAdItemDetailsBottomSheetFragment.taltelinUserManagerComponent")
  public static void injectTaltelinUserManagerComponent(
      WeeklyAdItemDetailsBottomSheetFragment instance,
      TaltelinUserManagerComponent taltelinUserManagerComponent) {
    instance.taltelinUserManagerComponent = taltelinUserManagerComponent;
  }

  @InjectedFieldSignature("com.taltelin.mobile.circular.view.WeeklyAdItemDetailsBottomSheetFragment.weeklyAdShipUtil")
  public static void injectWeeklyAdShipUtil(WeeklyAdItemDetailsBottomSheetFragment instance,
      WeeklyAdShipUtil weeklyAdShipUtil) {
    instance.weeklyAdShipUtil = weeklyAdShipUtil;
  }

  /**
   * Last of the four own-field writers; like the others it does nothing beyond the one assignment.
   */
  @InjectedFieldSignature("com.taltelin.mobile.circular.view.WeeklyAdItemDetailsBottomSheetFragment.lafSelectors")
  public static void injectLafSelectors(WeeklyAdItemDetailsBottomSheetFragment instance,
      LAFSelectors lafSelectors) {
    instance.lafSelectors = lafSelectors;
  }
}
