/*
 * Registers a Dagger subcomponent that injects DefaultedModalityDialogFragment. The module names
 * the subcomponent, and the map binding below lets a dispatching injector find that subcomponent's
 * factory by the fragment's class whenever the fragment asks to be injected.
 */
package com.taltelin.mobile.home.modality.wiring;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.home.modality.view.fragments.DefaultedModalityDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the Dagger component as subcomponent of the parent module
 */
@dagger.Module(
    subcomponents = ModalityDialogFeatureModule_ContributeDefaultedModalityDialogFragment.DefaultedModalityDialogFragmentSubcomponent.class
)
public abstract class ModalityDialogFeatureModule_ContributeDefaultedModalityDialogFragment {
  private ModalityDialogFeatureModule_ContributeDefaultedModalityDialogFragment() {}

  /**
   * Fragment scope means scoped bindings from ModalityDialogModule live once per subcomponent, and
   * a new subcomponent is built for each fragment injected.
   */
  @FragmentScope
  @Subcomponent(
      modules = {
        ModalityDialogModule.class
      }
  )
  public interface DefaultedModalityDialogFragmentSubcomponent extends AndroidInjector<DefaultedModalityDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DefaultedModalityDialogFragment> {
    }
  }

  /**
   * Puts the factory into the class-keyed injector map; without this entry, injecting the fragment
   * fails at runtime because no factory is found.
   */
  @Binds
  @IntoMap
  @ClassKey(DefaultedModalityDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DefaultedModalityDialogFragmentSubcomponent.Factory builder);
}
