/*
 * Registers the gift card screens with Dagger-Android. Each of the five abstract methods makes
 * Dagger generate a subcomponent that can inject that activity or fragment. Every one of them
 * installs GiftCardModule, so each injected screen gets the presenter, view model and service
 * bindings from that module inside its own subcomponent.
 */
package com.taltelin.mobile.giftcard

import com.taltelin.mobile.giftcard.balance.BalanceFragment
import com.taltelin.mobile.giftcard.balance.GiftCardBalanceActivity
import com.taltelin.mobile.giftcard.balance.GiftCardFormFragment
import com.taltelin.mobile.giftcard.buyandmanage.BuyAndManageGiftCardsActivity
import com.taltelin.mobile.giftcard.ocr.CaptureFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class GiftCardFeatureModule {

    @ContributesAndroidInjector(modules = [GiftCardModule::class])
    abstract fun contributesBuyAndManageGiftCardsActivity(): BuyAndManageGiftCardsActivity

    @ContributesAndroidInjector(modules = [GiftCardModule::class])
    abstract fun contributesBalanceFragment(): BalanceFragment

    @ContributesAndroidInjector(modules = [GiftCardModule::class])
    abstract fun contributesCaptureFragment(): CaptureFragment

    @ContributesAndroidInjector(modules = [GiftCardModule::class])
    abstract fun contributesGiftCardBalanceActivity(): GiftCardBalanceActivity

    @ContributesAndroidInjector(modules = [GiftCardModule::class])
    abstract fun contributesGiftCardFormFragment(): GiftCardFormFragment

}
