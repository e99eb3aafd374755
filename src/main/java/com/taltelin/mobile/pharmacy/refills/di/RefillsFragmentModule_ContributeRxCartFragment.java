/*
 * Registers a fragment-scoped Dagger Android subcomponent for RxCartFragment. The subcomponent's
 * factory is put into the injector map under the fragment's class, so a DispatchingAndroidInjector
 * can find it when the fragment asks to be injected.
 */
package com.taltelin.mobile.pharmacy.refills.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.refills.ui.rxcart.RxCartFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RefillsFragmentModule_ContributeRxCartFragment.RxCartFragmentSubcomponent.class)
public abstract class RefillsFragmentModule_ContributeRxCartFragment {
  private RefillsFragmentModule_ContributeRxCartFragment() {}

  /**
   * The lookup matches by exact class, so a subclass of RxCartFragment would not find this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(RxCartFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RxCartFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface RxCartFragmentSubcomponent extends AndroidInjector<RxCartFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RxCartFragment> {}
  }
}
