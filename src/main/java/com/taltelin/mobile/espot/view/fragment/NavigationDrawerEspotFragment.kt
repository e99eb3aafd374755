/*
 * Shows the banner Espot in the slide-out navigation. Each resume asks the view model to fetch
 * Espots for the NavigationMore target. The observer set up in onViewCreated passes each
 * bannerEspotsLiveList value to setupESpot, which loads the image, shows the root and wires the
 * click analytics and deep link. startDate pairs the start and end analytics calls, so each shown
 * session reports its duration once.
 */
package com.taltelin.mobile.espot.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.taltelin.analytics.scenarios.EspotClick
import com.taltelin.design.GlideApp
import com.taltelin.mobile.espot.databinding.NavigationDrawerEspotFragmentBinding
import com.taltelin.mobile.espot.model.ESpotTarget
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.espot.viewmodel.ESpotBannerViewModel
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import java.util.Date

/**
 * An ESpot instance tied to the Slide out navigation.
 */
class NavigationDrawerEspotFragment : BaseESpotFragment() {
    /**
     * The time the fragment was visible to user.
     */
    var startDate: Date? = null

    /**
     * Created lazily and scoped to this fragment by the injected factory, so injection must be
     * done before first access.
     */
    override val eSpotBannerViewModel: ESpotBannerViewModel by viewModels {
        viewModelFactory
    }

    /**
     * The cast throws while _binding is null, that is before onCreateView or after onDestroyView.
     */
    override val binding: ViewBinding
        get() = _binding as NavigationDrawerEspotFragmentBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view, and with it the binding,
        // is destroyed.
        eSpotBannerViewModel.bannerEspotsLiveList.observe(viewLifecycleOwner, ::setupESpot)
    }

    /**
     * The base onCreateView calls this, which is why the cast in binding succeeds.
     */
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): ViewBinding {
        return NavigationDrawerEspotFragmentBinding.inflate(
            inflater,
            container,
            attachToParent
        )
    }

    override fun setupESpot(espot: Espot?) {
        if (espot == null) return
        currentEspot = espot
        (binding as NavigationDrawerEspotFragmentBinding).apply {
            // With an empty imageUrl, currentEspot is still set, so start analytics can still be
            // sent.
            if (espot.imageUrl.isNotEmpty()) {
                GlideApp.with(this@NavigationDrawerEspotFragment)
                    .load(espot.imageUrl).apply {
                        downsample(DownsampleStrategy.AT_MOST)
                    }.into(homeBannerEspotImage)

                homeBannerEspotRoot.visibility = View.VISIBLE

                homeBannerEspotRoot.setSafeOnClickListener {
                    eSpotBannerViewModel.sendEspotClickAnalytics(
                        espot,
                        EspotClick.ComponentName.Espot,
                        usageContext = EspotClick.UsageContext.EspotClick
                    )

                    // A blank url means a click only sends analytics.
                    if (espot.url.isNotBlank()) {
                        navHelper.launchDeepLink(requireActivity(), espot.url)
                    }
                }
            }
        }
    }

    override fun populateEspots() {
        // The base onResume calls this, so a fetch happens on every resume.
        eSpotBannerViewModel.fetchEspot(ESpotTarget.NavigationMore)
    }

    override fun sendEspotStartAnalytics() {
        // While a session is open, repeated calls do nothing. Without a current Espot, startDate
        // stays null, so a later call tries again.
        if (startDate == null) {
            super.sendEspotStartAnalytics()

            if (currentEspot != null) {
                startDate = Date()
            }
        }
    }

    fun sendEspotEndAnalytics() {
        if (startDate != null) {
            // A start at 1000 ms and an end at 4500 ms give a duration of 3500 ms.
            val duration = (Date().time - requireNotNull(startDate).time).toInt()
            super.sendEspotEndAnalytics(duration)
            // Clearing startDate lets the next start call open a new session.
            startDate = null
        }
    }

    companion object {
        /**
         * Tag used to identify this fragment
         */
        const val TAG = "NavigationDrawerEspotFragment"

        /**
         * Used to create a new instance of this fragment
         */
        fun newInstance(): NavigationDrawerEspotFragment {
            return NavigationDrawerEspotFragment()
        }
    }
}
