/*
 * Lets Dagger inject a BuyAndManageGiftCardsActivity: the activity's class is the map key, and its
 * value is the factory for a subcomponent that includes GiftCardModule.
 */
package com.taltelin.mobile.giftcard;

import com.taltelin.mobile.giftcard.buyandmanage.BuyAndManageGiftCardsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = GiftCardFeatureModule_ContributesBuyAndManageGiftCardsActivity.BuyAndManageGiftCardsActivitySubcomponent.class)
public abstract class GiftCardFeatureModule_ContributesBuyAndManageGiftCardsActivity {
  private GiftCardFeatureModule_ContributesBuyAndManageGiftCardsActivity() {}

  /**
   * The key must be the activity's exact class, because the dispatching injector looks entries up
   * by the runtime class of the object it injects.
   */
  @Binds
  @IntoMap
  @ClassKey(BuyAndManageGiftCardsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BuyAndManageGiftCardsActivitySubcomponent.Factory builder);

  /**
   * GiftCardModule's bindings are available only inside this subcomponent, layered on top of what
   * the parent component already provides.
   */
  @Subcomponent(modules = {GiftCardModule.class})
  public interface BuyAndManageGiftCardsActivitySubcomponent extends AndroidInjector<BuyAndManageGiftCardsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BuyAndManageGiftCardsActivity> {}
  }
}
