package com.taltelin.mobile.shoppinglist.di;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.instore.map.dagger.InStoreMapContainerFragmentModule;
import com.taltelin.mobile.shoppinglist.ui.ShoppingListMapActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module which binds the subcomponent builder to its class type.
 */
@dagger.Module(
    subcomponents = ShoppingListFeatureModule_ContributeShoppingListMapActivity.ShoppingListMapActivitySubcomponent.class)
public abstract class ShoppingListFeatureModule_ContributeShoppingListMapActivity {

  /**
   * Private constructor: only the abstract binding and annotations are used.
   */
  private ShoppingListFeatureModule_ContributeShoppingListMapActivity() {}

  // Generates the {@link AndroidInjector.Factory} class object from the given instance of subcomponent builder.
  @Binds
  @IntoMap
  @ClassKey(ShoppingListMapActivity.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShoppingListMapActivitySubcomponent.Factory builder);

  /**
   * Subcomponent class which specifies the required bindings for an associated screen and also
   * binds the AndroidInjector that provide the {@link ShoppingListMapActivity}.
   */
  @ActivityScope
  @Subcomponent(
      modules = {
          ShoppingListViewModelModule.class,
          InStoreMapContainerFragmentModule.class
      }
  )
  public interface ShoppingListMapActivitySubcomponent extends
      AndroidInjector<ShoppingListMapActivity> {

    /**
     * Subcomponent builder class which creates the {@link ShoppingListFeatureModule_ContributeShoppingListMapActivity.ShoppingListMapActivitySubcomponent}.
     */
    @Subcomponent.Factory
    public interface Factory extends
        AndroidInjector.Factory<ShoppingListMapActivity> {}
  }
}
