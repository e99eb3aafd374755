/*
 * Aggregates the Dagger bindings that the profile completion flow needs. These are the action and
 * outward navigation bindings, the view model map entry for ProfileCompletionViewModel, and the
 * customer profile, accounts and user service modules. It also declares dagger.android injectors
 * for the flow's activity and each of its screens. Every ContributesAndroidInjector method makes
 * Dagger generate a subcomponent that can inject that one Android class, using the bindings of
 * whichever component installs this module. CustomerProfileModule is reached both directly and
 * through ProfileCompletionModule; Dagger treats included modules as a set, so it is installed
 * once.
 */
package com.taltelin.mobile.profilecompletion.di

import com.taltelin.mobile.accounts.service.AccountsServiceModule
import com.taltelin.mobile.customerprofile.service.CustomerProfileModule
import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.profilecompletion.config.ProfileCompletionModule
import com.taltelin.mobile.profilecompletion.ui.OcadoAddressVerificationConfirmationFragment
import com.taltelin.mobile.profilecompletion.ui.ProfileCompletionActivity
import com.taltelin.mobile.profilecompletion.ui.ProfileCompletionAddPhoneFragment
import com.taltelin.mobile.profilecompletion.ui.ProfileCompletionAddressFragment
import com.taltelin.mobile.profilecompletion.ui.ProfileCompletionAllSetFragment
import com.taltelin.mobile.profilecompletion.ui.ProfileCompletionAltIdFragment
import com.taltelin.mobile.profilecompletion.ui.ProfileCompletionInitialFragment
import com.taltelin.mobile.profilecompletion.ui.ProfileCompletionValidateSmsFragment
import com.taltelin.mobile.user.di.UserServiceModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Feature Module for profile completion.
 */
@Module(
    includes = [
        ProfileCompletionActionModule::class,
        ProfileCompletionModule::class,
        CustomerProfileModule::class,
        AccountsServiceModule::class,
        UserServiceModule::class
    ]
)
/**
 * The injectors are declared side by side in one module, so each fragment subcomponent is a
 * sibling of the activity subcomponent, not its child. FragmentScope objects therefore cannot
 * reach ActivityScope objects through this module. Fragments share state only through the
 * activity-scoped view model that they obtain from the injected factory.
 */
interface ProfileCompletionFeatureModule {

    /**
     * Inject ProfileCompletionActivity
     */
    @ActivityScope
    @ContributesAndroidInjector
    fun contributeProfileCompletionActivity(): ProfileCompletionActivity

    /**
     * Inject the fragment
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeProfileCompletionInitialFragment(): ProfileCompletionInitialFragment

    /**
     * Inject the fragment
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeProfileCompletionAddressFragment(): ProfileCompletionAddressFragment

    /**
     * Inject the fragment
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeOcadoAddressVerificationConfirmationFragment(): OcadoAddressVerificationConfirmationFragment

    /**
     * Inject the fragment
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeProfileCompletionAddPhoneFragment(): ProfileCompletionAddPhoneFragment

    /**
     * Inject the fragment
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeProfileCompletionAltIdFragment(): ProfileCompletionAltIdFragment

    /**
     * Inject the fragment
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeProfileCompletionValidateSmsFragment(): ProfileCompletionValidateSmsFragment

    /**
     * Inject the fragment
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeProfileCompletionAllSetFragment(): ProfileCompletionAllSetFragment
}
