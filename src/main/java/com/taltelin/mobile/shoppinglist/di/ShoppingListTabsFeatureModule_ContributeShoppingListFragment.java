package com.taltelin.mobile.shoppinglist.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.shoppinglist.ui.ShoppingListFragment;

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
        ShoppingListTabsFeatureModule_ContributeShoppingListFragment.ShoppingListFragmentSubcomponent.class
)
public abstract class ShoppingListTabsFeatureModule_ContributeShoppingListFragment {

  /**
   * Private constructor: the module holds only bindings.
   */
  private ShoppingListTabsFeatureModule_ContributeShoppingListFragment() {}

  // Generates the {@link AndroidInjector.Factory} class object from the given instance of subcomponent builder.
  @Binds
  @IntoMap
  @ClassKey(ShoppingListFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShoppingListFragmentSubcomponent.Factory builder
  );

  /**
   * Subcomponent class which specifies the required bindings for an associated screen and also
   * binds the AndroidInjector that provide the {@link ShoppingListFragment}.
   */
  @FragmentScope
  @Subcomponent(
      modules = {
          ShoppingListViewModelModule.class
      }
  )
  public interface ShoppingListFragmentSubcomponent extends
      AndroidInjector<ShoppingListFragment> {

    /**
     * Subcomponent builder class which creates the {@link ShoppingListTabsFeatureModule_ContributeShoppingListFragment.ShoppingListFragmentSubcomponent}.
     */
    @Subcomponent.Factory
    public interface Factory extends
        AndroidInjector.Factory<ShoppingListFragment> {}
  }
}
