/*
 * Declares a Dagger module that registers a subcomponent for injecting
 * StoreOrderingContactFragment. It adds the subcomponent's factory to the class-keyed
 * AndroidInjector.Factory map, so dagger.android can supply the fragment's dependencies from that
 * subcomponent.
 */
package com.taltelin.mobile.storeordering.wiring;

import com.taltelin.mobile.storeordering.view.fragments.checkout.StoreOrderingContactFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StoreOrderingFragmentModule_ContributeContactFragment.StoreOrderingContactFragmentSubcomponent.class)
public abstract class StoreOrderingFragmentModule_ContributeContactFragment {
  private StoreOrderingFragmentModule_ContributeContactFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(StoreOrderingContactFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StoreOrderingContactFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent is unscoped and installs no modules, so the fragment's bindings come from the
   * component that installs this module.
   */
  @Subcomponent
  public interface StoreOrderingContactFragmentSubcomponent extends
      AndroidInjector<StoreOrderingContactFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreOrderingContactFragment> {
    }
  }
}
