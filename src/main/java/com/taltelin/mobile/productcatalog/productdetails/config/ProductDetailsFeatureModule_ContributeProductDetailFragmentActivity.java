/*
 * Registers a dagger-android injector for ProductDetailFragmentActivity. The subcomponent factory
 * is bound into the map keyed by the activity's class. An injection request creates an
 * ActivityScope subcomponent with no extra modules, so all of the activity's dependencies must be
 * resolvable from the parent component.
 */
package com.taltelin.mobile.productcatalog.productdetails.config;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailFragmentActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ProductDetailsFeatureModule_ContributeProductDetailFragmentActivity.ProductDetailFragmentActivitySubcomponent.class
)
public abstract class ProductDetailsFeatureModule_ContributeProductDetailFragmentActivity {
  private ProductDetailsFeatureModule_ContributeProductDetailFragmentActivity() {}

  /**
   * The value type is the wildcard AndroidInjector.Factory so that it fits the shared map, which
   * holds factories for many classes.
   */
  @Binds
  @IntoMap
  @ClassKey(ProductDetailFragmentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductDetailFragmentActivitySubcomponent.Factory builder);

  /**
   * ActivityScope bindings live as long as this subcomponent, and one subcomponent is created per
   * injection.
   */
  @ActivityScope
  @Subcomponent
  public interface ProductDetailFragmentActivitySubcomponent extends AndroidInjector<ProductDetailFragmentActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductDetailFragmentActivity> {}
  }
}
