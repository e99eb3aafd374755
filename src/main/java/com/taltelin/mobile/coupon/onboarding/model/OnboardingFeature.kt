/*
 * Defines the closed set of features that have onboarding screens, each a parcelable singleton
 * holding a name, an ordered list of fragment constructors, the action class it reports to, an
 * optional toggle and a sign-out clearing flag. Each builder is a constructor reference, so
 * invoking it creates a new fragment, and the list order is the order the screens are meant to be
 * shown in. The two redeemed coupon features share the same action class and toggle and differ
 * only in name and fragment. Every feature shown passes clearOnSignOut as false. Only
 * CashBackAwareness adds members, which pack its start arguments into a Bundle.
 */
package com.taltelin.mobile.coupon.onboarding.model

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.taltelin.mobile.coupon.onboarding.view.cashback.CashBackAwarenessFragmentOne
import com.taltelin.mobile.coupon.onboarding.view.cashback.CashBackAwarenessFragmentThree
import com.taltelin.mobile.coupon.onboarding.view.cashback.CashBackAwarenessFragmentTwo
import com.taltelin.mobile.coupon.onboarding.view.cashback.CashOutShoppersCardBalanceOnboardingFragmentOne
import com.taltelin.mobile.coupon.onboarding.view.cashback.CashOutShoppersCardBalanceOnboardingFragmentTwo
import com.taltelin.mobile.coupon.onboarding.view.redeemedcoupon.RedeemedCouponOnboardingFragment
import com.taltelin.mobile.coupon.onboarding.view.redeemedcoupon.RedeemedCouponsFilterOnboardingFragment
import com.taltelin.mobile.coupon.onboarding.view.savingsstreak.SavingsStreakOnboardingFragment
import com.taltelin.mobile.toggle.Toggle
import kotlin.reflect.KClass
import kotlinx.android.parcel.Parcelize

/**
 * A feature that has onboarding content, identified by a [name]. [fragmentBuilders] is a list of
 * functions used to generate the relevant fragments required to run onboarding content in order.
 */
sealed class OnboardingFeature<T : FeatureOnboardingAction>(
    val name: String,
    val fragmentBuilders: List<() -> Fragment>,
    val actionClass: KClass<out T>,
    val toggle: Toggle? = null,
    val clearOnSignOut: Boolean = false
) : Parcelable {
    /**
     * Onboarding feature to introduce the CashBack offering.
     */
    @Parcelize
    object CashBackAwareness :
        OnboardingFeature<CashBackAwarenessOnboardingAction>(
            name = "CASH_BACK_AWARENESS",
            fragmentBuilders = listOf(
                ::CashBackAwarenessFragmentOne,
                ::CashBackAwarenessFragmentTwo,
                ::CashBackAwarenessFragmentThree
            ),
            actionClass = CashBackAwarenessOnboardingAction::class,
            toggle = Toggle.CouponsCashBack,
            clearOnSignOut = false
        ) {
        /**
         * Key for the manual-start flag in the Bundle that buildArguments returns, so code reading
         * that Bundle must look up this exact key to get the value written here.
         */
        const val ARG_IS_MANUALLY_STARTED = "ARG_IS_MANUALLY_STARTED"

        /**
         * Builds the arguments for a CashBackAwareness run from one flag that defaults to false,
         * so buildArguments() and buildArguments(false) give the same Bundle, while
         * buildArguments(true) gives a Bundle whose getBoolean(ARG_IS_MANUALLY_STARTED) returns
         * true.
         */
        fun buildArguments(
            isManuallyStarted: Boolean = false
        ): Bundle {
            // A new Bundle is made on each call, so callers never share or overwrite one another's
            // arguments.
            return Bundle().apply {
                // The flag is written even when it is false, so the key is always present in the
                // returned Bundle.
                putBoolean(ARG_IS_MANUALLY_STARTED, isManuallyStarted)
            }
        }
    }

    /**
    * Onboarding feature to introduce the RedeemedCoupons tab
    */
    @Parcelize
    object RedeemedCouponsOnboarding :
        OnboardingFeature<RedeemedCouponsOnboardingAction>(
            name = "REDEEMED_COUPONS_ONBOARDING",
            fragmentBuilders = listOf(::RedeemedCouponOnboardingFragment),
            actionClass = RedeemedCouponsOnboardingAction::class,
            toggle = Toggle.CouponsRedeemed,
            clearOnSignOut = false
        )

    /**
     * Onboarding feature to introduce the redeemed coupon filter
     */
    @Parcelize
    object RedeemedCouponsFilterOnboarding :
        OnboardingFeature<RedeemedCouponsOnboardingAction>(
            name = "REDEEMED_COUPONS_FILTER_ONBOARDING",
            fragmentBuilders = listOf(::RedeemedCouponsFilterOnboardingFragment),
            actionClass = RedeemedCouponsOnboardingAction::class,
            toggle = Toggle.CouponsRedeemed,
            clearOnSignOut = false
        )

    /**
     * Onboarding feature to introduce Cash out and Shopper Card Balance as a split view
     */
    @Parcelize
    object CashOutShoppersCardBalanceOnboarding :
            OnboardingFeature<CashOutShoppersCardBalanceOnboardingAction>(
        name = "CASH_OUT_SPLITVIEW_ONBOARDING",
        fragmentBuilders = listOf(
            ::CashOutShoppersCardBalanceOnboardingFragmentOne,
            ::CashOutShoppersCardBalanceOnboardingFragmentTwo
        ),
        actionClass = CashOutShoppersCardBalanceOnboardingAction::class,
        toggle = Toggle.SavingsCenterShopperCardBalance,
        clearOnSignOut = false
    )

    /**
     * Onboarding feature to introduce Savings Streak
     */
    @Parcelize
    object SavingsStreakOnboarding :
        OnboardingFeature<FeatureOnboardingAction>(
            name = "SAVINGS_STREAK_ONBOARDING",
            fragmentBuilders = listOf(::SavingsStreakOnboardingFragment),
            actionClass = FeatureOnboardingAction::class,
            toggle = Toggle.SavingsStreakOnBoarding,
            clearOnSignOut = false
        )
}
