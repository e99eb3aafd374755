/*
 * Binds the app update dialog's presenter contract to AppUpdateAvailableOnboardingPresenter.
 * Neither carries a scope, so each injection gets a newly built presenter.
 */
package com.taltelin.mobile.onboarding.di

import com.taltelin.mobile.onboarding.features.appupdate.AppUpdateAvailableOnboardingContract
import com.taltelin.mobile.onboarding.features.appupdate.AppUpdateAvailableOnboardingPresenter
import dagger.Binds
import dagger.Module

/** The presenter of the app update dialog. */
@Module
interface AppUpdateOnboardingModule {

    @Binds
    fun bindPresenter(presenter: AppUpdateAvailableOnboardingPresenter): AppUpdateAvailableOnboardingContract.Presenter
}
