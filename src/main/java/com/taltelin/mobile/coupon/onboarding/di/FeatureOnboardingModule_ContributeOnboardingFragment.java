/*
 * Lets FeatureOnboardingFragment be injected through dagger.android. The module declares a
 * fragment-scoped subcomponent for the fragment. It binds that subcomponent's factory into the map
 * of AndroidInjector factories under the fragment's class, which is the key a dispatching injector
 * uses for the lookup.
 */
package com.taltelin.mobile.coupon.onboarding.di;

import com.taltelin.mobile.coupon.onboarding.view.FeatureOnboardingFragment;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FeatureOnboardingModule_ContributeOnboardingFragment.FeatureOnboardingFragmentSubcomponent.class
)
public abstract class FeatureOnboardingModule_ContributeOnboardingFragment {
  private FeatureOnboardingModule_ContributeOnboardingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FeatureOnboardingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeatureOnboardingFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface FeatureOnboardingFragmentSubcomponent extends AndroidInjector<FeatureOnboardingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeatureOnboardingFragment> {}
  }
}
