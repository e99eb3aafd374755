/*
 * Registers injection for RedeemedCouponsFilterOnboardingFragment. The module names a
 * fragment-scoped subcomponent for the fragment. The @Binds method adds that subcomponent's
 * factory to the class-keyed multibound map of AndroidInjector factories, where a dispatching
 * injector picks it by the fragment's class.
 */
package com.taltelin.mobile.coupon.onboarding.di;

import com.taltelin.mobile.coupon.onboarding.view.redeemedcoupon.RedeemedCouponsFilterOnboardingFragment;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FeatureOnboardingModule_ContributesRedeemedCouponsFilterOnboardingFragment.RedeemedCouponsFilterOnboardingFragmentSubcomponent.class
)
public abstract class FeatureOnboardingModule_ContributesRedeemedCouponsFilterOnboardingFragment {
  private FeatureOnboardingModule_ContributesRedeemedCouponsFilterOnboardingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RedeemedCouponsFilterOnboardingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RedeemedCouponsFilterOnboardingFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface RedeemedCouponsFilterOnboardingFragmentSubcomponent extends AndroidInjector<RedeemedCouponsFilterOnboardingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RedeemedCouponsFilterOnboardingFragment> {}
  }
}
