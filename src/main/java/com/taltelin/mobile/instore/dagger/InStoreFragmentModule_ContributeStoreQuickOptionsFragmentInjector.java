/*
 * Connects StoreQuickOptionsFragment to dagger.android injection. A fragment-scoped subcomponent
 * with ShopInStoreModeModule and InStoreModule is declared here. Its factory is bound into the
 * class-keyed injector map, so injecting a StoreQuickOptionsFragment creates that subcomponent and
 * injects the fragment.
 */
package com.taltelin.mobile.instore.dagger;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.home.shopinstoremode.di.ShopInStoreModeModule;
import com.taltelin.mobile.instore.ui.view.StoreQuickOptionsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InStoreFragmentModule_ContributeStoreQuickOptionsFragmentInjector.StoreQuickOptionsFragmentSubcomponent.class)
public abstract class InStoreFragmentModule_ContributeStoreQuickOptionsFragmentInjector {
  private InStoreFragmentModule_ContributeStoreQuickOptionsFragmentInjector() {
  }

  /**
   * This key differs from the bottom-sheet injector's key because it names a separate fragment
   * class. The two entries can therefore share one map without a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(StoreQuickOptionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StoreQuickOptionsFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope lets scoped bindings from the listed modules be cached per subcomponent, which
   * means once for each injected fragment.
   */
  @FragmentScope
  @Subcomponent(
      modules = {
          ShopInStoreModeModule.class,
          InStoreModule.class
      }
  )
  public interface StoreQuickOptionsFragmentSubcomponent extends AndroidInjector<StoreQuickOptionsFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreQuickOptionsFragment> {
    }
  }
}
