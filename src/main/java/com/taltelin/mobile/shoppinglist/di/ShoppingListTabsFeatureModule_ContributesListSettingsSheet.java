/*
 * Registers ListSettingsSheet with the class-keyed injector map, so injecting the sheet goes
 * through the bound factory to a new fragment-scoped subcomponent built with
 * ShoppingListViewModelModule.
 */
package com.taltelin.mobile.shoppinglist.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.shoppinglist.ui.ListSettingsSheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ShoppingListTabsFeatureModule_ContributesListSettingsSheet.ListSettingsSheetSubcomponent.class
)
public abstract class ShoppingListTabsFeatureModule_ContributesListSettingsSheet {
  private ShoppingListTabsFeatureModule_ContributesListSettingsSheet() {}

  @Binds
  @IntoMap
  @ClassKey(ListSettingsSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ListSettingsSheetSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = ShoppingListViewModelModule.class)
  public interface ListSettingsSheetSubcomponent extends AndroidInjector<ListSettingsSheet> {
    /**
     * The factory's only input is the sheet instance itself, and the subcomponent it returns
     * injects that same instance; no other parameters are declared.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ListSettingsSheet> {
    }
  }
}
