/*
 * Sets up member injection for ProfileCompletionAddPhoneFragment. A fragment-scoped subcomponent
 * is declared for it, and its factory is added to the class-keyed map of injector factories. When
 * injection is requested for this fragment, the dispatcher looks up the factory by class, creates
 * a subcomponent and injects the fragment's fields through it.
 */
package com.taltelin.mobile.profilecompletion.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.profilecompletion.ui.ProfileCompletionAddPhoneFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ProfileCompletionFeatureModule_ContributeProfileCompletionAddPhoneFragment.ProfileCompletionAddPhoneFragmentSubcomponent.class
)
public abstract class ProfileCompletionFeatureModule_ContributeProfileCompletionAddPhoneFragment {
  private ProfileCompletionFeatureModule_ContributeProfileCompletionAddPhoneFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ProfileCompletionAddPhoneFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileCompletionAddPhoneFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface ProfileCompletionAddPhoneFragmentSubcomponent extends AndroidInjector<ProfileCompletionAddPhoneFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileCompletionAddPhoneFragment> {
    }
  }
}
