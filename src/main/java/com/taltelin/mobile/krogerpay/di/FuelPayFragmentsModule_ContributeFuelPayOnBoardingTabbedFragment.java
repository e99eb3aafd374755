/*
 * Makes FuelPayOnBoardingTabbedFragment injectable. A fragment-scoped subcomponent is declared,
 * and its factory goes into the class-keyed map of injector factories. This lets a dispatching
 * injector build the subcomponent and inject the fragment.
 */
package com.taltelin.mobile.krogerpay.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.krogerpay.fuelpay.ui.FuelPayOnBoardingTabbedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FuelPayFragmentsModule_ContributeFuelPayOnBoardingTabbedFragment.FuelPayOnBoardingTabbedFragmentSubcomponent.class
)
public abstract class FuelPayFragmentsModule_ContributeFuelPayOnBoardingTabbedFragment {
  private FuelPayFragmentsModule_ContributeFuelPayOnBoardingTabbedFragment() {}

  /**
   * Two entries for the same class key would clash, so each fragment class gets exactly one such
   * binding.
   */
  @Binds
  @IntoMap
  @ClassKey(FuelPayOnBoardingTabbedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FuelPayOnBoardingTabbedFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings last as long as the one subcomponent that is created for an injection.
   */
  @Subcomponent
  @FragmentScope
  public interface FuelPayOnBoardingTabbedFragmentSubcomponent extends AndroidInjector<FuelPayOnBoardingTabbedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FuelPayOnBoardingTabbedFragment> {}
  }
}
