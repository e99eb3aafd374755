/*
 * Enables field injection for ProfileCompletionAltIdFragment. It declares a fragment-scoped
 * subcomponent and binds that subcomponent's factory into the class-keyed injector map. When
 * injection runs for this fragment, the dispatcher resolves the factory from the map, creates a
 * subcomponent and injects the fragment.
 */
package com.taltelin.mobile.profilecompletion.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.profilecompletion.ui.ProfileCompletionAltIdFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ProfileCompletionFeatureModule_ContributeProfileCompletionAltIdFragment.ProfileCompletionAltIdFragmentSubcomponent.class
)
public abstract class ProfileCompletionFeatureModule_ContributeProfileCompletionAltIdFragment {
  /**
   * Not meant to be instantiated; the class is only a carrier for annotations and an abstract
   * binding.
   */
  private ProfileCompletionFeatureModule_ContributeProfileCompletionAltIdFragment() {
  }

  /**
   * The map entry is keyed by ProfileCompletionAltIdFragment.class; injection for a class with no
   * entry finds no factory in this map.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileCompletionAltIdFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileCompletionAltIdFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface ProfileCompletionAltIdFragmentSubcomponent extends AndroidInjector<ProfileCompletionAltIdFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileCompletionAltIdFragment> {
    }
  }
}
