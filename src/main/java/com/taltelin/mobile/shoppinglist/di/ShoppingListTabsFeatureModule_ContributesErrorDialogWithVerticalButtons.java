/*
 * Registers an injector for ErrorDialogWithVerticalButtons with Dagger Android. The bound factory
 * is stored in a map keyed by the dialog's class. When the dialog is injected, that lookup returns
 * the factory, which builds a fresh subcomponent that fills the dialog's injected members.
 */
package com.taltelin.mobile.shoppinglist.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.shoppinglist.ui.ErrorDialogWithVerticalButtons;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ShoppingListTabsFeatureModule_ContributesErrorDialogWithVerticalButtons
        .ErrorDialogWithVerticalButtonsSubcomponent.class
)
public abstract class ShoppingListTabsFeatureModule_ContributesErrorDialogWithVerticalButtons {
  private ShoppingListTabsFeatureModule_ContributesErrorDialogWithVerticalButtons() {}

  /**
   * The ClassKey must be the exact runtime class being injected, because the lookup uses the
   * instance's own class and a subclass would find no entry in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(ErrorDialogWithVerticalButtons.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ErrorDialogWithVerticalButtonsSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = ShoppingListViewModelModule.class)
  public interface ErrorDialogWithVerticalButtonsSubcomponent extends
      AndroidInjector<ErrorDialogWithVerticalButtons> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ErrorDialogWithVerticalButtons> {
    }
  }
}
