/*
 * Lets RefillChooseTypeFragment be injected through its own Dagger subcomponent. The map entry
 * keyed by RefillChooseTypeFragment.class points at the subcomponent factory, whose create call
 * builds the injector for a fragment instance.
 */
package com.taltelin.mobile.pharmacy.refills.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.refills.ui.chooserefilltype.RefillChooseTypeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RefillsFragmentModule_ContributeRefillChooseTypeFragment.RefillChooseTypeFragmentSubcomponent.class
)
public abstract class RefillsFragmentModule_ContributeRefillChooseTypeFragment {
  private RefillsFragmentModule_ContributeRefillChooseTypeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RefillChooseTypeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RefillChooseTypeFragmentSubcomponent.Factory builder);

  /**
   * Because it declares no modules, this subcomponent sees only the bindings of its parent
   * components.
   */
  @FragmentScope
  @Subcomponent
  public interface RefillChooseTypeFragmentSubcomponent extends AndroidInjector<RefillChooseTypeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RefillChooseTypeFragment> {}
  }
}
