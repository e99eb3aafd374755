/*
 * Adds PushNotificationsOnboardingDialogFragment to the class-keyed map that Dagger Android
 * consults when injecting fragments. The map value is the factory of a fragment-scoped
 * subcomponent that uses PushOnboardingModule. Each injection creates one such subcomponent, which
 * supplies the fragment's dependencies from that module and the parent graph.
 */
package com.taltelin.mobile.onboarding.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.onboarding.features.push.PushNotificationsOnboardingDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module for push notification onboarding fragment. */
@dagger.Module(
    subcomponents =
        PushOnboardingFeatureModule_ContributePushNotificationsOnboardingDialogFragment.PushNotificationsOnboardingDialogFragmentSubcomponent.class
)
public abstract class PushOnboardingFeatureModule_ContributePushNotificationsOnboardingDialogFragment {

  private PushOnboardingFeatureModule_ContributePushNotificationsOnboardingDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PushNotificationsOnboardingDialogFragment.class)
  abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PushNotificationsOnboardingDialogFragmentSubcomponent.Factory builder);


  /**
   * This subcomponent interface creates a factory for PushNotificationsOnboardingDialogFragment
   */
  @FragmentScope
  @Subcomponent(
      modules = PushOnboardingModule.class
  )
  public interface PushNotificationsOnboardingDialogFragmentSubcomponent
      extends AndroidInjector<PushNotificationsOnboardingDialogFragment> {

    /**
     * The Factory receives the fragment instance itself through create, which makes that instance
     * available as a binding inside the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends
        AndroidInjector.Factory<PushNotificationsOnboardingDialogFragment> {}
  }
}
