package com.taltelin.mobile.authentication.config

import com.taltelin.mobile.authentication.ui.AuthenticationActivity
import com.taltelin.mobile.authentication.ui.AuthenticationLoadingFragment
import com.taltelin.mobile.authentication.ui.AuthenticationWebActivity
import com.taltelin.mobile.authentication.ui.SignOutDialog
import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.dagger.FragmentScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * This Dagger module is to store all the classes inside the authentication feature that might have the need for dependency injection
 */
@Module
internal interface AuthenticationFeatureModule {

    /**
     * Our [Activity] that will house our authentication UI.
     */
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            AuthenticationFragmentModule::class,
            AuthenticationModule::class
        ]
    )
    /**
     * The activity's subcomponent installs both the fragment module and AuthenticationModule, so
     * the fragment's subcomponent is a child of it and can reach the activity's bindings.
     */
    fun contributeAuthenticationActivity(): AuthenticationActivity

    /**
     * Sub [Module] to enable dependency injection into fragments.
     */
    @Module
    interface AuthenticationFragmentModule {
        /**
         * The fragment gets its own AuthenticationModule, so inside the fragment's subcomponent
         * the ViewModel map and action sets come from the fragment's own bindings rather than from
         * the activity's.
         */
        @FragmentScope
        @ContributesAndroidInjector(modules = [AuthenticationModule::class])
        fun contributeAuthenticationSelectionFragment(): AuthenticationLoadingFragment
    }

    /**
     * Our [AuthenticationWebActivity] that will house our authentication via web UI.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [AuthenticationModule::class])
    fun contributeAuthenticationWebActivity(): AuthenticationWebActivity

    /**
     * Module to enable dependency injection into our sign out dialog
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [SignOutModule::class])
    fun contributeSignOutDialog(): SignOutDialog
}
