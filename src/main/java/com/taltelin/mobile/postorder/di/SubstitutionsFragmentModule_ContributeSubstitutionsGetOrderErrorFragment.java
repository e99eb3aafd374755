/*
 * Wires SubstitutionsGetOrderErrorFragment into dagger.android injection. The module names a
 * subcomponent whose factory is bound into the class-keyed injector map. When the fragment is
 * injected, that factory builds a fragment-scoped subcomponent, which then fills the fragment's
 * fields from bindings of its parent components, since it installs no modules.
 */
package com.taltelin.mobile.postorder.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.substitutions.fragments.SubstitutionsGetOrderErrorFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = SubstitutionsFragmentModule_ContributeSubstitutionsGetOrderErrorFragment.SubstitutionsGetOrderErrorFragmentSubcomponent.class
)
public abstract class SubstitutionsFragmentModule_ContributeSubstitutionsGetOrderErrorFragment {
  private SubstitutionsFragmentModule_ContributeSubstitutionsGetOrderErrorFragment() {}

  /**
   * The ClassKey must name this exact fragment class for the lookup to succeed.
   */
  @Binds
  @IntoMap
  @ClassKey(SubstitutionsGetOrderErrorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubstitutionsGetOrderErrorFragmentSubcomponent.Factory builder);

  /**
   * With no modules listed, a dependency missing from the parent components makes graph validation
   * fail rather than fall back.
   */
  @Subcomponent
  @FragmentScope
  public interface SubstitutionsGetOrderErrorFragmentSubcomponent extends AndroidInjector<SubstitutionsGetOrderErrorFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SubstitutionsGetOrderErrorFragment> {
    }
  }
}
