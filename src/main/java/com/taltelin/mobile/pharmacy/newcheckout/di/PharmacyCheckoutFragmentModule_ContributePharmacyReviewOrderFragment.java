/*
 * Registers PharmacyReviewOrderFragment with dagger.android: the module declares a subcomponent
 * for the fragment and binds its Factory into the AndroidInjector factory map under the fragment's
 * class key. The subcomponent is fragment-scoped and lists no modules of its own, so every binding
 * the fragment receives must come from the component that installs this module.
 */
package com.taltelin.mobile.pharmacy.newcheckout.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.newcheckout.ui.revieworder.PharmacyReviewOrderFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. Contains subcomponent for injecting
 * [PharmacyReviewOrderFragment].
 */
@dagger.Module(subcomponents = {
    PharmacyCheckoutFragmentModule_ContributePharmacyReviewOrderFragment.PharmacyReviewOrderFragmentSubcomponent.class
})
public abstract class PharmacyCheckoutFragmentModule_ContributePharmacyReviewOrderFragment {
  // Abstract and private-constructed, so the class serves only as a container of declarations.
  private PharmacyCheckoutFragmentModule_ContributePharmacyReviewOrderFragment() {
  }

  // The class key is what the injector looks up at runtime; it must match the fragment's exact
  // class, and a duplicate key would fail the graph.
  @Binds
  @IntoMap
  @ClassKey(PharmacyReviewOrderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PharmacyReviewOrderFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent to inject [PharmacyReviewOrderFragment].
   */
  @FragmentScope
  @Subcomponent
  public interface PharmacyReviewOrderFragmentSubcomponent extends
      AndroidInjector<PharmacyReviewOrderFragment> {
    /**
     * Factory to create [PharmacyReviewOrderFragmentSubcomponent].
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PharmacyReviewOrderFragment> {
    }
  }
}
