package com.taltelin.mobile.ui.navigation.wiring;

import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the TaltelinPay menu item; it keeps only the module and delegates to it on
 * every call.
 */
@DaggerGenerated
public final class NavigationMenuItemsModule_ProvideTaltelinPayFactory implements Factory<NavigationMenu.ProtoItem> {
  private final NavigationMenuItemsModule module;

  public NavigationMenuItemsModule_ProvideTaltelinPayFactory(NavigationMenuItemsModule module) {
    this.module = module;
  }

  @Override
  public NavigationMenu.ProtoItem get() {
    return provideTaltelinPay(module);
  }

  public static NavigationMenuItemsModule_ProvideTaltelinPayFactory create(
      NavigationMenuItemsModule module) {
    return new NavigationMenuItemsModule_ProvideTaltelinPayFactory(module);
  }

  public static NavigationMenu.ProtoItem provideTaltelinPay(NavigationMenuItemsModule instance) {
    // A null result from provideTaltelinPay throws here, enforcing the non-nullable contract of this
    // provider method.
    return Preconditions.checkNotNullFromProvides(instance.provideTaltelinPay());
  }
}
