/*
 * Hooks InStoreMapFragment into dagger.android. It declares a fragment-scoped subcomponent with no
 * modules of its own and binds the subcomponent's factory into the injector map under the
 * fragment's class.
 */
package com.taltelin.mobile.instore.map.dagger;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.instore.map.ui.InStoreMapFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InStoreMapFragmentModule_ContributeInStoreMapFragmentInjector.InStoreMapFragmentSubcomponent.class)
public abstract class InStoreMapFragmentModule_ContributeInStoreMapFragmentInjector {
  private InStoreMapFragmentModule_ContributeInStoreMapFragmentInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(InStoreMapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InStoreMapFragmentSubcomponent.Factory builder);

  /**
   * With no modules listed, the subcomponent can supply only bindings inherited from its parent
   * component.
   */
  @FragmentScope
  @Subcomponent
  public interface InStoreMapFragmentSubcomponent extends AndroidInjector<InStoreMapFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InStoreMapFragment> {
    }
  }
}
