/*
 * Registers MoveToCartBottomSheet with the class-keyed injector map; injecting the sheet looks up
 * this factory by class and builds a fragment-scoped subcomponent that installs
 * ShoppingListViewModelModule.
 */
package com.taltelin.mobile.shoppinglist.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.shoppinglist.ui.MoveToCartBottomSheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ShoppingListTabsFeatureModule_ContributesMoveToCartBottomSheet.MoveToCartBottomSheetSubcomponent.class
)
public abstract class ShoppingListTabsFeatureModule_ContributesMoveToCartBottomSheet {
  private ShoppingListTabsFeatureModule_ContributesMoveToCartBottomSheet() {}

  /**
   * If this module is left out of the component, the map has no entry for MoveToCartBottomSheet,
   * and injecting the sheet throws because no injector factory is bound for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(MoveToCartBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MoveToCartBottomSheetSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = ShoppingListViewModelModule.class)
  public interface MoveToCartBottomSheetSubcomponent extends AndroidInjector<MoveToCartBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MoveToCartBottomSheet> {
    }
  }
}
