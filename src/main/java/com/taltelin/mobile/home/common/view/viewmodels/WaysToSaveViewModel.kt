package com.taltelin.mobile.home.common.view.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.home.analytics.WaysToSaveEvent
import com.taltelin.mobile.home.common.view.R
import com.taltelin.mobile.home.common.view.domain.WaysToSaveState
import com.taltelin.mobile.home.common.view.domain.WaysToSaveViewState
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject

/**
 * View model to manage the integration between the method that takes a ways to save state and
 * the view delegate that binds the view.
 */
public class WaysToSaveViewModel @Inject constructor(
    private val context: Context,
    private val telemeter: Telemeter
) : ViewModel() {

    /**
     * Holds no value until the first onViewChanged, so observers see nothing before that.
     */
    private val mutableStateLiveData = MutableLiveData<WaysToSaveViewState>()
    public val stateLiveData: LiveData<WaysToSaveViewState> get() = mutableStateLiveData

    /**
     * Updates the current state of the view. The view can be Loading, or the buttons that show
     * coupons or weekly ads.
     */
    public fun onViewChanged(state: WaysToSaveState) {
        // Coupons and weekly ads share one button label; every other state falls back to the
        // loading view.
        when (state) {
            WaysToSaveState.COUPONS -> {
                updateView(
                    context.getString(R.string.home_savings_view_all_savings),
                    WaysToSaveState.COUPONS
                )
            }
            WaysToSaveState.WEEKLY_ADS -> {
                updateView(
                    context.getString(R.string.home_savings_view_all_savings),
                    WaysToSaveState.WEEKLY_ADS
                )
            }
            else -> {
                // Any state other than coupons or weekly ads is shown as LOADING with the view all
                // items label, so a new state lands here unless it gets its own branch.
                updateView(
                    context.getString(R.string.view_all_items),
                    WaysToSaveState.LOADING
                )
            }
        }
    }

    private fun updateView(buttonString: String, state: WaysToSaveState) {
        val waysToSaveViewState = WaysToSaveViewState(
            state = state,
            actionText = buttonString
        )
        // postValue lets this run off the main thread, but the value arrives later and quick posts
        // may merge into the last one.
        mutableStateLiveData.postValue(waysToSaveViewState)
    }

    /**
     * Function that bubbles up an event that hooks up to an analytics scenario with the intent to start navigation.
     */
    public fun sendStartNavigateScenario(currentState: WaysToSaveState, usageContext: String) {
        // The component is taken from the given state, not from the state currently posted.
        telemeter.record(
            WaysToSaveEvent.StartNavigateEvent(
                getComponentName(currentState),
                usageContext = usageContext
            )
        )
    }

    private fun getComponentName(currentState: WaysToSaveState): ComponentName {
        // Coupons map to DigitalCoupons and weekly ads to WeeklyAd; any other state, loading
        // included, is reported as Home.
        return when (currentState) {
            WaysToSaveState.COUPONS -> ComponentName.DigitalCoupons
            WaysToSaveState.WEEKLY_ADS -> ComponentName.WeeklyAd
            else -> ComponentName.Home
        }
    }
}
