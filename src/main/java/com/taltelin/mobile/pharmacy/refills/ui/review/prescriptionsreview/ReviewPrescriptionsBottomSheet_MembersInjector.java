/*
 * Fills the two injected fields of a ReviewPrescriptionsBottomSheet from Dagger providers: the
 * android injector declared on its bottom-sheet base class and the sheet's own
 * ViewModelProvider.Factory. One injector from create or the constructor can serve many sheet
 * instances, since injectMembers resolves both providers afresh for each one.
 */
package com.taltelin.mobile.pharmacy.refills.ui.review.prescriptionsreview;

import androidx.lifecycle.ViewModelProvider;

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
public final class ReviewPrescriptionsBottomSheet_MembersInjector implements MembersInjector<ReviewPrescriptionsBottomSheet> {
  // Held unresolved until injectMembers; the value goes into a field owned by
  // AbstractBottomSheetDialogFragment, not by the sheet itself.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ReviewPrescriptionsBottomSheet_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReviewPrescriptionsBottomSheet> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ReviewPrescriptionsBottomSheet_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReviewPrescriptionsBottomSheet instance) {
    // The superclass field is injected before the subclass field, matching the order Dagger uses
    // for inherited members.
    AbstractBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.pharmacy.refills.ui.review.prescriptionsreview.ReviewPrescriptionsBottomSheet.viewModelFactory")
  public static void injectViewModelFactory(ReviewPrescriptionsBottomSheet instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Because this class assigns the field directly, the field on the sheet must be visible within
    // the package; the value is stored without any null check.
    instance.viewModelFactory = viewModelFactory;
  }
}
