/*
 * Registers the dagger.android injector for InStoreSearchListFragment. The fragment-scoped
 * subcomponent lists no modules, and its factory is placed in the class-keyed injector map so that
 * injection resolves every dependency from the parent graph.
 */
package com.taltelin.mobile.instore.map.dagger;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.instore.map.ui.InStoreSearchListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InStoreMapFragmentModule_ContributeInStoreSearchListFragmentInjector.InStoreSearchListFragmentSubcomponent.class)
public abstract class InStoreMapFragmentModule_ContributeInStoreSearchListFragmentInjector {
  private InStoreMapFragmentModule_ContributeInStoreSearchListFragmentInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(InStoreSearchListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InStoreSearchListFragmentSubcomponent.Factory builder);

  /**
   * Without modules, FragmentScope still allows inherited bindings to be requested, but this
   * subcomponent itself contributes nothing.
   */
  @FragmentScope
  @Subcomponent
  public interface InStoreSearchListFragmentSubcomponent extends AndroidInjector<InStoreSearchListFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InStoreSearchListFragment> {
    }
  }
}
