/*
 * Shows the substitutions landing screen. When the view is created, it attaches an observer for
 * the expiry countdown and fills the header, body, pickup window, store details and expiry label
 * from the activity-scoped SubstitutionsViewModel. The start button sends analytics and asks the
 * attached SubstitutionsHost for the next step. The host is captured in onAttach and cleared in
 * onDetach. When isOcadoOrder() is true, the body text also shows the total substitution count,
 * and the store and time sections are hidden.
 */
package com.taltelin.mobile.substitutions.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.datetime.formatHourAMPMLowerCase
import com.taltelin.mobile.substitutions.R
import com.taltelin.mobile.substitutions.databinding.FragmentSubstitutionsLandingBinding
import com.taltelin.mobile.substitutions.extensions.AccessibleUtil
import com.taltelin.mobile.substitutions.extensions.formatLongDateWithSpecialCase
import com.taltelin.mobile.substitutions.extensions.formatRelativeDayWithTime
import com.taltelin.mobile.substitutions.extensions.redirectToAccessibilityField
import com.taltelin.mobile.substitutions.interfaces.SubstitutionsHost
import com.taltelin.mobile.substitutions.viewmodels.SubstitutionsViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.extensions.setText
import com.taltelin.mobile.ui.util.GUIUtil
import javax.inject.Inject

/**
 * The Substitutions landing page, aka "Replace Items in Your pickup".
 * Display the store name, address, and time windows of the order, along with an amount of time given to set subs.
 */
class SubstitutionsIntroFragment :
    ViewBindingFragment<FragmentSubstitutionsLandingBinding>(FragmentSubstitutionsLandingBinding::inflate) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * needed in order to select a value from banner variant
     */
    @Inject
    lateinit var banner: TaltelinBanner

    /**
     * activityViewModels shares one instance with the hosting activity and its other fragments.
     * The injected factory must be set before the first access, which happens in onViewCreated.
     */
    val viewModel: SubstitutionsViewModel by activityViewModels { viewModelFactory }

    private var host: SubstitutionsHost? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are set up before the static text, and both run on every new view, so a
        // recreated view gets its text again.
        setupObservers()
        setUpView()

        binding.startButton.setOnClickListener {
            viewModel.sendViewSubsAnalytics()
            // host is null only after onDetach, and then the click sends analytics but does not
            // advance.
            host?.nextStep()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast yields null for a context that is not a SubstitutionsHost, and error()
        // then throws IllegalStateException, so attaching to the wrong activity fails at once.
        this.host = context as? SubstitutionsHost
            ?: error("Substitutions Action Fragment needs context to implement Substitutions Host")
    }

    override fun onDetach() {
        super.onDetach()
        host = null
    }

    @Suppress("MagicNumber")
    private fun setUpView() {
        // Only the full count, the second element of the pair, is used here. It both picks the
        // plural form and fills the header, so a count of 3 gives the plural text with 3 in it.
        val itemCount = viewModel.getActionableSubstitutionIndexAndFullCount().second
        // intro body text depends on: number of items and if order is an ocado order
        binding.subsLandingContent.apply {
            landingHeader.setText(
                GUIUtil.getQuantityString(
                    context,
                    R.plurals.substitutions_landing_header,
                    itemCount,
                    itemCount
                )
            )
            landingBody.setText(
                if (viewModel.isOcadoOrder()) {
                    // The delivery string takes two arguments, the substitution count and the
                    // expiry text, while the other branch passes only the expiry text.
                    getString(
                        R.string.substitutions_landing_body_delivery,
                        viewModel.allSubsCount,
                        viewModel.expiryTimeWithSpecialCase
                    )
                } else {
                    getString(
                        R.string.substitutions_landing_body,
                        viewModel.expiryTimeWithSpecialCase
                    )
                }
            )
            // The window text combines the start date with the start and end hours, so it assumes
            // the pickup begins and ends on the same day.
            landingTimeBody.setText(
                R.string.subs_window_format,
                viewModel.pickupDateStart.formatLongDateWithSpecialCase(),
                viewModel.pickupDateStart.formatHourAMPMLowerCase(),
                viewModel.pickupDateEnd.formatHourAMPMLowerCase()
            )
            subsBannerLogo.setImageResource(banner.logoResourceId)
            subsLandingStoreName.text = viewModel.getStoreName()
            subsLandingStoreAddr.text = viewModel.getFormattedStoreAddress()
            subsExpirationLabel.text = viewModel.expiryDate.formatRelativeDayWithTime()
            // hide store info and times if ocado
            if (viewModel.isOcadoOrder()) {
                subsLandingMidHeader.visibility = View.GONE
                landingTimeBody.visibility = View.GONE
                subsLandingStoreDetails.visibility = View.GONE
            }

            // onAttach has already checked that the context implements SubstitutionsHost, so this
            // direct cast holds.
            redirectToAccessibilityField((context as SubstitutionsHost).handler, landingHeader)
        }
    }

    fun setupObservers() {
        viewModel.expiryCountdownPretty.observe(viewLifecycleOwner, { countdown ->
            binding.subsLandingContent.subsTimeRemainingLabel.apply {
                text = getString(R.string.substitutions_time_remaining, countdown)
                // The spoken description is built from expiryDate, not from the countdown string
                // shown on screen.
                contentDescription = AccessibleUtil.formatAccessibleTime(viewModel.expiryDate, context)
            }
        })
    }
}
