/*
 * Makes FuelPaySelectionFragment injectable. A fragment-scoped subcomponent is declared, and its
 * factory is bound into the injector map under that fragment's class, so that dispatching
 * injection can find it.
 */
package com.taltelin.mobile.krogerpay.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.krogerpay.fuelpay.ui.FuelPaySelectionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The module's name says FuelSelection, but the class it wires is FuelPaySelectionFragment.
 */
@Module(
    subcomponents = FuelPayFragmentsModule_ContributeFuelSelectionFragment.FuelPaySelectionFragmentSubcomponent.class
)
public abstract class FuelPayFragmentsModule_ContributeFuelSelectionFragment {
  private FuelPayFragmentsModule_ContributeFuelSelectionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FuelPaySelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FuelPaySelectionFragmentSubcomponent.Factory builder);

  /**
   * With no modules declared, the fragment receives only what its parent component provides.
   */
  @Subcomponent
  @FragmentScope
  public interface FuelPaySelectionFragmentSubcomponent extends AndroidInjector<FuelPaySelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FuelPaySelectionFragment> {}
  }
}
