/*
 * Registers a fragment-scoped injector for SubstitutionsCompletedFragment in Dagger's class-keyed
 * injector map. Unlike the other substitution fragments in this package, its subcomponent installs
 * PostOrderNavHelperModule and PendingOrderViewModelModule, so their bindings are available only
 * while this fragment is being injected. Other bindings come from parent components.
 */
package com.taltelin.mobile.postorder.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.purchasehistory.pendingorder.wiring.PendingOrderViewModelModule;
import com.taltelin.mobile.purchasehistory.wiring.PostOrderNavHelperModule;
import com.taltelin.mobile.substitutions.fragments.SubstitutionsCompletedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = SubstitutionsFragmentModule_ContributeSubstitutionsCompletedFragment.SubstitutionsCompletedFragmentSubcomponent.class
)
public abstract class SubstitutionsFragmentModule_ContributeSubstitutionsCompletedFragment {
  private SubstitutionsFragmentModule_ContributeSubstitutionsCompletedFragment() {}

  /**
   * The map entry is what lets an injection call for this fragment class reach the subcomponent
   * factory below.
   */
  @Binds
  @IntoMap
  @ClassKey(SubstitutionsCompletedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubstitutionsCompletedFragmentSubcomponent.Factory builder);

  /**
   * Both modules are listed here rather than higher up, so their bindings stay confined to this
   * fragment's scope.
   */
  @Subcomponent(
    modules = {
      PostOrderNavHelperModule.class,
      PendingOrderViewModelModule.class
    }
  )
  @FragmentScope
  public interface SubstitutionsCompletedFragmentSubcomponent extends AndroidInjector<SubstitutionsCompletedFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SubstitutionsCompletedFragment> {
    }
  }
}
