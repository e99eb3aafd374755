package com.taltelin.mobile.profilecompletion.di

import com.taltelin.mobile.profilecompletion.action.ProfileCouponRefreshAction
import com.taltelin.mobile.profilecompletion.action.ProfileCouponRefreshExecutor
import com.taltelin.mobile.profilecompletion.navigation.ProfileCompletionOutwardNavigationRouter
import com.taltelin.mobile.profilecompletion.navigator.ProfileCompletionOutwardNavigator

import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * Profile Completion Dagger Module used to bind implementations of the navigation and action interfaces to abstract
 * classes where necessary.
 */
@Module
interface ProfileCompletionActionModule {
    /**
     * Lets consumers inject the ProfileCouponRefreshAction interface while Dagger builds the
     * concrete executor with its repository.
     */
    @Binds
    fun bindProfileCouponRefreshAction(profileCouponRefreshExecutor: ProfileCouponRefreshExecutor): ProfileCouponRefreshAction

    /**
     * Binds outward [ProfileCompletionActionModule] navigation events [ProfileCompletionOutwardNavigator]
     */
    @Binds
    fun bindProfileCompletionOutwardNavigator(
        profileCompletionOutwardNavigationRouter: ProfileCompletionOutwardNavigationRouter
    ): ProfileCompletionOutwardNavigator

    /**
     * Provides the router itself so the Binds method above can map the navigator interface onto
     * it; each request gets a new unscoped instance.
     */
    companion object {
        @Provides
        fun provideProfileCompletionOutwardNavigator(): ProfileCompletionOutwardNavigationRouter {
            return ProfileCompletionOutwardNavigationRouter()
        }
    }
}
