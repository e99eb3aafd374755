/*
 * Registers a dagger-android injector for NutritionRatingModelFragment. The subcomponent factory
 * is bound into the class-keyed map, and it creates a FragmentScope subcomponent that performs
 * member injection on the fragment. The subcomponent adds no modules, so every dependency the
 * fragment has must come from the parent graph.
 */
package com.taltelin.mobile.productcatalog.productdetails.config;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.productcatalog.productdetails.ui.NutritionRatingModelFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ProductDetailsFeatureModule_ContributeNutritionRatingModelFragment.NutritionRatingModelFragmentSubcomponent.class
)
public abstract class ProductDetailsFeatureModule_ContributeNutritionRatingModelFragment {
  private ProductDetailsFeatureModule_ContributeNutritionRatingModelFragment() {}

  /**
   * The ClassKey must be the exact fragment class being injected. A superclass or subclass would
   * not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(NutritionRatingModelFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NutritionRatingModelFragmentSubcomponent.Factory builder);

  /**
   * Bindings marked with FragmentScope are shared within one subcomponent instance, meaning one
   * injection pass.
   */
  @FragmentScope
  @Subcomponent
  public interface NutritionRatingModelFragmentSubcomponent extends AndroidInjector<NutritionRatingModelFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NutritionRatingModelFragment> {}
  }
}
