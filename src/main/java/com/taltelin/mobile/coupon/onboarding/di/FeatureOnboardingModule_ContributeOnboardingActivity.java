/*
 * Lets FeatureOnboardingActivity be injected through dagger.android. The module declares an
 * activity-scoped subcomponent whose factory builds an AndroidInjector for the activity. It binds
 * that factory into the class-keyed map of injector factories, so a dispatching injector can find
 * it from the activity's class.
 */
package com.taltelin.mobile.coupon.onboarding.di;

import com.taltelin.mobile.coupon.onboarding.view.FeatureOnboardingActivity;
import com.taltelin.mobile.dagger.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FeatureOnboardingModule_ContributeOnboardingActivity.FeatureOnboardingActivitySubcomponent.class
)
public abstract class FeatureOnboardingModule_ContributeOnboardingActivity {
  private FeatureOnboardingModule_ContributeOnboardingActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FeatureOnboardingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeatureOnboardingActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface FeatureOnboardingActivitySubcomponent extends AndroidInjector<FeatureOnboardingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeatureOnboardingActivity> {}
  }
}
