/*
 * Declares a Dagger module that registers a subcomponent for injecting
 * StoreOrderingConfirmationFragment. It binds the subcomponent's factory into the
 * AndroidInjector.Factory map under the fragment's class key, and dagger.android uses that key to
 * pick the right injector for the fragment.
 */
package com.taltelin.mobile.storeordering.wiring;

import com.taltelin.mobile.storeordering.view.fragments.checkout.StoreOrderingConfirmationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StoreOrderingFragmentModule_ContributeConfirmationFragment.StoreOrderingConfirmationFragmentSubcomponent.class)
public abstract class StoreOrderingFragmentModule_ContributeConfirmationFragment {
  private StoreOrderingFragmentModule_ContributeConfirmationFragment() {
  }

  /**
   * The class key must be exactly the injected fragment's class, because lookup goes by the
   * runtime class of the object being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(StoreOrderingConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StoreOrderingConfirmationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface StoreOrderingConfirmationFragmentSubcomponent extends
      AndroidInjector<StoreOrderingConfirmationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreOrderingConfirmationFragment> {
    }
  }
}
