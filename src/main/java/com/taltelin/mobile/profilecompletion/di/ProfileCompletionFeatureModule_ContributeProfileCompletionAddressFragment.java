/*
 * Wires ProfileCompletionAddressFragment into dagger.android injection. The module declares a
 * fragment-scoped subcomponent for it and registers that subcomponent's factory in the
 * injector-factory map under the fragment class. When the fragment asks to be injected, the
 * dispatching injector finds this factory, builds a new subcomponent and calls inject on the
 * fragment.
 */
package com.taltelin.mobile.profilecompletion.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.profilecompletion.ui.ProfileCompletionAddressFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ProfileCompletionFeatureModule_ContributeProfileCompletionAddressFragment.ProfileCompletionAddressFragmentSubcomponent.class
)
public abstract class ProfileCompletionFeatureModule_ContributeProfileCompletionAddressFragment {
  /**
   * The private constructor ensures nothing ever creates the module; it exists only to carry
   * bindings.
   */
  private ProfileCompletionFeatureModule_ContributeProfileCompletionAddressFragment() {
  }

  /**
   * Keyed by the fragment's class, so lookup succeeds only for instances whose runtime class is
   * exactly ProfileCompletionAddressFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileCompletionAddressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileCompletionAddressFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface ProfileCompletionAddressFragmentSubcomponent extends AndroidInjector<ProfileCompletionAddressFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileCompletionAddressFragment> {
    }
  }
}
