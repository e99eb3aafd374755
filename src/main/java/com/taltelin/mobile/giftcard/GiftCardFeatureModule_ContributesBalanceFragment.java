/*
 * Registers how a BalanceFragment receives its dependencies: the subcomponent below, which
 * includes GiftCardModule, is placed in Dagger's class-keyed map of injector factories, so a
 * DispatchingAndroidInjector can find it by BalanceFragment.class.
 */
package com.taltelin.mobile.giftcard;

import com.taltelin.mobile.giftcard.balance.BalanceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = GiftCardFeatureModule_ContributesBalanceFragment.BalanceFragmentSubcomponent.class)
public abstract class GiftCardFeatureModule_ContributesBalanceFragment {
  private GiftCardFeatureModule_ContributesBalanceFragment() {}

  /**
   * Abstract and never called directly; Dagger uses it only to add the map entry pointing at the
   * subcomponent's factory.
   */
  @Binds
  @IntoMap
  @ClassKey(BalanceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BalanceFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {GiftCardModule.class})
  public interface BalanceFragmentSubcomponent extends AndroidInjector<BalanceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BalanceFragment> {}
  }
}
