package com.taltelin.mobile.shoppinglist.di;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.shoppinglist.ui.ShoppingListTabsActivity;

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
        ShoppingListTabsFeatureModule_ContributeShoppingListTabActivity.ShoppingListTabsActivitySubcomponent.class
)
public abstract class ShoppingListTabsFeatureModule_ContributeShoppingListTabActivity {

  /**
   * Private constructor: the module holds only bindings.
   */
  private ShoppingListTabsFeatureModule_ContributeShoppingListTabActivity() {}

  // Generates the {@link AndroidInjector.Factory} class object from the given instance of subcomponent builder.
  @Binds
  @IntoMap
  @ClassKey(ShoppingListTabsActivity.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShoppingListTabsActivitySubcomponent.Factory builder
  );

  /**
   * Subcomponent class which specifies the required bindings for an associated screen and also
   * binds the AndroidInjector that provide the {@link ShoppingListTabsActivity}.
   */
  @ActivityScope
  @Subcomponent(
      modules = {
          ShoppingListViewModelModule.class
      }
  )
  public interface ShoppingListTabsActivitySubcomponent extends
      AndroidInjector<ShoppingListTabsActivity> {

    /**
     * Subcomponent builder class which creates the {@link ShoppingListTabsFeatureModule_ContributeShoppingListTabActivity.ShoppingListTabsActivitySubcomponent}.
     */
    @Subcomponent.Factory
    public interface Factory extends
        AndroidInjector.Factory<ShoppingListTabsActivity> {}
  }
}
