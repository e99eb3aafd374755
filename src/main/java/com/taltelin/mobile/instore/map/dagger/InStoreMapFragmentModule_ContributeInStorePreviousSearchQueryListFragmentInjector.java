/*
 * Registers the dagger.android injector for InStorePreviousSearchQueryListFragment. A
 * fragment-scoped subcomponent is declared without modules, and its factory is bound into the
 * injector map under that fragment class. Injecting the fragment builds the subcomponent from the
 * parent graph alone.
 */
package com.taltelin.mobile.instore.map.dagger;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.instore.map.ui.InStorePreviousSearchQueryListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InStoreMapFragmentModule_ContributeInStorePreviousSearchQueryListFragmentInjector.InStorePreviousSearchQueryListFragmentSubcomponent.class)
public abstract class InStoreMapFragmentModule_ContributeInStorePreviousSearchQueryListFragmentInjector {
  private InStoreMapFragmentModule_ContributeInStorePreviousSearchQueryListFragmentInjector() {
  }

  /**
   * The class key lets the injector map choose this factory only for
   * InStorePreviousSearchQueryListFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(InStorePreviousSearchQueryListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InStorePreviousSearchQueryListFragmentSubcomponent.Factory builder);

  /**
   * A bare Subcomponent adds no bindings, so every dependency the fragment injects must already be
   * bound in the enclosing graph.
   */
  @FragmentScope
  @Subcomponent
  public interface InStorePreviousSearchQueryListFragmentSubcomponent extends AndroidInjector<InStorePreviousSearchQueryListFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InStorePreviousSearchQueryListFragment> {
    }
  }
}
