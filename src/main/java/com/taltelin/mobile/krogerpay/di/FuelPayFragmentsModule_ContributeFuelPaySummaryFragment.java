/*
 * Makes FuelPaySummaryFragment injectable. It binds a fragment-scoped subcomponent factory into
 * the class-keyed injector map. Unlike the sibling fuel pay fragments, this subcomponent also
 * installs ESpotToaModule.
 */
package com.taltelin.mobile.krogerpay.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.espot.di.ESpotToaModule;
import com.taltelin.mobile.krogerpay.fuelpay.ui.FuelPaySummaryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FuelPayFragmentsModule_ContributeFuelPaySummaryFragment.FuelPaySummaryFragmentSubcomponent.class
)
public abstract class FuelPayFragmentsModule_ContributeFuelPaySummaryFragment {
  private FuelPayFragmentsModule_ContributeFuelPaySummaryFragment() {}

  /**
   * This is keyed by the exact fragment class, and a duplicate key anywhere in the same map fails
   * the build.
   */
  @Binds
  @IntoMap
  @ClassKey(FuelPaySummaryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FuelPaySummaryFragmentSubcomponent.Factory builder);

  /**
   * Bindings from ESpotToaModule are visible only inside this fragment's subcomponent, not to the
   * activity or to other fragments.
   */
  @Subcomponent(
      modules = ESpotToaModule.class
  )
  @FragmentScope
  public interface FuelPaySummaryFragmentSubcomponent extends AndroidInjector<FuelPaySummaryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FuelPaySummaryFragment> {}
  }
}
