/*
 * Makes FuelPayClosedDialogFragment injectable. It declares a fragment-scoped subcomponent and
 * binds that subcomponent's factory into the class-keyed injector map. A dispatching injector can
 * then find the factory by the fragment's class.
 */
package com.taltelin.mobile.krogerpay.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.krogerpay.fuelpay.ui.FuelPayClosedDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FuelPayFragmentsModule_ContributeFuelPayClosedDialogFragment.FuelPayClosedDialogFragmentSubcomponent.class
)
public abstract class FuelPayFragmentsModule_ContributeFuelPayClosedDialogFragment {
  private FuelPayFragmentsModule_ContributeFuelPayClosedDialogFragment() {}

  /**
   * The map key is the exact fragment class, so an instance of a subclass would not match this
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(FuelPayClosedDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FuelPayClosedDialogFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent adds no modules, so it sees only its parent's bindings plus its own scope.
   */
  @Subcomponent
  @FragmentScope
  public interface FuelPayClosedDialogFragmentSubcomponent extends AndroidInjector<FuelPayClosedDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FuelPayClosedDialogFragment> {}
  }
}
