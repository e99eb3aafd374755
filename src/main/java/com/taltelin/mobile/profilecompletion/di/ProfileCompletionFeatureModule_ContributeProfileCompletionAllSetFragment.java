/*
 * Supplies the injector for ProfileCompletionAllSetFragment. A fragment-scoped subcomponent is
 * declared, and its factory is bound into the map that dagger.android searches by class key. An
 * inject request for this fragment selects that factory, which creates the subcomponent that fills
 * the fragment's @Inject members.
 */
package com.taltelin.mobile.profilecompletion.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.profilecompletion.ui.ProfileCompletionAllSetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ProfileCompletionFeatureModule_ContributeProfileCompletionAllSetFragment.ProfileCompletionAllSetFragmentSubcomponent.class
)
public abstract class ProfileCompletionFeatureModule_ContributeProfileCompletionAllSetFragment {
  /**
   * The module cannot be constructed; it is read only for its annotations and binding.
   */
  private ProfileCompletionFeatureModule_ContributeProfileCompletionAllSetFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ProfileCompletionAllSetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileCompletionAllSetFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface ProfileCompletionAllSetFragmentSubcomponent extends AndroidInjector<ProfileCompletionAllSetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileCompletionAllSetFragment> {
    }
  }
}
