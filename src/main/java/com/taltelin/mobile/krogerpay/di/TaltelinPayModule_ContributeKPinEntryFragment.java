/*
 * Makes TaltelinPayPinEntryFragment injectable. A fragment-scoped subcomponent is declared, and
 * its factory is bound into the class-keyed injector map. A dispatching injector builds the
 * subcomponent from that factory and uses it to fill the fragment's fields.
 */
package com.taltelin.mobile.krogerpay.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.krogerpay.ui.pin.TaltelinPayPinEntryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers TaltelinPayPinEntryFragment's injector factory, keyed by class, for dispatch from the
 * activity's injector.
 */
@Module(
    subcomponents = TaltelinPayModule_ContributeKPinEntryFragment.TaltelinPayPinEntryFragmentSubcomponent.class
)
public abstract class TaltelinPayModule_ContributeKPinEntryFragment {
  private TaltelinPayModule_ContributeKPinEntryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TaltelinPayPinEntryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TaltelinPayPinEntryFragmentSubcomponent.Factory builder);

  /**
   * Each injection gets its own subcomponent, so FragmentScope bindings are not shared between two
   * pin entry fragments.
   */
  @Subcomponent
  @FragmentScope
  public interface TaltelinPayPinEntryFragmentSubcomponent extends AndroidInjector<TaltelinPayPinEntryFragment> {
    /**
     * The factory takes the fragment instance, which makes that instance available inside the
     * subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaltelinPayPinEntryFragment> {}
  }
}
