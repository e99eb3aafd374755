/*
 * Registers a dagger-android injector for AisleFeedbackFragment. The module installs a
 * subcomponent and binds that subcomponent's factory into the map keyed by class. A class-based
 * injector lookup for the fragment finds this factory and builds a fragment-scoped subcomponent
 * that injects the fragment's members.
 */
package com.taltelin.mobile.productcatalog.productdetails.config;

import com.taltelin.mobile.aislefeedback.AisleFeedbackFragment;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ProductDetailsFeatureModule_ContributeAisleFeedbackFragment.AisleFeedbackFragmentSubcomponent.class
)
public abstract class ProductDetailsFeatureModule_ContributeAisleFeedbackFragment {
  /**
   * The class is never instantiated. It only carries bindings and the subcomponent declaration.
   */
  private ProductDetailsFeatureModule_ContributeAisleFeedbackFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AisleFeedbackFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AisleFeedbackFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface AisleFeedbackFragmentSubcomponent extends AndroidInjector<AisleFeedbackFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AisleFeedbackFragment> {}
  }
}
