/*
 * Registers the dagger.android injector for InStoreMapContainerFragment. The subcomponent installs
 * InStoreMapFragmentModule, InStoreFragmentModule and InStoreShoppingListFragmentModule, and its
 * factory is bound into the injector map under the container fragment's class. Injecting the
 * container fragment builds this subcomponent, which exposes every binding from those three
 * modules to it.
 */
package com.taltelin.mobile.instore.map.dagger;

import com.taltelin.mobile.instore.dagger.InStoreFragmentModule;
import com.taltelin.mobile.instore.map.shoppinglist.dagger.InStoreShoppingListFragmentModule;
import com.taltelin.mobile.instore.map.ui.adapter.InStoreMapContainerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InStoreMapContainerFragmentModule_ContributeInStoreMapContainerFragmentInjector.InStoreMapContainerFragmentSubcomponent.class)
public abstract class InStoreMapContainerFragmentModule_ContributeInStoreMapContainerFragmentInjector {
  private InStoreMapContainerFragmentModule_ContributeInStoreMapContainerFragmentInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(InStoreMapContainerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InStoreMapContainerFragmentSubcomponent.Factory builder);

  /**
   * Unlike the other fragment subcomponents here, this one has no scope annotation. Its modules
   * can therefore contribute only unscoped bindings, and no object is cached per container
   * fragment.
   */
  @Subcomponent(
      modules = {
          InStoreMapFragmentModule.class,
          InStoreFragmentModule.class,
          InStoreShoppingListFragmentModule.class
      }
  )
  public interface InStoreMapContainerFragmentSubcomponent extends AndroidInjector<InStoreMapContainerFragment> {

    // Dagger generates the implementation of this factory and reaches it through the IntoMap
    // binding above.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InStoreMapContainerFragment> {
    }
  }
}
