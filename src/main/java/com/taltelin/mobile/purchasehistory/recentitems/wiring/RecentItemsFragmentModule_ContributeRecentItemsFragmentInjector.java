/*
 * Wires member injection for RecentItemsFragment the same way as the carousel module, by putting
 * its subcomponent Factory into the class-keyed injector map.
 */
package com.taltelin.mobile.purchasehistory.recentitems.wiring;

import com.taltelin.mobile.espot.di.ESpotToaModule;
import com.taltelin.mobile.purchasehistory.recentitems.view.RecentItemsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RecentItemsFragmentModule_ContributeRecentItemsFragmentInjector.RecentItemsFragmentSubcomponent.class
)
public abstract class RecentItemsFragmentModule_ContributeRecentItemsFragmentInjector {
  private RecentItemsFragmentModule_ContributeRecentItemsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(RecentItemsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecentItemsFragmentSubcomponent.Factory builder);

  /**
   * Unlike the carousel subcomponent, this one also installs ESpotToaModule. Bindings from that
   * module are therefore visible only to injections made for RecentItemsFragment, alongside
   * whatever the parent component supplies.
   */
  @Subcomponent(
      modules = {
          RecentItemsViewModelModule.class,
          RecentItemsNavHelperModule.class,
          ESpotToaModule.class
      }
  )
  public interface RecentItemsFragmentSubcomponent extends AndroidInjector<RecentItemsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecentItemsFragment> {
    }
  }
}
