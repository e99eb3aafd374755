/*
 * Registers ProductSnapEBTDetailFragment with Dagger's Android injection. The module declares a
 * fragment-scoped subcomponent and binds that subcomponent's factory into the multibound injector
 * map under the fragment's class. A lookup for that class then finds this factory, which builds
 * the subcomponent that injects the fragment.
 */
package com.taltelin.mobile.productcatalog.productdetails.config;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductSnapEBTDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is hooking ProductSnapEBTDetailFragment into Dagger android component.
 */
@Module(
    subcomponents = ProductDetailsFeatureModule_ContributeProductSnapEBTDetailFragment.ProductSnapEBTDetailFragmentSubcomponent.class
)
public abstract class ProductDetailsFeatureModule_ContributeProductSnapEBTDetailFragment {

  /**
   * The private constructor keeps this abstract module from being instantiated, since its only
   * binding is abstract.
   */
  private ProductDetailsFeatureModule_ContributeProductSnapEBTDetailFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ProductSnapEBTDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductSnapEBTDetailFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for ProductSnapEBTDetailFragment.
   */
  @FragmentScope
  @Subcomponent
  public interface ProductSnapEBTDetailFragmentSubcomponent
      extends AndroidInjector<ProductSnapEBTDetailFragment> {

    /**
     * This is the factory used to create instances of this subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductSnapEBTDetailFragment> {

    }
  }

}
