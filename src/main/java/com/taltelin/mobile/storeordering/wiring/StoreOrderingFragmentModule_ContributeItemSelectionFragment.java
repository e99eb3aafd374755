/*
 * Declares a Dagger module that registers a subcomponent for injecting
 * StoreOrderingItemSelectionFragment. It binds the subcomponent's factory into the class-keyed
 * AndroidInjector.Factory map, so dagger.android can find an injector for the fragment by its
 * class.
 */
package com.taltelin.mobile.storeordering.wiring;

import com.taltelin.mobile.storeordering.view.fragments.StoreOrderingItemSelectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StoreOrderingFragmentModule_ContributeItemSelectionFragment.StoreOrderingItemSelectionFragmentSubcomponent.class)
public abstract class StoreOrderingFragmentModule_ContributeItemSelectionFragment {
  private StoreOrderingFragmentModule_ContributeItemSelectionFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(StoreOrderingItemSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StoreOrderingItemSelectionFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent declares no modules or scope, so the fragment's fields are filled from
   * bindings of the component that installs this module.
   */
  @Subcomponent
  public interface StoreOrderingItemSelectionFragmentSubcomponent extends
      AndroidInjector<StoreOrderingItemSelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreOrderingItemSelectionFragment> {
    }
  }
}
