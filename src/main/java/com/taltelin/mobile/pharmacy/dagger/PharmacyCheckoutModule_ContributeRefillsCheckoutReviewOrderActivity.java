/*
 * Registers RefillsCheckoutReviewOrderActivity in the class-keyed injector map, so that injecting
 * the activity goes through the ActivityScope subcomponent declared here.
 */
package com.taltelin.mobile.pharmacy.dagger;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.pharmacy.refillslist.ui.review.RefillsCheckoutReviewOrderActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PharmacyCheckoutModule_ContributeRefillsCheckoutReviewOrderActivity.RefillsCheckoutReviewOrderActivitySubcomponent.class)
public abstract class PharmacyCheckoutModule_ContributeRefillsCheckoutReviewOrderActivity {
  private PharmacyCheckoutModule_ContributeRefillsCheckoutReviewOrderActivity() {}

  /**
   * The key is the activity's class, so a second module contributing the same class would clash in
   * the map.
   */
  @Binds
  @IntoMap
  @ClassKey(RefillsCheckoutReviewOrderActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RefillsCheckoutReviewOrderActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface RefillsCheckoutReviewOrderActivitySubcomponent extends AndroidInjector<RefillsCheckoutReviewOrderActivity> {
    /**
     * The create method, inherited from AndroidInjector.Factory, takes the activity instance and
     * returns the injector for it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RefillsCheckoutReviewOrderActivity> {}
  }

}
