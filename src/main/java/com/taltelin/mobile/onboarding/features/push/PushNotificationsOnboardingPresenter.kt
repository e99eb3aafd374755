package com.taltelin.mobile.onboarding.features.push

import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.onboarding.analytics.UpdatePreferencesEvent
import com.taltelin.telemetry.Telemeter

import javax.inject.Inject

/**
 * The presenter used to manage the logic and state of the onboarding page.
 */
class PushNotificationsOnboardingPresenter @Inject
constructor(
    private val taltelinContext: TaltelinContext,
    private val telemeter: Telemeter
) : PushNotificationsOnboardingContract.Presenter {

    /**
     * The attached view, or null when detached.
     */
    var mView: PushNotificationsOnboardingContract.View? = null

    /**
     * Attach the presenter to its view.
     */
    override fun attachView(view: PushNotificationsOnboardingContract.View) {
        this.mView = view
    }

    override fun handleSecondaryButtonText() {
        // After three or more showings the secondary button offers never again instead of not now.
        if (mView != null && PushNotificationsOnboardingHelper.isPushOnboardingShownAtLeastThreeTimes(taltelinContext)) {
            mView?.updateTextToNever()
        }
    }

    /**
     * Detach the presenter from its view.
     */
    override fun detachView() {
        this.mView = null
    }

    /**
     * Set notification preferences according to the selection made.
     */
    override fun updatePrefsForNotNowOrNeverSelection() {
        // The same three-showings check picks the preference outcome, so the saved choice matches
        // the button text shown.
        if (!PushNotificationsOnboardingHelper.isPushOnboardingShownAtLeastThreeTimes(taltelinContext)) {
            PushNotificationsOnboardingHelper.setPreferencesForNotNowSelection(taltelinContext)
        } else {
            PushNotificationsOnboardingHelper.setPreferencesForNeverSelection(taltelinContext)
        }
    }

    override fun registerForPush(registerForPush: Boolean) {
        // Clicks arriving after detachView are ignored, so neither analytics nor preferences are
        // recorded.
        if (mView != null) {
            if (registerForPush) {
                // Opt-in only starts the GUID lookup; the preferences update is reached only on
                // the decline path.
                mView?.getMappedGUID()
                postAnalyticsForOptIn()
            } else {
                // Before three showings the decline is logged as opt-out, afterward as never
                // again; both record false.
                if (!PushNotificationsOnboardingHelper.isPushOnboardingShownAtLeastThreeTimes(taltelinContext)) {
                    postAnalyticsForOptOut()
                } else {
                    postAnalyticsForNeverAgain()
                }
                mView?.updatePrefsForNotNowOrNeverSelection()
            }
        }
    }

    private fun postAnalyticsForOptOut() {
        postAnalytics(false)
    }

    private fun postAnalyticsForOptIn() {
        postAnalytics(true)
    }

    // Never again records the same false event as opt-out, so analytics cannot tell them apart.
    private fun postAnalyticsForNeverAgain() {
        postAnalytics(false)
    }

    /**
     * Notifies analytics service recording the user choice.
     *
     * @param isOptingIn User's choice abstracted as a boolean
     */
    private fun postAnalytics(isOptingIn: Boolean) {
        telemeter.record(UpdatePreferencesEvent(isOptingIn))
    }
}
