/*
 * Registers the injector for StoreQuickOptionsBottomSheetFragment with dagger.android. It declares
 * a fragment-scoped subcomponent built from ShopInStoreModeModule and InStoreModule, then binds
 * that subcomponent's factory into the injector map under the bottom-sheet fragment's class. The
 * fragment's injection call finds this entry by class and gets its fields filled from the new
 * subcomponent.
 */
package com.taltelin.mobile.instore.dagger;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.home.shopinstoremode.di.ShopInStoreModeModule;
import com.taltelin.mobile.instore.ui.view.StoreQuickOptionsBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InStoreFragmentModule_ContributeInStoreQuickOptionsFragmentInjector.StoreQuickOptionsBottomSheetFragmentSubcomponent.class)
public abstract class InStoreFragmentModule_ContributeInStoreQuickOptionsFragmentInjector {
  private InStoreFragmentModule_ContributeInStoreQuickOptionsFragmentInjector() {
  }

  /**
   * The binding only exposes the nested Factory as an AndroidInjector.Factory, so no
   * implementation code exists here. Dagger generates it from the Subcomponent declaration below.
   */
  @Binds
  @IntoMap
  @ClassKey(StoreQuickOptionsBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StoreQuickOptionsBottomSheetFragmentSubcomponent.Factory builder);

  /**
   * The module list matches the other in-store fragment injectors, so this bottom sheet sees the
   * same in-store bindings, scoped to its own subcomponent instance.
   */
  @FragmentScope
  @Subcomponent(
      modules = {
          ShopInStoreModeModule.class,
          InStoreModule.class
      }
  )
  public interface StoreQuickOptionsBottomSheetFragmentSubcomponent extends AndroidInjector<StoreQuickOptionsBottomSheetFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreQuickOptionsBottomSheetFragment> {
    }
  }
}
