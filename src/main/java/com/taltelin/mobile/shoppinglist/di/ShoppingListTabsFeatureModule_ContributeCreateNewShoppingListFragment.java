package com.taltelin.mobile.shoppinglist.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.shoppinglist.ui.CreateNewShoppingListFragment;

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
        ShoppingListTabsFeatureModule_ContributeCreateNewShoppingListFragment.CreateNewShoppingListFragmentSubcomponent.class
)
public abstract class ShoppingListTabsFeatureModule_ContributeCreateNewShoppingListFragment {

  /**
   * Private constructor: the module holds only bindings.
   */
  private ShoppingListTabsFeatureModule_ContributeCreateNewShoppingListFragment() {}

  // Generates the {@link AndroidInjector.Factory} class object from the given instance of subcomponent builder.
  @Binds
  @IntoMap
  @ClassKey(CreateNewShoppingListFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateNewShoppingListFragmentSubcomponent.Factory builder
  );

  /**
   * Subcomponent class which specifies the required bindings for an associated screen and also
   * binds the AndroidInjector that provide the {@link CreateNewShoppingListFragment}.
   */
  @FragmentScope
  @Subcomponent(
      modules = {
          ShoppingListViewModelModule.class
      }
  )
  public interface CreateNewShoppingListFragmentSubcomponent extends
      AndroidInjector<CreateNewShoppingListFragment> {

    /**
     * Subcomponent builder class which creates the {@link ShoppingListTabsFeatureModule_ContributeCreateNewShoppingListFragment.CreateNewShoppingListFragmentSubcomponent}.
     */
    @Subcomponent.Factory
    public interface Factory extends
        AndroidInjector.Factory<CreateNewShoppingListFragment> {}
  }
}
