/*
 * Shows the savings-center eSpot banner. populateEspots asks the banner view model for the
 * ESpotTarget.SavingsCenter eSpot, and the observer registered in onViewCreated passes each value
 * published on bannerEspotsLiveList to setupESpot. The observer is tied to viewLifecycleOwner, so
 * it stops receiving values once the view is destroyed.
 */
package com.taltelin.mobile.espot.view.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.taltelin.mobile.espot.model.ESpotTarget
import com.taltelin.mobile.espot.viewmodel.ESpotBannerViewModel

class SavingsESpotFragment : BaseESpotFragment() {

    /** @suppress */
    override val eSpotBannerViewModel: ESpotBannerViewModel by viewModels() { viewModelFactory }

    /*
     * Lifecycle methods
     */

    /** @suppress */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eSpotBannerViewModel.bannerEspotsLiveList.observe(viewLifecycleOwner, this::setupESpot)
    }

    /*
     * Public methods
     */

    /** @suppress */
    override fun populateEspots() {
        // Only the target differs from the weekly-ad fragment, and the result arrives through the
        // observer set up in onViewCreated.
        eSpotBannerViewModel.fetchEspot(ESpotTarget.SavingsCenter)
    }

    /*
     * Companion object
     */

    companion object {

        /** Fragment tag. */
        const val TAG = "SavingsESpotFragment"

        /**
         * Create a new [SavingsESpotFragment] instance.
         */
        fun newInstance(): SavingsESpotFragment {
            return SavingsESpotFragment()
        }
    }
}
