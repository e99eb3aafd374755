/*
 * Registers the savings center screens with dagger-android: each `@ContributesAndroidInjector`
 * method generates a subcomponent that can inject one concrete Activity or Fragment class. Each
 * subcomponent is scoped by the annotation on its method and sees every binding of its parent
 * component. That includes the modules listed in `includes`. Modules named inside a single
 * injector's `modules` array are installed only in that injector's subcomponent. This module has
 * no state and no call order of its own, because the generated injectors are looked up by class
 * when a screen injects itself.
 */
package com.taltelin.mobile.savings.landing.di

import com.taltelin.mobile.coupon.cashback.savings.di.CashBackSavingsCenterModule
import com.taltelin.mobile.coupon.cashback.savings.view.SavingsCenterCashBackFragment
import com.taltelin.mobile.coupon.onboarding.view.cashback.CashOutShoppersCardBalanceOnboardingFragmentOne
import com.taltelin.mobile.coupon.onboarding.view.cashback.CashOutShoppersCardBalanceOnboardingFragmentTwo
import com.taltelin.mobile.coupon.onboarding.view.savingsstreak.SavingsStreakOnboardingFragment
import com.taltelin.mobile.coupon.savings.di.CouponSavingsCenterModule
import com.taltelin.mobile.coupon.savings.view.SavingsCenterCouponFragment
import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.espot.view.fragment.SavingsESpotFragment
import com.taltelin.mobile.qualtrics.FeedbackCardFeatureModule
import com.taltelin.mobile.qualtrics.FeedbackCardModule
import com.taltelin.mobile.savings.landing.view.HomeWeeklyAdsStorelessMarketFragment
import com.taltelin.mobile.savings.landing.view.SavingsCenterActivity
import com.taltelin.mobile.savings.landing.view.SavingsCenterFragment
import com.taltelin.mobile.savings.landing.view.SavingsCenterWeeklyAdsFragment
import com.taltelin.mobile.savings.landing.view.WeeklyAdsStorelessMarketFragment
import com.taltelin.mobile.savings.streak.view.SavingsStreakBannerFragment
import com.taltelin.mobile.savings.streak.view.SavingsStreakRewardBottomSheetFragment
import com.taltelin.mobile.savings.streak.view.SavingsStreakRewardDrawerFragment
import com.taltelin.mobile.util.EspotNavHelperModule
import com.taltelin.mobile.weeklyads.config.WeeklyAdCircularsModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The included modules join whatever component installs this module, so their bindings reach every
 * generated subcomponent below, unlike modules listed on one injector.
 */
@Module(
    includes = [
        CashBackSavingsCenterModule::class,
        FeedbackCardFeatureModule::class,
        FeedbackCardModule::class
    ]
)
abstract class SavingsCenterFeatureModule {

    /**
     * Scoping the generated subcomponent with `ActivityScope` means bindings with that scope are
     * shared for the life of one `SavingsCenterActivity` instance.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributesSavingsCenterActivity(): SavingsCenterActivity

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributesSavingsCenterFragment(): SavingsCenterFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributesSavingsCenterCashBackFragment(): SavingsCenterCashBackFragment

    /**
     * `CouponSavingsCenterModule` goes only into this fragment's subcomponent, so no other
     * fragment here can inject its bindings.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            CouponSavingsCenterModule::class
        ]
    )
    abstract fun contributesSavingsCenterCouponFragment(): SavingsCenterCouponFragment

    /**
     * The same `WeeklyAdCircularsModule` is listed on three injectors, so each fragment instance
     * gets its own copy of any fragment-scoped binding from it.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            WeeklyAdCircularsModule::class
        ]
    )
    abstract fun contributesSavingsCenterWeeklyAdsFragment(): SavingsCenterWeeklyAdsFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            WeeklyAdCircularsModule::class
        ]
    )
    abstract fun contributesSavingsCenterWeeklyAdsStorelessMarketFragment(): WeeklyAdsStorelessMarketFragment

    /**
     * A separate injector is needed even though this fragment extends
     * `WeeklyAdsStorelessMarketFragment`, because dagger-android looks injectors up by the
     * concrete class being injected.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            WeeklyAdCircularsModule::class
        ]
    )
    abstract fun contributesHomeWeeklyAdsStorelessMarketFragment(): HomeWeeklyAdsStorelessMarketFragment

    /**
     * `EspotNavHelperModule` is visible only while injecting `SavingsESpotFragment`.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [EspotNavHelperModule::class]
    )
    abstract fun contributeSavingsESpotFragment(): SavingsESpotFragment

    /**
     * From here on, the injectors list no modules of their own, so these fragments can only
     * receive bindings from the parent component.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeCashOutShoppersCardBalanceOnboardingFragmentOne():
        CashOutShoppersCardBalanceOnboardingFragmentOne

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeCashOutShoppersCardBalanceOnboardingFragmentTwo():
        CashOutShoppersCardBalanceOnboardingFragmentTwo

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeSavingsStreakOnboardingFragment(): SavingsStreakOnboardingFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeSavingsStreakBannerFragment(): SavingsStreakBannerFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeSavingsStreakRewardDrawerFragment(): SavingsStreakRewardDrawerFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeSavingsStreakRewardBottomSheetFragment(): SavingsStreakRewardBottomSheetFragment
}
