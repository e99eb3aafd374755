/*
 * Declares a Dagger module that registers a subcomponent for injecting
 * StoreOrderingTimeSlotFragment. It adds the subcomponent's factory to the AndroidInjector.Factory
 * map keyed by the fragment's class, and dagger.android reads that map to inject the fragment.
 */
package com.taltelin.mobile.storeordering.wiring;

import com.taltelin.mobile.storeordering.view.fragments.checkout.StoreOrderingTimeSlotFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StoreOrderingFragmentModule_ContributeCheckoutTimeSlotFragment.StoreOrderingTimeSlotFragmentSubcomponent.class)
public abstract class StoreOrderingFragmentModule_ContributeCheckoutTimeSlotFragment {
  private StoreOrderingFragmentModule_ContributeCheckoutTimeSlotFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(StoreOrderingTimeSlotFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StoreOrderingTimeSlotFragmentSubcomponent.Factory builder);

  /**
   * With no modules or scope of its own, the subcomponent draws every dependency from the
   * component that installs this module.
   */
  @Subcomponent
  public interface StoreOrderingTimeSlotFragmentSubcomponent extends
      AndroidInjector<StoreOrderingTimeSlotFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreOrderingTimeSlotFragment> {
    }
  }
}
