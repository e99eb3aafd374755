/*
 * Registers an injector for InStoreShoppingListFragment. The module binds the nested
 * subcomponent's factory into a map keyed by the fragment class, so a lookup by that class finds
 * the factory. That factory injects the fragment with the bindings of InStoreShoppingListModule
 * under FragmentScope.
 */
package com.taltelin.mobile.instore.map.shoppinglist.dagger;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.instore.map.shoppinglist.ui.InStoreShoppingListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InStoreShoppingListFragmentModule_ContributeInStoreShoppingListFragment.InStoreShoppingListFragmentSubcomponent.class)
public abstract class InStoreShoppingListFragmentModule_ContributeInStoreShoppingListFragment {
  /**
   * Private constructor keeps this abstract module from being instantiated or subclassed
   * elsewhere; it only carries binding declarations.
   */
  private InStoreShoppingListFragmentModule_ContributeInStoreShoppingListFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(InStoreShoppingListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InStoreShoppingListFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = InStoreShoppingListModule.class)
  public interface InStoreShoppingListFragmentSubcomponent extends AndroidInjector<InStoreShoppingListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InStoreShoppingListFragment> {}
  }
}
