/*
 * Registers a Dagger subcomponent that injects ModalityAwarenessDialogFragment, and binds its
 * factory into the class-keyed map that a dispatching injector reads when the fragment asks to be
 * injected.
 */
package com.taltelin.mobile.home.modality.wiring;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.home.modality.view.fragments.ModalityAwarenessDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ModalityDialogFeatureModule_ContributeModalityAwarenessDialogFragment.ModalityAwarenessDialogFragmentSubcomponent.class
)
public abstract class ModalityDialogFeatureModule_ContributeModalityAwarenessDialogFragment {
  private ModalityDialogFeatureModule_ContributeModalityAwarenessDialogFragment() {}

  /**
   * Installs the same ModalityDialogModule as the defaulted dialog's subcomponent, but each
   * subcomponent holds its own fragment-scoped instances.
   */
  @FragmentScope
  @Subcomponent(
      modules = {
          ModalityDialogModule.class
      }
  )
  public interface ModalityAwarenessDialogFragmentSubcomponent extends AndroidInjector<ModalityAwarenessDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ModalityAwarenessDialogFragment> {
    }
  }

  /**
   * Without this map entry, injecting the fragment fails at runtime because no factory is found.
   */
  @Binds
  @IntoMap
  @ClassKey(ModalityAwarenessDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ModalityAwarenessDialogFragmentSubcomponent.Factory builder);
}
