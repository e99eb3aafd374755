/*
 * Shows the weekly-ads eSpot and times how long it is viewed. The observer feeds each fetched
 * eSpot into setupESpot, which sends a start event and stamps startDate. startDate is the shared
 * state: while it is non-null no further start event goes out, and sendEspotEndAnalytics reports
 * the elapsed time and clears it, so start and end events alternate.
 */
package com.taltelin.mobile.espot.view.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.taltelin.mobile.espot.model.ESpotTarget
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.espot.viewmodel.ESpotBannerViewModel
import java.util.Date

open class WeeklyAdESpotFragment : BaseESpotFragment() {

    /** Store the start [Date] of the viewed eSpot */
    var startDate: Date? = null

    /** @suppress */
    override val eSpotBannerViewModel: ESpotBannerViewModel by viewModels() { viewModelFactory }

    /*
     * Lifecycle methods
     */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eSpotBannerViewModel.bannerEspotsLiveList.observe(viewLifecycleOwner, this::setupESpot)
    }


    /*
     * Callbacks
     */

    /** @suppress */
    override fun setupESpot(espot: Espot?) {
        super.setupESpot(espot)

        sendEspotStartAnalytics()
        // Set even when currentEspot is null, so a later eSpot update only restarts the timer and
        // sends no second start event.
        startDate = Date()
    }

    /*
     * Public methods
     */

    /** @suppress */
    override fun populateEspots() {
        eSpotBannerViewModel.fetchEspot(ESpotTarget.WeeklyAds)
    }

    /** @suppress */
    override fun sendEspotStartAnalytics() {
        if (startDate == null) {
            super.sendEspotStartAnalytics()
            if (currentEspot != null) {
                startDate = Date()
            }
        }
    }

    /** @suppress */
    fun sendEspotEndAnalytics() {
        if (startDate != null) {
            // Milliseconds since startDate, for example 1000 then 4500 gives 3500; toInt keeps
            // only the low 32 bits of longer spans.
            val time = Date().time - startDate!!.time
            sendEspotEndAnalytics(time.toInt())
            startDate = null
        }
    }

    /*
     * Companion object
     */

    companion object {

        /** Fragment tag. */
        const val TAG = "WeeklyAdESpotFragment"

        /**
         * Create a new [WeeklyAdESpotFragment] instance.
         */
        fun newInstance(): WeeklyAdESpotFragment {
            return WeeklyAdESpotFragment()
        }
    }
}
