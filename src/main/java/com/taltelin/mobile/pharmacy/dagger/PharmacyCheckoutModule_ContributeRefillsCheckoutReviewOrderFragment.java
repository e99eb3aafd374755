/*
 * Binds the subcomponent factory for RefillsCheckoutReviewOrderFragment into the class-keyed
 * injector map. A review-order fragment that asks for injection then receives bindings from
 * PharmacyBindsModule and PharmacyModule.
 */
package com.taltelin.mobile.pharmacy.dagger;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.refillslist.ui.review.RefillsCheckoutReviewOrderFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PharmacyCheckoutModule_ContributeRefillsCheckoutReviewOrderFragment.RefillsCheckoutReviewOrderFragmentSubcomponent.class)
public abstract class PharmacyCheckoutModule_ContributeRefillsCheckoutReviewOrderFragment {
  private PharmacyCheckoutModule_ContributeRefillsCheckoutReviewOrderFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RefillsCheckoutReviewOrderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RefillsCheckoutReviewOrderFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope ties scoped objects to this subcomponent, which is built anew for each injected
   * fragment.
   */
  @Subcomponent(
    modules =  {
        PharmacyBindsModule.class,
        PharmacyModule.class
    }
  )
  @FragmentScope
  public interface RefillsCheckoutReviewOrderFragmentSubcomponent extends AndroidInjector<RefillsCheckoutReviewOrderFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RefillsCheckoutReviewOrderFragment> {}
  }

}
