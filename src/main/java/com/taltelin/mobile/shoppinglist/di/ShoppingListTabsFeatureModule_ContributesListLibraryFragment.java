/*
 * Adds ListLibraryFragment to the class-keyed injector map; at injection time the bound factory
 * creates a fragment-scoped subcomponent that uses ShoppingListViewModelModule to fill the
 * fragment's injected fields.
 */
package com.taltelin.mobile.shoppinglist.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.shoppinglist.ui.ListLibraryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ShoppingListTabsFeatureModule_ContributesListLibraryFragment.ListLibraryFragmentSubcomponent.class
)
public abstract class ShoppingListTabsFeatureModule_ContributesListLibraryFragment {
  private ShoppingListTabsFeatureModule_ContributesListLibraryFragment() {}

  /**
   * Binds maps the concrete factory type to the wildcard factory type without any code, and two
   * modules using the same ClassKey would clash as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(ListLibraryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ListLibraryFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = ShoppingListViewModelModule.class)
  public interface ListLibraryFragmentSubcomponent extends AndroidInjector<ListLibraryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ListLibraryFragment> {
    }
  }
}
