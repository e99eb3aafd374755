/*
 * Registers ProductSearchBarView in a multibound map keyed by class, with the factory of its own
 * subcomponent as the value. A dispatching Android injector can then look up that factory by the
 * view's class and use it to inject the view.
 */
package com.taltelin.mobile.search.view.component;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ProductSearchBarViewModule_ContributeProductSearchBarView.ProductSearchBarViewSubcomponent.class
)
public abstract class ProductSearchBarViewModule_ContributeProductSearchBarView {
  /**
   * The private constructor stops instantiation, since the module is read only through its
   * annotations.
   */
  private ProductSearchBarViewModule_ContributeProductSearchBarView() {
  }

  @Binds
  @IntoMap
  @ClassKey(ProductSearchBarView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductSearchBarViewSubcomponent.Factory builder);

  @Subcomponent
  public interface ProductSearchBarViewSubcomponent extends AndroidInjector<ProductSearchBarView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductSearchBarView> {}
  }
}
