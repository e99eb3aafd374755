/*
 * Registers how InStoreMapCardFragment receives its dependencies through dagger.android. The
 * module declares a fragment-scoped subcomponent and binds that subcomponent's factory into a map
 * keyed by the fragment class. An injector that looks up InStoreMapCardFragment in that map gets
 * this factory and builds a subcomponent from ShopInStoreModeModule and InStoreModule.
 */
package com.taltelin.mobile.instore.dagger;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.home.shopinstoremode.di.ShopInStoreModeModule;
import com.taltelin.mobile.instore.map.ui.InStoreMapCardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InStoreFragmentModule_ContributeInStoreMapCardFragmentInjector.InStoreMapCardFragmentSubcomponent.class)
public abstract class InStoreFragmentModule_ContributeInStoreMapCardFragmentInjector {
  private InStoreFragmentModule_ContributeInStoreMapCardFragmentInjector() {
  }

  /**
   * The ClassKey has to name the same class the subcomponent injects. Dagger rejects a map with
   * two bindings under one key, so no other module in the same graph may bind
   * InStoreMapCardFragment this way.
   */
  @Binds
  @IntoMap
  @ClassKey(InStoreMapCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InStoreMapCardFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings from the two listed modules live as long as one subcomponent, and
   * dagger.android builds a new subcomponent for each injected fragment.
   */
  @FragmentScope
  @Subcomponent(
      modules = {
          ShopInStoreModeModule.class,
          InStoreModule.class
      }
  )
  public interface InStoreMapCardFragmentSubcomponent extends AndroidInjector<InStoreMapCardFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InStoreMapCardFragment> {
    }
  }
}
