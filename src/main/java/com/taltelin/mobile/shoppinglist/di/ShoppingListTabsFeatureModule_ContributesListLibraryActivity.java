/*
 * Registers ListLibraryActivity with the class-keyed injector map, so injecting the activity
 * creates its subcomponent through the bound factory and pulls its members from
 * ShoppingListViewModelModule.
 */
package com.taltelin.mobile.shoppinglist.di;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.shoppinglist.ui.ListLibraryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ShoppingListTabsFeatureModule_ContributesListLibraryActivity.ListLibraryActivitySubcomponent.class
)
public abstract class ShoppingListTabsFeatureModule_ContributesListLibraryActivity {
  private ShoppingListTabsFeatureModule_ContributesListLibraryActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ListLibraryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ListLibraryActivitySubcomponent.Factory builder);

  /**
   * Unlike the fragment modules, this subcomponent uses ActivityScope, so any binding scoped that
   * way is shared for the lifetime of one activity subcomponent.
   */
  @ActivityScope
  @Subcomponent(modules = ShoppingListViewModelModule.class)
  public interface ListLibraryActivitySubcomponent extends AndroidInjector<ListLibraryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ListLibraryActivity> {
    }
  }
}
