/*
 * Keeps a nullable view between attachView and detachView. onShown stores the current wall-clock
 * time through AppUpdateDisplayUtil, and each button records an AppUpdateEvent before driving the
 * view.
 */
package com.taltelin.mobile.onboarding.features.appupdate

import com.taltelin.mobile.onboarding.analytics.AppUpdateEvent
import com.taltelin.mobile.onboarding.app_update_available.AppUpdateDisplayUtil
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject

/**
 * Records the shopper's answer to the update dialog (true: update) and when it was shown.
 */
class AppUpdateAvailableOnboardingPresenter @Inject constructor(
    private val telemeter: Telemeter,
    private val appUpdateDisplayUtil: AppUpdateDisplayUtil
) : AppUpdateAvailableOnboardingContract.Presenter {

    private var view: AppUpdateAvailableOnboardingContract.View? = null

    override fun attachView(view: AppUpdateAvailableOnboardingContract.View) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }

    override fun onShown() {
        // The stored value is milliseconds since the epoch, as returned by
        // System.currentTimeMillis.
        appUpdateDisplayUtil.setAppUpdateDialogShown(System.currentTimeMillis())
    }

    override fun onUpdateClicked() {
        // Telemetry is recorded even when no view is attached; only the view calls are skipped.
        telemeter.record(AppUpdateEvent.AppUpdate(toolValue = true))
        view?.openAppStore()
        view?.dismissOnboarding()
    }

    override fun onNotNowClicked() {
        telemeter.record(AppUpdateEvent.AppUpdate(toolValue = false))
        view?.dismissOnboarding()
    }
}
