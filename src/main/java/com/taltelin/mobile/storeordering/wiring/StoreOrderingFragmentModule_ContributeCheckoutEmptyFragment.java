/*
 * Declares a Dagger module that registers a subcomponent for injecting
 * StoreOrderingCheckoutEmptyStateFragment. It places that subcomponent's factory in the
 * AndroidInjector.Factory map under the fragment's class, so dagger.android can look up the
 * factory by class when the fragment is injected.
 */
package com.taltelin.mobile.storeordering.wiring;

import com.taltelin.mobile.storeordering.view.fragments.checkout.StoreOrderingCheckoutEmptyStateFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StoreOrderingFragmentModule_ContributeCheckoutEmptyFragment.StoreOrderingCheckoutEmptyStateFragmentSubcomponent.class)
public abstract class StoreOrderingFragmentModule_ContributeCheckoutEmptyFragment {
  private StoreOrderingFragmentModule_ContributeCheckoutEmptyFragment() {
  }

  /**
   * Dagger rejects two IntoMap bindings with the same class key in one map, so only one module may
   * contribute this key.
   */
  @Binds
  @IntoMap
  @ClassKey(StoreOrderingCheckoutEmptyStateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StoreOrderingCheckoutEmptyStateFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface StoreOrderingCheckoutEmptyStateFragmentSubcomponent extends
      AndroidInjector<StoreOrderingCheckoutEmptyStateFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreOrderingCheckoutEmptyStateFragment> {
    }
  }
}
