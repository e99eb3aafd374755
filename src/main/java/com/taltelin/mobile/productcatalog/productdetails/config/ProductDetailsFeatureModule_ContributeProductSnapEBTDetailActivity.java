/*
 * Registers a dagger-android injector for ProductSnapEBTDetailActivity. The subcomponent factory
 * is bound under the activity's class in the multibound map. An injection creates an ActivityScope
 * subcomponent without extra modules, so the activity's dependencies must all come from the parent
 * component.
 */
package com.taltelin.mobile.productcatalog.productdetails.config;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductSnapEBTDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ProductDetailsFeatureModule_ContributeProductSnapEBTDetailActivity.ProductSnapEBTDetailActivitySubcomponent.class
)
public abstract class ProductDetailsFeatureModule_ContributeProductSnapEBTDetailActivity {
  private ProductDetailsFeatureModule_ContributeProductSnapEBTDetailActivity() {}

  /**
   * The key must be the activity class that is actually injected. Otherwise the lookup finds no
   * factory for it.
   */
  @Binds
  @IntoMap
  @ClassKey(ProductSnapEBTDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductSnapEBTDetailActivitySubcomponent.Factory builder);

  /**
   * With no modules listed here, adding a new dependency to the activity requires a binding in the
   * parent graph.
   */
  @ActivityScope
  @Subcomponent
  public interface ProductSnapEBTDetailActivitySubcomponent extends AndroidInjector<ProductSnapEBTDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductSnapEBTDetailActivity> {}
  }
}
