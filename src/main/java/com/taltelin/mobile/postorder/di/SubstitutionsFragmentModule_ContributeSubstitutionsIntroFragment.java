/*
 * Contributes the injector for SubstitutionsIntroFragment. A fragment-scoped subcomponent is
 * declared, and its factory is entered into the injector map under the fragment's class. No
 * modules are installed, so every binding the fragment needs comes from the enclosing components.
 */
package com.taltelin.mobile.postorder.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.substitutions.fragments.SubstitutionsIntroFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = SubstitutionsFragmentModule_ContributeSubstitutionsIntroFragment.SubstitutionsIntroFragmentSubcomponent.class
)
public abstract class SubstitutionsFragmentModule_ContributeSubstitutionsIntroFragment {
  private SubstitutionsFragmentModule_ContributeSubstitutionsIntroFragment() {}

  /**
   * Binding the interface type means Dagger supplies the subcomponent's own factory implementation
   * for this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SubstitutionsIntroFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubstitutionsIntroFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope gives scoped bindings a lifetime of one injection of the fragment.
   */
  @Subcomponent
  @FragmentScope
  public interface SubstitutionsIntroFragmentSubcomponent extends AndroidInjector<SubstitutionsIntroFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SubstitutionsIntroFragment> {
    }
  }
}
