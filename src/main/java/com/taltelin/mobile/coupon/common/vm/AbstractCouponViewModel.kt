/*
 * Base ViewModel for coupon pages, generic over an analytics scope with coupons. Subclasses
 * provide the telemeter and user manager; _analytics and scope are lateinit, so reading analytics
 * or scope before assignment throws UninitializedPropertyAccessException.
 */
package com.taltelin.mobile.coupon.common.vm

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.coupon.analytics.model.CouponAnalytics
import com.taltelin.mobile.coupon.list.model.AnalyticsScopeWithCoupons
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.recordScenario

abstract class AbstractCouponViewModel<PageScope : AnalyticsScopeWithCoupons> : ViewModel() {

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    internal abstract val telemeter: Telemeter

    internal lateinit var _analytics: CouponAnalytics

    open val analytics: CouponAnalytics
        get() = _analytics

    internal lateinit var scope: PageScope

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    internal abstract val userManagerComponent: TaltelinUserManagerComponent

    fun getAuthenticated(): Boolean {
        // Asks the user manager on each call, so the result is never cached here.
        return userManagerComponent.isAuthenticated
    }

    fun sendInitAnalytics() {
        // Records an InitAppScenario carrying scope.pageName through the telemeter; call only
        // after scope is assigned.
        telemeter.recordScenario(InitAppScenario(scope.pageName))
    }
}
