/*
 * Registers injection for ProfileCompletionValidateSmsFragment. It declares a fragment-scoped
 * subcomponent and binds the subcomponent's factory into a map keyed by that fragment class. When
 * the fragment is injected, the dispatching injector selects this factory by the fragment's class,
 * creates a subcomponent and calls inject, which fills the fragment's @Inject members.
 */
package com.taltelin.mobile.profilecompletion.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.profilecompletion.ui.ProfileCompletionValidateSmsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ProfileCompletionFeatureModule_ContributeProfileCompletionValidateSmsFragment.ProfileCompletionValidateSmsFragmentSubcomponent.class
)
public abstract class ProfileCompletionFeatureModule_ContributeProfileCompletionValidateSmsFragment {
  /**
   * The module is never instantiated; its private constructor keeps it as a container for
   * annotations and one abstract binding.
   */
  private ProfileCompletionFeatureModule_ContributeProfileCompletionValidateSmsFragment() {
  }

  /**
   * Dagger implements this abstract method itself, binding the subcomponent factory as the map
   * value for this fragment's class key.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileCompletionValidateSmsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileCompletionValidateSmsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface ProfileCompletionValidateSmsFragmentSubcomponent extends AndroidInjector<ProfileCompletionValidateSmsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileCompletionValidateSmsFragment> {
    }
  }
}
