/*
 * Declares a Dagger module that registers a subcomponent for injecting
 * StoreOrderingCheckoutFragment. It binds the subcomponent's factory into the class-keyed
 * AndroidInjector.Factory map, so dagger.android can find it when the fragment asks for injection.
 */
package com.taltelin.mobile.storeordering.wiring;

import com.taltelin.mobile.storeordering.view.fragments.checkout.StoreOrderingCheckoutFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StoreOrderingFragmentModule_ContributeCheckoutFragment.StoreOrderingCheckoutFragmentSubcomponent.class)
public abstract class StoreOrderingFragmentModule_ContributeCheckoutFragment {
  private StoreOrderingFragmentModule_ContributeCheckoutFragment() {
  }

  /**
   * Binds rather than provides, so the map entry is the subcomponent factory itself, with no extra
   * wrapper object.
   */
  @Binds
  @IntoMap
  @ClassKey(StoreOrderingCheckoutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StoreOrderingCheckoutFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface StoreOrderingCheckoutFragmentSubcomponent extends
      AndroidInjector<StoreOrderingCheckoutFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreOrderingCheckoutFragment> {
    }
  }
}
