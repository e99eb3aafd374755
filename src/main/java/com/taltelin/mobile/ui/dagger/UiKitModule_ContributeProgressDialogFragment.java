/*
 * Registers ProgressDialogFragment with the Android injector map. The module declares a
 * fragment-scoped subcomponent and binds its Factory into a map keyed by the fragment's class. A
 * dispatching injector can then find that factory by class and build a subcomponent that injects
 * the fragment.
 */
package com.taltelin.mobile.ui.dagger;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.ui.dialog.ProgressDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the AndroidInjector factory for the ProgressDialogFragment into the injector map.
 */
@dagger.Module(
  subcomponents = UiKitModule_ContributeProgressDialogFragment.ProgressDialogFragmentSubcomponent.class
)
public abstract class UiKitModule_ContributeProgressDialogFragment {
  /**
   * Private, so the abstract module is never instantiated or subclassed outside this class.
   */
  private UiKitModule_ContributeProgressDialogFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ProgressDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    ProgressDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface ProgressDialogFragmentSubcomponent extends AndroidInjector<ProgressDialogFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProgressDialogFragment> {
    }
  }
}
