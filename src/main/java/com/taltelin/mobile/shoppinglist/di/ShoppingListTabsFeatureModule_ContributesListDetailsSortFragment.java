/*
 * ListDetailsSortFragment follows the same path: its factory is stored in the map under the
 * fragment's class, and injecting the fragment builds a new fragment-scoped subcomponent that
 * installs ShoppingListViewModelModule.
 */
package com.taltelin.mobile.shoppinglist.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.shoppinglist.ui.ListDetailsSortFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ShoppingListTabsFeatureModule_ContributesListDetailsSortFragment.ListDetailsSortFragmentSubcomponent.class
)
public abstract class ShoppingListTabsFeatureModule_ContributesListDetailsSortFragment {
  private ShoppingListTabsFeatureModule_ContributesListDetailsSortFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ListDetailsSortFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ListDetailsSortFragmentSubcomponent.Factory builder);

  /**
   * Bindings marked with FragmentScope inside this subcomponent live as long as one subcomponent
   * instance, so each injected fragment gets its own copies rather than sharing them with other
   * screens.
   */
  @FragmentScope
  @Subcomponent(modules = ShoppingListViewModelModule.class)
  public interface ListDetailsSortFragmentSubcomponent extends AndroidInjector<ListDetailsSortFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ListDetailsSortFragment> {
    }
  }
}
