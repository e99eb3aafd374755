/*
 * Registers the injector factory for RefillListFragment with dagger-android. The module names its
 * subcomponent, and the dispatching injector looks up that factory through the @Binds entry keyed
 * by the fragment class.
 */
package com.taltelin.mobile.pharmacy.refills.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.refills.ui.list.RefillListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RefillsFragmentModule_ContributeRefillListFragment.RefillListFragmentSubcomponent.class
)
public abstract class RefillsFragmentModule_ContributeRefillListFragment {
  private RefillsFragmentModule_ContributeRefillListFragment() {}

  /**
   * Dagger rejects a second entry with the same class key in the same map as a duplicate binding.
   */
  @Binds
  @IntoMap
  @ClassKey(RefillListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RefillListFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface RefillListFragmentSubcomponent extends AndroidInjector<RefillListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RefillListFragment> {}
  }
}
