/*
 * Registers a fragment-scoped subcomponent for the fragment class keyed below, so dagger.android
 * can inject that fragment's @Inject members. The subcomponent's factory is bound into a map keyed
 * by the fragment class. When injection is requested for an instance of that class, the
 * dispatching injector looks up this factory, creates a subcomponent and calls its inject method.
 */
package com.taltelin.mobile.profilecompletion.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.profilecompletion.ui.OcadoAddressVerificationConfirmationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ProfileCompletionFeatureModule_ContributeOcadoAddressVerificationConfirmationFragment.OcadoAddressVerificationConfirmationFragmentSubcomponent.class
)
public abstract class ProfileCompletionFeatureModule_ContributeOcadoAddressVerificationConfirmationFragment {
  /**
   * The private constructor and abstract class allow no instances; Dagger reads only the
   * annotations and the abstract binding.
   */
  private ProfileCompletionFeatureModule_ContributeOcadoAddressVerificationConfirmationFragment() {
  }

  /**
   * Puts the factory into the multibound injector-factory map under the fragment's class; a second
   * binding with the same key in one component is a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(OcadoAddressVerificationConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OcadoAddressVerificationConfirmationFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface OcadoAddressVerificationConfirmationFragmentSubcomponent extends AndroidInjector<OcadoAddressVerificationConfirmationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OcadoAddressVerificationConfirmationFragment> {
    }
  }
}
