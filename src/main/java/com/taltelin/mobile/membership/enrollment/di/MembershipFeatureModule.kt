package com.taltelin.mobile.membership.enrollment.di

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.membership.enrollment.ui.EnrollmentLandingActivity
import com.taltelin.mobile.membership.enrollment.ui.MembershipConfirmEnrollmentFragment
import com.taltelin.mobile.membership.enrollment.ui.MembershipInformationLandingFragment
import com.taltelin.mobile.membership.enrollment.ui.MembershipSuccessFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Injectors of the membership enrollment screens.
 */
@Module
interface MembershipFeatureModule {

    @ContributesAndroidInjector
    @ActivityScope
    fun contributeEnrollmentLandingActivity(): EnrollmentLandingActivity

    @ContributesAndroidInjector
    @FragmentScope
    fun contributeMembershipConfirmEnrollmentFragment(): MembershipConfirmEnrollmentFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun contributeMembershipInformationLandingFragment(): MembershipInformationLandingFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun contributeMembershipSuccessFragment(): MembershipSuccessFragment
}
