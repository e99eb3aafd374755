/*
 * Registers ListErrorSheet with the class-keyed injector map. The subcomponent created on
 * injection installs no modules, so the sheet's injected members must come from bindings visible
 * in the parent component.
 */
package com.taltelin.mobile.shoppinglist.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.shoppinglist.ui.ListErrorSheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ShoppingListTabsFeatureModule_ContributesListLibraryErrorSheet.ListErrorSheetSubcomponent.class
)
public abstract class ShoppingListTabsFeatureModule_ContributesListLibraryErrorSheet {
  private ShoppingListTabsFeatureModule_ContributesListLibraryErrorSheet() {}

  @Binds
  @IntoMap
  @ClassKey(ListErrorSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ListErrorSheetSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface ListErrorSheetSubcomponent extends AndroidInjector<ListErrorSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ListErrorSheet> {
    }
  }
}
