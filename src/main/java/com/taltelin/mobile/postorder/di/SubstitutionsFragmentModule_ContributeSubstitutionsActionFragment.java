/*
 * Makes SubstitutionsActionFragment injectable through dagger.android by declaring a
 * fragment-scoped subcomponent and putting its factory into the injector map under the fragment's
 * class. The subcomponent installs no modules of its own, so every dependency the fragment
 * receives must come from the enclosing component chain.
 */
package com.taltelin.mobile.postorder.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.substitutions.fragments.SubstitutionsActionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = SubstitutionsFragmentModule_ContributeSubstitutionsActionFragment.SubstitutionsActionFragmentSubcomponent.class
)
public abstract class SubstitutionsFragmentModule_ContributeSubstitutionsActionFragment {
  private SubstitutionsFragmentModule_ContributeSubstitutionsActionFragment() {}

  /**
   * Removing this entry leaves the fragment's injection with no factory to find for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(SubstitutionsActionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubstitutionsActionFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope ties scoped bindings to a single fragment's injection, giving each fragment
   * instance its own copies.
   */
  @Subcomponent
  @FragmentScope
  public interface SubstitutionsActionFragmentSubcomponent extends AndroidInjector<SubstitutionsActionFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SubstitutionsActionFragment> {
    }
  }
}
