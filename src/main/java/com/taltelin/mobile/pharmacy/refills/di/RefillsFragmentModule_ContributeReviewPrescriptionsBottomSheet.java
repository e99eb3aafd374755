/*
 * Registers a Dagger Android subcomponent so that a ReviewPrescriptionsBottomSheet can be
 * injected. The module binds the subcomponent's factory into a map keyed by the sheet's class. A
 * DispatchingAndroidInjector looks up that key to build a fragment-scoped subcomponent, which then
 * injects the sheet.
 */
package com.taltelin.mobile.pharmacy.refills.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.refills.ui.review.prescriptionsreview.ReviewPrescriptionsBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        RefillsFragmentModule_ContributeReviewPrescriptionsBottomSheet
            .ReviewPrescriptionsBottomSheetSubcomponent.class)
public abstract class RefillsFragmentModule_ContributeReviewPrescriptionsBottomSheet {
  private RefillsFragmentModule_ContributeReviewPrescriptionsBottomSheet() {}

  /**
   * The class key must be the exact runtime class of the sheet being injected. A second entry
   * under the same key in the map would make the graph fail.
   */
  @Binds
  @IntoMap
  @ClassKey(ReviewPrescriptionsBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReviewPrescriptionsBottomSheetSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface ReviewPrescriptionsBottomSheetSubcomponent
      extends AndroidInjector<ReviewPrescriptionsBottomSheet> {
    /**
     * Dagger supplies the implementation. Its create method takes the sheet instance and returns a
     * new subcomponent for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReviewPrescriptionsBottomSheet> {}
  }
}
