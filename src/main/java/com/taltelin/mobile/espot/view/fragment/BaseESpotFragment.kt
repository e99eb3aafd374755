package com.taltelin.mobile.espot.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.taltelin.analytics.scenarios.EspotClick
import com.taltelin.design.GlideApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.MakeAGoodImpressionComponent
import com.taltelin.mobile.espot.databinding.EspotFragmentBinding
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.espot.util.EspotNavHelper
import com.taltelin.mobile.espot.viewmodel.ESpotBannerViewModel
import com.taltelin.mobile.ui.BaseFragment
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import javax.inject.Inject

/**
 * Base Fragment for all ESpot code.
 */
abstract class BaseESpotFragment : BaseFragment() {
    protected var _binding: ViewBinding? = null
    protected var currentEspot: Espot? = null

    /**
     * [ViewModelProvider.Factory] which can be used to create various
     * [androidx.lifecycle.ViewModel] instances needed by fragments that extend this class.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navHelper: EspotNavHelper

    /**
     * Get the view binding.
     *
     * @return The view binding
     */
    @Suppress("UseRequire")
    open val binding: ViewBinding
        get() = checkNotNull(_binding)

    abstract val eSpotBannerViewModel: ESpotBannerViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must be stored before root is read, because the binding getter throws while
        // _binding is null.
        _binding = getBinding(inflater, container)
        return binding.root
    }

    /**
     * Gets the View binding for the ESpot.  By default, this will use the base EspotFragmentBinding.
     *
     * @param inflater The layout inflater
     * @param container A parent ViewGroup.
     *        This value may be `null`.
     * @param attachToParent `true` if the view binding root view should be attached to
     *          `container`; otherwise `false`.
     * @return The View Binding
     */
    open fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean = false
    ): ViewBinding {
        return EspotFragmentBinding.inflate(inflater, container, attachToParent)
    }

    override fun onResume() {
        super.onResume()
        // Fetching runs on every resume, so the espot refreshes each time the fragment returns to
        // the foreground.
        populateEspots()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing currentEspot makes the start and end analytics calls do nothing until a new
        // espot is set up.
        currentEspot = null
        _binding = null
    }

    /**
     * Method to populate the ESpot banner views.
     */
    abstract fun populateEspots()

    /**
     * Method to setup the ESpot given.
     *
     * @param espot The provided Espot to be displayed
     */
    open fun setupESpot(espot: Espot?) {
        // A null espot is ignored, so the previous espot and view state stay as they are.
        if (espot == null) return
        currentEspot = espot
        (binding as EspotFragmentBinding).apply {
            // With an empty imageUrl the root's visibility and click handling are left unchanged.
            // currentEspot is still replaced, so analytics then refer to this espot.
            if (espot.imageUrl.isNotEmpty()) {
                GlideApp.with(this@BaseESpotFragment)
                    .load(espot.imageUrl).apply {
                        // AT_MOST keeps the decoded bitmap within the target view's size.
                        downsample(DownsampleStrategy.AT_MOST)
                    }.into(homeBannerEspotImage)

                homeBannerEspotRoot.visibility = View.VISIBLE

                homeBannerEspotRoot.setSafeOnClickListener {
                    // Click analytics are sent first and on every click, whether or not a deep
                    // link follows.
                    eSpotBannerViewModel.sendEspotClickAnalytics(
                        espot,
                        EspotClick.ComponentName.Espot,
                        usageContext = EspotClick.UsageContext.EspotClick
                    )

                    // A blank url means the click is only recorded, with no navigation.
                    if (espot.url.isNotBlank()) {
                        navHelper.launchDeepLink(requireActivity(), espot.url)
                    }
                }
            }
        }
    }

    /**
     * Sends Espot end analytics.
     */
    fun sendEspotEndAnalytics(duration: Int) {
        // Nothing is sent when no espot has been set up.
        currentEspot?.let { currentEspot ->
            eSpotBannerViewModel.sendEspotEndAnalytics(
                currentEspot,
                MakeAGoodImpressionComponent.Espot,
                duration
            )
        }
    }

    /**
     * Sends Espot start analytics.
     */
    open fun sendEspotStartAnalytics() {
        currentEspot?.let { currentEspot ->
            eSpotBannerViewModel.sendEspotLoadAnalytics(
                currentEspot,
                MakeAGoodImpressionComponent.Espot
            )
        }
    }
}
