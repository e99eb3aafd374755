/*
 * Connects ProfileCompletionInitialFragment to dagger.android. The module names a fragment-scoped
 * subcomponent and registers the subcomponent's factory in the injector map under the fragment's
 * class. When this fragment requests injection, the dispatching injector fetches the factory by
 * class, creates the subcomponent and fills the fragment's @Inject fields.
 */
package com.taltelin.mobile.profilecompletion.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.profilecompletion.ui.ProfileCompletionInitialFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ProfileCompletionFeatureModule_ContributeProfileCompletionInitialFragment.ProfileCompletionInitialFragmentSubcomponent.class
)
public abstract class ProfileCompletionFeatureModule_ContributeProfileCompletionInitialFragment {
  /**
   * Nothing ever constructs this module; Dagger processes it only through its annotations.
   */
  private ProfileCompletionFeatureModule_ContributeProfileCompletionInitialFragment() {
  }

  /**
   * Adds this fragment's injector factory to the shared map; the class key must stay unique across
   * all modules installed in the same component.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileCompletionInitialFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileCompletionInitialFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface ProfileCompletionInitialFragmentSubcomponent extends AndroidInjector<ProfileCompletionInitialFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileCompletionInitialFragment> {
    }
  }
}
