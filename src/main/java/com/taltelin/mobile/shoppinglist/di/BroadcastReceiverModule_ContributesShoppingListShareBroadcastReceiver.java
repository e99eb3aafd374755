package com.taltelin.mobile.shoppinglist.di;

import com.taltelin.mobile.shoppinglist.share.ShoppingListShareBroadcastReceiver;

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
        BroadcastReceiverModule_ContributesShoppingListShareBroadcastReceiver.ShoppingListShareBroadcastReceiverSubcomponent.class
)
public abstract class BroadcastReceiverModule_ContributesShoppingListShareBroadcastReceiver {

  /**
   * Private constructor: the class is used only for its annotations and abstract binding, never
   * instantiated.
   */
  private BroadcastReceiverModule_ContributesShoppingListShareBroadcastReceiver() {}

  // Generates the {@link AndroidInjector.Factory} class object from the given instance of subcomponent builder.
  @Binds
  @IntoMap
  @ClassKey(ShoppingListShareBroadcastReceiver.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShoppingListShareBroadcastReceiverSubcomponent.Factory builder
  );

  /**
   * Subcomponent class which binds the AndroidInjector that provide the
   * {@link com.taltelin.mobile.shoppinglist.share.ShoppingListShareBroadcastReceiver}.
   */
  @Subcomponent
  public interface ShoppingListShareBroadcastReceiverSubcomponent extends
      AndroidInjector<ShoppingListShareBroadcastReceiver> {

    /**
     * Subcomponent builder class which creates the {@link BroadcastReceiverModule_ContributesShoppingListShareBroadcastReceiver.ShoppingListShareBroadcastReceiverSubcomponent}.
     */
    @Subcomponent.Factory
    public interface Factory extends
        AndroidInjector.Factory<ShoppingListShareBroadcastReceiver> {}
  }
}
