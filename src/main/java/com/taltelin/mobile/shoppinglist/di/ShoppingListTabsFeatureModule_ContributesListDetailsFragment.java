/*
 * Lets ListDetailsFragment be injected: the abstract binding adds the subcomponent factory to the
 * class-keyed multibinding map, and each injection creates one subcomponent whose
 * ShoppingListViewModelModule supplies the fragment's dependencies.
 */
package com.taltelin.mobile.shoppinglist.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.shoppinglist.ui.ListDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ShoppingListTabsFeatureModule_ContributesListDetailsFragment.ListDetailsFragmentSubcomponent.class
)
public abstract class ShoppingListTabsFeatureModule_ContributesListDetailsFragment {
  /**
   * The private constructor keeps the module from being instantiated; it holds only abstract
   * declarations for Dagger to read.
   */
  private ShoppingListTabsFeatureModule_ContributesListDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ListDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ListDetailsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = ShoppingListViewModelModule.class)
  public interface ListDetailsFragmentSubcomponent extends AndroidInjector<ListDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ListDetailsFragment> {
    }
  }
}
