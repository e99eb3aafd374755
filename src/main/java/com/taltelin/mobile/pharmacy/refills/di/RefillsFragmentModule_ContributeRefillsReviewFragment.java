/*
 * Lets RefillsReviewFragment receive its dependencies from its own Dagger subcomponent. The @Binds
 * method places the subcomponent's factory in the class-keyed map of Android injector factories.
 * The dispatching injector uses that factory to build a subcomponent and inject the fragment.
 */
package com.taltelin.mobile.pharmacy.refills.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.refills.ui.review.RefillsReviewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RefillsFragmentModule_ContributeRefillsReviewFragment.RefillsReviewFragmentSubcomponent.class
)
public abstract class RefillsFragmentModule_ContributeRefillsReviewFragment {
  private RefillsFragmentModule_ContributeRefillsReviewFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RefillsReviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RefillsReviewFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface RefillsReviewFragmentSubcomponent extends AndroidInjector<RefillsReviewFragment> {
    /**
     * The factory takes no parameters beyond the fragment instance it receives through
     * AndroidInjector.Factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RefillsReviewFragment> {}
  }
}
