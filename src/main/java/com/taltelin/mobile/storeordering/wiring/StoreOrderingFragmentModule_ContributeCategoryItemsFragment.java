/*
 * Declares a Dagger module that adds a subcomponent for injecting CategoryItemsFragment. It binds
 * that subcomponent's factory into the AndroidInjector.Factory map under the fragment's class key,
 * which is how dagger.android finds an injector for the fragment.
 */
package com.taltelin.mobile.storeordering.wiring;

import com.taltelin.mobile.storeordering.view.fragments.CategoryItemsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StoreOrderingFragmentModule_ContributeCategoryItemsFragment.CategoryItemsFragmentSubcomponent.class)
public abstract class StoreOrderingFragmentModule_ContributeCategoryItemsFragment {
  private StoreOrderingFragmentModule_ContributeCategoryItemsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(CategoryItemsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CategoryItemsFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules and no scope, so the fragment's fields are filled from
   * bindings of the component that installs this module.
   */
  @Subcomponent
  public interface CategoryItemsFragmentSubcomponent extends
      AndroidInjector<CategoryItemsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CategoryItemsFragment> {
    }
  }
}
