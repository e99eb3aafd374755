/*
 * Registers ShoppingListSelectionSheetFragment for injection: its subcomponent factory sits in the
 * class-keyed map, and each injection builds a new fragment-scoped subcomponent that installs
 * ShoppingListViewModelModule.
 */
package com.taltelin.mobile.shoppinglist.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.shoppinglist.ui.ShoppingListSelectionSheetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ShoppingListTabsFeatureModule_ContributesListSelectionSheetFragment.ShoppingListSelectionSheetFragmentSubcomponent.class
)
public abstract class ShoppingListTabsFeatureModule_ContributesListSelectionSheetFragment {
  private ShoppingListTabsFeatureModule_ContributesListSelectionSheetFragment() {}

  /**
   * The key is the fragment class and the value is the factory, so the dispatching injector looks
   * up the instance's class, calls create with that instance, and then injects it through the
   * returned subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(ShoppingListSelectionSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShoppingListSelectionSheetFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = ShoppingListViewModelModule.class)
  public interface ShoppingListSelectionSheetFragmentSubcomponent extends AndroidInjector<ShoppingListSelectionSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShoppingListSelectionSheetFragment> {
    }
  }
}
