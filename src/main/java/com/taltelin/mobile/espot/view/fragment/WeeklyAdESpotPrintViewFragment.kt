/*
 * Ties the weekly-ad timing to the fragment lifecycle. Each onPause reports the time since
 * startTime as an end event and clears the inherited startDate, which lets the next onResume
 * restart startTime and pass the inherited start check again.
 */
package com.taltelin.mobile.espot.view.fragment

import androidx.fragment.app.viewModels
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.espot.viewmodel.ESpotBannerViewModel
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

class WeeklyAdESpotPrintViewFragment : WeeklyAdESpotFragment() {

    private var startTime: LocalDateTime? = null

    /**
     * True between onPause and the next onResume, so the first onResume after creation sends no
     * start event.
     */
    private var wasPaused = false

    /** @suppress */
    override val eSpotBannerViewModel: ESpotBannerViewModel by viewModels() { viewModelFactory }

    override fun setupESpot(espot: Espot?) {
        super.setupESpot(espot)
        startTime = LocalDateTime.now()
        sendEspotStartAnalytics()
    }

    override fun onResume() {
        super.onResume()
        if (wasPaused && startTime != null) {
            startTime = LocalDateTime.now()
            sendEspotStartAnalytics()
        }
        wasPaused = false
    }

    override fun onPause() {
        super.onPause()
        wasPaused = true
        // Reported as 0 when startTime is null; otherwise, for example, set at 10:00:00.000 and
        // paused at 10:00:02.500 gives 2500.
        var timeElapsed = 0L
        startTime?.let {
            timeElapsed = it.until(LocalDateTime.now(), ChronoUnit.MILLIS)
        }
        sendEspotEndAnalytics(timeElapsed.toInt())
        // Cleared so that the next resume sends a fresh start event.
        startDate = null
    }

    companion object {

        const val WEEKLY_AD_ESPOT_PRINT_VIEW_TAG = "WeeklyAdESpotPrintViewFragment"

        fun newInstance(): WeeklyAdESpotPrintViewFragment {
            return WeeklyAdESpotPrintViewFragment()
        }

    }

}
