/*
 * Within the push dialog's subcomponent, any injected
 * PushNotificationsOnboardingContract.Presenter is filled with a
 * PushNotificationsOnboardingPresenter from the graph.
 */
package com.taltelin.mobile.onboarding.di

import com.taltelin.mobile.onboarding.features.push.PushNotificationsOnboardingContract
import com.taltelin.mobile.onboarding.features.push.PushNotificationsOnboardingPresenter
import dagger.Binds
import dagger.Module

/** The presenter of the push notifications onboarding dialog. */
@Module
interface PushOnboardingModule {

    @Binds
    fun bindPresenter(presenter: PushNotificationsOnboardingPresenter): PushNotificationsOnboardingContract.Presenter
}
