/*
 * Registers Dagger Android injectors for the feature onboarding activity and its fragments.
 * Nothing calls these abstract methods; Dagger generates one subcomponent per return type, and
 * each screen is then injected through it when it asks for Android injection.
 */
package com.taltelin.mobile.coupon.onboarding.di

import com.taltelin.mobile.coupon.onboarding.view.FeatureOnboardingActivity
import com.taltelin.mobile.coupon.onboarding.view.FeatureOnboardingFragment
import com.taltelin.mobile.coupon.onboarding.view.cashback.CashBackAwarenessFragmentOne
import com.taltelin.mobile.coupon.onboarding.view.cashback.CashBackAwarenessFragmentTwo
import com.taltelin.mobile.coupon.onboarding.view.redeemedcoupon.RedeemedCouponsFilterOnboardingFragment
import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.dagger.FragmentScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The module must be included in a component that installs Android injection, or none of these
 * injectors exist at runtime.
 */
@Module
abstract class FeatureOnboardingModule {
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeOnboardingFragment(): FeatureOnboardingFragment

    /**
     * Only the activity uses ActivityScope; the fragments below use FragmentScope, so scoped
     * bindings live for the matching screen.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract fun contributeOnboardingActivity(): FeatureOnboardingActivity

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributesRedeemedCouponsFilterOnboardingFragment(): RedeemedCouponsFilterOnboardingFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributesCashBackAwarenessFragmentOne(): CashBackAwarenessFragmentOne

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributesCashBackAwarenessFragmentTwo(): CashBackAwarenessFragmentTwo
}
