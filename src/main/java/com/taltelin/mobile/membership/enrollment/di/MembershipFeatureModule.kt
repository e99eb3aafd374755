/*
 * Declares dagger.android injectors for the enrollment landing activity and its three fragments:
 * the activity in ActivityScope and the fragments in FragmentScope. MembershipEnrollmentViewModel
 * is bound into the ViewModel map under its class key, so the app's factory can create it. The
 * checkout API module is included, so its bindings are available to these injectors.
 */
package com.taltelin.mobile.membership.enrollment.di

import com.taltelin.mobile.checkout_service.dagger.CheckoutApiModule
import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.membership.enrollment.ui.EnrollmentLandingActivity
import com.taltelin.mobile.membership.enrollment.ui.MembershipConfirmEnrollmentFragment
import com.taltelin.mobile.membership.enrollment.ui.MembershipInformationLandingFragment
import com.taltelin.mobile.membership.enrollment.ui.MembershipSuccessFragment
import com.taltelin.mobile.membership.enrollment.viewmodel.MembershipEnrollmentViewModel
import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

/**
 * Injectors of the membership enrollment screens.
 */
@Module(includes = [CheckoutApiModule::class])
internal interface MembershipFeatureModule {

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

    /** The enrollment screens share this view model through the app's view model factory. */
    @Binds
    @IntoMap
    @ViewModelKey(MembershipEnrollmentViewModel::class)
    fun bindMembershipEnrollmentViewModel(viewModel: MembershipEnrollmentViewModel): ViewModel
}
