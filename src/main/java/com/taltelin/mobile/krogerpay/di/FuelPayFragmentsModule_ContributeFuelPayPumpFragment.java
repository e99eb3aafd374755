/*
 * Makes FuelPayPumpFragment injectable. It binds a fragment-scoped subcomponent factory into the
 * injector map, keyed by the fragment class, so that dispatching injection can create the
 * subcomponent.
 */
package com.taltelin.mobile.krogerpay.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.krogerpay.fuelpay.ui.FuelPayPumpFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FuelPayFragmentsModule_ContributeFuelPayPumpFragment.FuelPayPumpFragmentSubcomponent.class
)
public abstract class FuelPayFragmentsModule_ContributeFuelPayPumpFragment {
  private FuelPayFragmentsModule_ContributeFuelPayPumpFragment() {}

  /**
   * Lookup uses the runtime class, so only FuelPayPumpFragment itself matches this key.
   */
  @Binds
  @IntoMap
  @ClassKey(FuelPayPumpFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FuelPayPumpFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent has no modules of its own, so all dependencies must come from its parent.
   */
  @Subcomponent
  @FragmentScope
  public interface FuelPayPumpFragmentSubcomponent extends AndroidInjector<FuelPayPumpFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FuelPayPumpFragment> {}
  }
}
