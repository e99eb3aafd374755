package com.taltelin.mobile.shoppinglist.di;

import com.taltelin.mobile.shoppinglist.data.remote.ShoppingListSyncService;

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
    ShoppingListFeatureModule_ContributeShoppingListSyncService.ShoppingListSyncServiceSubcomponent.class
)
public abstract class ShoppingListFeatureModule_ContributeShoppingListSyncService {

  /**
   * Private constructor: this module is never instantiated.
   */
  private ShoppingListFeatureModule_ContributeShoppingListSyncService() {}

  // Generates the {@link AndroidInjector.Factory} class object from the given instance of subcomponent builder.
  @Binds
  @IntoMap
  @ClassKey(ShoppingListSyncService.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShoppingListSyncServiceSubcomponent.Factory builder
  );

  /**
   * Subcomponent class which specifies the required bindings for the associated service and also
   * binds the AndroidInjector that provide the {@link ShoppingListSyncService}.
   */
  @Subcomponent(
      modules = {
          ShoppingListModule.class
      }
  )
  public interface ShoppingListSyncServiceSubcomponent extends
      AndroidInjector<ShoppingListSyncService> {

    /**
     * Subcomponent builder class which creates the {@link ShoppingListFeatureModule_ContributeShoppingListSyncService.ShoppingListSyncServiceSubcomponent}.
     */
    @Subcomponent.Factory
    public interface Factory extends
        AndroidInjector.Factory<ShoppingListSyncService> {}
  }
}
