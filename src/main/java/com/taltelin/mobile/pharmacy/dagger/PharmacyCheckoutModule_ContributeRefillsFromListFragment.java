/*
 * Places the subcomponent factory for RefillsFromListFragment in the class-keyed injector map, so
 * dagger-android can build a FragmentScope subcomponent and inject the fragment.
 */
package com.taltelin.mobile.pharmacy.dagger;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.refillslist.RefillsFromListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PharmacyCheckoutModule_ContributeRefillsFromListFragment.RefillsFromListFragmentSubcomponent.class)
public abstract class PharmacyCheckoutModule_ContributeRefillsFromListFragment {
  /**
   * The module is used only for its abstract binding declarations.
   */
  private PharmacyCheckoutModule_ContributeRefillsFromListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RefillsFromListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RefillsFromListFragmentSubcomponent.Factory builder);

  /**
   * Installs PharmacyBindsModule and PharmacyModule, the same pair listed for the
   * RefillsFromListActivity subcomponent.
   */
  @Subcomponent(
    modules =  {
        PharmacyBindsModule.class,
        PharmacyModule.class
    }
  )
  @FragmentScope
  public interface RefillsFromListFragmentSubcomponent extends AndroidInjector<RefillsFromListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RefillsFromListFragment> {}
  }

}
