package com.taltelin.mobile.shoppinglist.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.shoppinglist.ui.ShoppingListSortFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module which binds the subcomponent builder to its class type.
 */
@dagger.Module(
    subcomponents =
        ShoppingListTabsFeatureModule_ContributeShoppingListSortFragment.ShoppingListSortFragmentSubcomponent.class
)
public abstract class ShoppingListTabsFeatureModule_ContributeShoppingListSortFragment {

  /**
   * Private constructor: the module holds only bindings.
   */
  private ShoppingListTabsFeatureModule_ContributeShoppingListSortFragment() {}

  // Generates the {@link AndroidInjector.Factory} class object from the given instance of subcomponent builder.
  @Binds
  @IntoMap
  @ClassKey(ShoppingListSortFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShoppingListSortFragmentSubcomponent.Factory builder
  );

  /**
   * Subcomponent class which specifies the required bindings for an associated screen and also
   * binds the AndroidInjector that provide the {@link ShoppingListSortFragment}.
   */
  @FragmentScope
  @Subcomponent(
      modules = {
          ShoppingListViewModelModule.class
      }
  )
  public interface ShoppingListSortFragmentSubcomponent extends
      AndroidInjector<ShoppingListSortFragment> {

    /**
     * Subcomponent builder class which creates the {@link ShoppingListTabsFeatureModule_ContributeShoppingListSortFragment.ShoppingListSortFragmentSubcomponent}.
     */
    @Subcomponent.Factory
    public interface Factory extends
        AndroidInjector.Factory<ShoppingListSortFragment> {}
  }
}
