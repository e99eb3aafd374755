/*
 * Binds three my account action interfaces to their executor classes with @Binds, so wherever an
 * interface is injected, Dagger supplies the matching executor. The module creates no instances of
 * its own.
 */
package com.taltelin.mobile.myaccount.di

import com.taltelin.mobile.myaccount.action.MyAccountCouponActionExecutor
import com.taltelin.mobile.myaccount.action.MyAccountCouponRefreshAction
import com.taltelin.mobile.myaccount.action.MyAccountNavigationAction
import com.taltelin.mobile.myaccount.action.MyAccountNavigationActionExecutor
import com.taltelin.mobile.myaccount.action.PushNotificationSettingActionExecutor
import com.taltelin.mobile.myaccount.action.PushNotificationSettingsAction
import dagger.Binds
import dagger.Module

/**
 * Binds the my account action implementations.
 */
@Module
internal abstract class MyAccountModuleComponent {

    /**
     * Binds actions
     */
    @Binds
    abstract fun bindMyAccountNavigationAction(
        myAccountNavigationAction: MyAccountNavigationActionExecutor
    ): MyAccountNavigationAction

    @Binds
    abstract fun bindMyAccountCouponRefreshAction(
        couponAction: MyAccountCouponActionExecutor
    ): MyAccountCouponRefreshAction

    /**
     * Follows the same pattern for push notification settings: injecting the interface yields the
     * executor.
     */
    @Binds
    abstract fun bindPushNotificationSettingsAction(
        pushNotificationSettingsAction: PushNotificationSettingActionExecutor
    ): PushNotificationSettingsAction
}
