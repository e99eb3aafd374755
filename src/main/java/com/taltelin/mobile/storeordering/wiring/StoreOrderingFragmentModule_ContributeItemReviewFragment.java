/*
 * Declares a Dagger module that registers a subcomponent for injecting
 * StoreOrderingItemReviewFragment. It binds the subcomponent's factory into the
 * AndroidInjector.Factory map under the fragment's class, and dagger.android looks up that entry
 * to inject the fragment.
 */
package com.taltelin.mobile.storeordering.wiring;

import com.taltelin.mobile.storeordering.view.fragments.checkout.StoreOrderingItemReviewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StoreOrderingFragmentModule_ContributeItemReviewFragment.StoreOrderingItemReviewFragmentSubcomponent.class)
public abstract class StoreOrderingFragmentModule_ContributeItemReviewFragment {
  private StoreOrderingFragmentModule_ContributeItemReviewFragment() {
  }

  /**
   * Because this is an IntoMap binding, a second contribution with the same class key to the same
   * map is rejected by Dagger.
   */
  @Binds
  @IntoMap
  @ClassKey(StoreOrderingItemReviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StoreOrderingItemReviewFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface StoreOrderingItemReviewFragmentSubcomponent extends
      AndroidInjector<StoreOrderingItemReviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreOrderingItemReviewFragment> {
    }
  }
}
