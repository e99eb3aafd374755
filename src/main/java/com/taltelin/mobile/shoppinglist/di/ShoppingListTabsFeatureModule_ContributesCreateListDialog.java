package com.taltelin.mobile.shoppinglist.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.shoppinglist.ui.CreateListDialog;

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
        ShoppingListTabsFeatureModule_ContributesCreateListDialog.CreateListDialogSubcomponent.class
)
public abstract class ShoppingListTabsFeatureModule_ContributesCreateListDialog {

  /**
   * Private constructor: the module holds only bindings.
   */
  private ShoppingListTabsFeatureModule_ContributesCreateListDialog() {}

  // Generates the {@link AndroidInjector.Factory} class object from the given instance of subcomponent builder.
  @Binds
  @IntoMap
  @ClassKey(CreateListDialog.class)
  @SuppressWarnings("ClassNamedLikeTypeParameter")
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateListDialogSubcomponent.Factory builder
  );

  /**
   * Subcomponent class which specifies the required bindings for an associated screen and also
   * binds the AndroidInjector that provide the {@link CreateListDialog}.
   */
  @FragmentScope
  @Subcomponent(
      modules = {
          ShoppingListViewModelModule.class
      }
  )
  public interface CreateListDialogSubcomponent extends
      AndroidInjector<CreateListDialog> {

    /**
     * Subcomponent builder class which creates the {@link ShoppingListTabsFeatureModule_ContributesCreateListDialog.CreateListDialogSubcomponent}.
     */
    @Subcomponent.Factory
    public interface Factory extends
        AndroidInjector.Factory<CreateListDialog> {}
  }
}
