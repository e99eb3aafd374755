package com.taltelin.mobile.authentication.di

import com.taltelin.mobile.authentication.action.AuthenticationCouponActionExecutor
import com.taltelin.mobile.authentication.action.AuthenticationCouponRefreshAction

import dagger.Binds
import dagger.Module

/**
 * Module for Dagger injection for the authentication library's coupon refresh action.
 */
@Module
internal interface AuthenticationModule {

    /**
     * Binds [AuthenticationCouponRefreshAction] action to its implementation [AuthenticationCouponActionExecutor].
     */
    @Binds
    fun bindAuthenticationCouponRefreshAction(
        authenticationCouponActionExecutor: AuthenticationCouponActionExecutor
    ): AuthenticationCouponRefreshAction
}
