/*
 * Makes FuelPayOnBoardingContentFragment injectable. It declares a fragment-scoped subcomponent
 * for that fragment and binds the subcomponent's factory into the injector map under the
 * fragment's class, so that dispatching injection can find it.
 */
package com.taltelin.mobile.krogerpay.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.krogerpay.fuelpay.ui.FuelPayOnBoardingContentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FuelPayFragmentsModule_ContributeFuelPayOnBoardingContentFragment.FuelPayOnBoardingContentFragmentSubcomponent.class
)
public abstract class FuelPayFragmentsModule_ContributeFuelPayOnBoardingContentFragment {
  private FuelPayFragmentsModule_ContributeFuelPayOnBoardingContentFragment() {}

  /**
   * The class key must be the fragment's concrete type, because lookup uses the runtime class of
   * the instance being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(FuelPayOnBoardingContentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FuelPayOnBoardingContentFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so the fragment can only receive bindings visible from the enclosing
   * component.
   */
  @Subcomponent
  @FragmentScope
  public interface FuelPayOnBoardingContentFragmentSubcomponent extends AndroidInjector<FuelPayOnBoardingContentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FuelPayOnBoardingContentFragment> {}
  }
}
