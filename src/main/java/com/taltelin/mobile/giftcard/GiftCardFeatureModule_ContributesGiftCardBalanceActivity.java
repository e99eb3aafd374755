/*
 * Wires GiftCardBalanceActivity into dispatching injection by mapping its class to a subcomponent
 * factory, and includes GiftCardModule in that subcomponent.
 */
package com.taltelin.mobile.giftcard;

import com.taltelin.mobile.giftcard.balance.GiftCardBalanceActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = GiftCardFeatureModule_ContributesGiftCardBalanceActivity.GiftCardBalanceActivitySubcomponent.class)
public abstract class GiftCardFeatureModule_ContributesGiftCardBalanceActivity {
  private GiftCardFeatureModule_ContributesGiftCardBalanceActivity() {}

  /**
   * The factory parameter's type picks which subcomponent serves this key; the name builder has no
   * effect on the binding.
   */
  @Binds
  @IntoMap
  @ClassKey(GiftCardBalanceActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GiftCardBalanceActivitySubcomponent.Factory builder);

  /**
   * Injecting the activity runs the members injector for GiftCardBalanceActivity inside this
   * subcomponent.
   */
  @Subcomponent(modules = {GiftCardModule.class})
  public interface GiftCardBalanceActivitySubcomponent extends AndroidInjector<GiftCardBalanceActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GiftCardBalanceActivity> {}
  }
}
