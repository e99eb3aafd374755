package com.taltelin.mobile.shoppinglist.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.shoppinglist.ui.AddShoppingListDialogFragment;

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
        ShoppingListTabsFeatureModule_ContributeAddShoppingListDialogFragment.AddShoppingListDialogFragmentSubcomponent.class
)
public abstract class ShoppingListTabsFeatureModule_ContributeAddShoppingListDialogFragment {

  /**
   * Private constructor: the module holds only bindings.
   */
  private ShoppingListTabsFeatureModule_ContributeAddShoppingListDialogFragment() {}

  // Generates the {@link AndroidInjector.Factory} class object from the given instance of subcomponent builder.
  @Binds
  @IntoMap
  @ClassKey(AddShoppingListDialogFragment.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddShoppingListDialogFragmentSubcomponent.Factory builder
  );

  /**
   * Subcomponent class which specifies the required bindings for an associated screen and also
   * binds the AndroidInjector that provide the {@link AddShoppingListDialogFragment}.
   */
  @FragmentScope
  @Subcomponent(
      modules = {
          ShoppingListViewModelModule.class
      }
  )
  public interface AddShoppingListDialogFragmentSubcomponent extends
      AndroidInjector<AddShoppingListDialogFragment> {

    /**
     * Subcomponent builder class which creates the {@link ShoppingListTabsFeatureModule_ContributeAddShoppingListDialogFragment.AddShoppingListDialogFragmentSubcomponent}.
     */
    @Subcomponent.Factory
    public interface Factory extends
        AndroidInjector.Factory<AddShoppingListDialogFragment> {}
  }
}
