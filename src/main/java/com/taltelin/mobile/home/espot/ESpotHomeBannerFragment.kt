/*
 * Shows the first home-banner espot from the activity's shared view model, or hides the banner
 * when there is none. Both view models are activity-scoped, so this fragment reads the same banner
 * list the home activity holds. Once the view exists, populateEspots observes that list. Each
 * emission goes through setupESpot, which loads the image, records the espot, and wires a click
 * that sends analytics before launching the espot's deep link.
 */
package com.taltelin.mobile.home.espot

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels

import com.taltelin.analytics.scenarios.EspotClick
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.deeplink.DeepLinkLauncher
import com.taltelin.mobile.espot.databinding.EspotFragmentBinding
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.espot.view.fragment.BaseESpotFragment
import com.taltelin.mobile.espot.viewmodel.ESpotBannerViewModel
import com.taltelin.mobile.home.HomeActivity
import com.taltelin.mobile.home.viewmodel.HomeActivityViewModel
import com.taltelin.mobile.ui.extensions.loadImageNoCaching
import com.taltelin.mobile.ui.util.setSafeOnClickListener

class ESpotHomeBannerFragment : BaseESpotFragment() {

    companion object {
        const val TAG = "EspotHomeFragment"

        fun build() = ESpotHomeBannerFragment()
    }

    private val homeActivityViewModel : HomeActivityViewModel by activityViewModels { viewModelFactory }
    override val eSpotBannerViewModel : ESpotBannerViewModel by activityViewModels { viewModelFactory }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        populateEspots()
    }

    override fun populateEspots() {
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed; a
        // null or empty list yields null, which hides the banner.
        homeActivityViewModel.bannerEspotsLiveList.observe(viewLifecycleOwner) { list ->
            setupESpot(list?.firstOrNull())
        }
    }

    /**
     * Re-subscribes to the banner list; LiveData delivers its latest value to the new observer
     * once the view is started.
     */
    fun refreshEspot() {
        populateEspots()
    }

    override fun setupESpot(espot : Espot?) {
        // The base class's binding is cast to this layout's type; any other binding type throws
        // ClassCastException here.
        val binding = binding as EspotFragmentBinding
        if (espot != null) {
            currentEspot = espot
            (activity as? HomeActivity)?.setESpot(espot)
            binding.homeBannerEspotImage.loadImageNoCaching(espot.imageUrl)
            binding.homeBannerEspotRoot.visible()
            binding.homeBannerEspotRoot.setSafeOnClickListener {
                homeActivityViewModel.sendEspotClickAnalytics(
                    espot,
                    EspotClick.ComponentName.Espot,
                    usageContext = EspotClick.UsageContext.EspotClick,
                )

                // The deep link is resolved at click time, from the espot captured when the
                // listener was set.
                val deepLink = homeActivityViewModel.getDeepLinkUrl(espot)
                // requireActivity throws if the fragment is no longer attached when the click
                // runs.
                DeepLinkLauncher.launch(requireActivity(), deepLink)
            }
        } else {
            binding.homeBannerEspotRoot.gone()
        }
    }
}
