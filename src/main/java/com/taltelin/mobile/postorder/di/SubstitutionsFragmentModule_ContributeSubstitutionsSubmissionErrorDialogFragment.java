/*
 * Lets SubstitutionsSubmissionErrorDialogFragment be injected through the class-keyed injector
 * map. The module declares a fragment-scoped subcomponent and binds its factory under the dialog
 * fragment's class. When injection is requested, that factory creates the subcomponent, which
 * pulls dependencies only from parent components because it installs no modules.
 */
package com.taltelin.mobile.postorder.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.substitutions.fragments.SubstitutionsSubmissionErrorDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = SubstitutionsFragmentModule_ContributeSubstitutionsSubmissionErrorDialogFragment.SubstitutionsSubmissionErrorDialogFragmentSubcomponent.class
)
public abstract class SubstitutionsFragmentModule_ContributeSubstitutionsSubmissionErrorDialogFragment {
  /**
   * Private constructor; the class exists only to carry the module declaration and binding.
   */
  private SubstitutionsFragmentModule_ContributeSubstitutionsSubmissionErrorDialogFragment() {}

  /**
   * Entry keyed by the dialog fragment class, so injection of this fragment type resolves to the
   * subcomponent factory below.
   */
  @Binds
  @IntoMap
  @ClassKey(SubstitutionsSubmissionErrorDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubstitutionsSubmissionErrorDialogFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings created here live for one injection of this dialog fragment.
   */
  @Subcomponent
  @FragmentScope
  public interface SubstitutionsSubmissionErrorDialogFragmentSubcomponent extends AndroidInjector<SubstitutionsSubmissionErrorDialogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SubstitutionsSubmissionErrorDialogFragment> {
    }
  }
}
