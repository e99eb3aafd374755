package com.taltelin.mobile.menu.about

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.adobe.mobile.Visitor
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.Build
import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.customerfeedback.viewmodel.CustomerServiceViewModel
import com.taltelin.mobile.menu.about.databinding.FragmentAboutBinding
import com.taltelin.mobile.menu.faq.WebViewFragment
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.dialog.AlertDialogFragment
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import com.taltelin.mobile.util.IntentUtil
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Displays information details like vendors licenses, QA version info..
 */
class AboutFragment : ViewBindingFragment<FragmentAboutBinding>(
    FragmentAboutBinding::inflate
) {
    /**
     * Used both for the screen-init scenario in onViewCreated and for the navigation scenario in
     * openUrl.
     */
    @Inject
    internal lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var banner: TaltelinBanner

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var environment: ApplicationEnvironmentComponent

    @Inject
    lateinit var toggles: Toggles

    @Inject
    lateinit var lafSelectors: LAFSelectors

    /**
     * Scoped to the hosting activity, so other fragments in that activity share this instance; it
     * is created on first access with viewModelFactory, which must already be injected.
     */
    private val customerServiceViewModel: CustomerServiceViewModel by activityViewModels { viewModelFactory }

    @Inject
    lateinit var build: Build

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {

            appVersion.text = build.versionName()
            // An empty or "null" build number is shown as N/A
            val buildNumberText = build.number().let { if (it.isEmpty() || it == "null") "N/A" else it }
            // Any other value, for example "1234", is passed unchanged into the template.
            buildNumber.text = getString(R.string.build_number_template, buildNumberText)

            aboutCustomerSupportButton.text = getString(
                R.string.about_support_phone_number,
                customerServiceViewModel.supportPhone
            )

            aboutCustomerSupportButton.setSafeOnClickListener {
                // Tied to the view lifecycle, so the call-center check is cancelled when the view
                // is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {

                    launch {
                        // Every value the flow emits is handled, so each emission either dials or
                        // shows a dialog.
                        customerServiceViewModel.checkSupportCenterHours().collect { pair ->
                            if (pair.first) {
                                // The click-to-call analytics is sent only when the center is
                                // open, before the dialer intent is started.
                                customerServiceViewModel.sendClickToCallScenario(AppPageName.SettingsAbout)
                                // Passes whether the device reports the telephony feature,
                                // together with the support number, so the intent builder can
                                // choose how to handle phoneless devices.
                                val dialIntent = IntentUtil.buildIntentForDialingPhoneNumber(
                                    requireContext()
                                        .packageManager
                                        .hasSystemFeature(PackageManager.FEATURE_TELEPHONY),
                                    customerServiceViewModel.supportPhone
                                )
                                startActivity(dialIntent)
                            } else {
                                val alertDialog = AlertDialogFragment.alertDialogFragment(
                                    getString(R.string.common_ok),
                                    pair.second
                                )
                                alertDialog
                                    .withTitle(getString(R.string.customer_service_call_center_closed_text))
                                    .withCancelable(true)
                                    .build().showIn(requireActivity())
                            }
                        }
                    }
                }
            }

            aboutPrivacyPolicyButton.setSafeOnClickListener {
                openUrl(
                    banner.privacyPolicyUrl,
                    getString(R.string.taltelin_privacy_policy)
                )
            }

            aboutTermsAndConditionsButton.setSafeOnClickListener {
                openUrl(
                    getString(R.string.url_terms_and_conditions),
                    getString(R.string.taltelin_terms_and_conditions)
                )
            }

            aboutCreditsButton.setSafeOnClickListener {
                // Replaces the About layout container and adds the transaction to the back stack,
                // so Back returns to this screen.
                parentFragmentManager.beginTransaction()
                    .replace(
                        R.id.about_clayout,
                        WebViewFragment.newInstance("file:///android_asset/app_licenses.html"),
                        "WebViewFragment"
                    )
                    .addToBackStack(null)
                    .commit()
                // Sets the activity title to the license title while the credits page is shown.
                requireActivity().setTitle(R.string.custom_license_title)
            }

            aboutPharmacyPrivacyNoticeButton.setOnClickListener {
                openUrl(
                    banner.pharmacyPrivacyPolicyUrl,
                    getString(R.string.pharmacy_privacy_notice_text)
                )
            }

            // The notice is visible only when the pharmacy toggle is enabled and store-based
            // features are not hidden; otherwise GONE removes it from the layout.
            aboutPharmacyPrivacyNoticeButton.visibility = if (
                toggles[Toggle.PharmacyToggle].isEnabled &&
                !lafSelectors.hideStoreBasedFeatures()
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Sent each time the view is created, so recreating the view sends it again.
            analyticsManager.sendScenarioAnalytics(
                InitAppScenario(AnalyticsPageName.Settings.About)
            )
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Resets the activity title to the About title whenever the fragment attaches to its
        // activity.
        requireActivity().setTitle(R.string.action_bar_about_description)
    }

    override fun onResume() {
        super.onResume()
        binding.aboutCopyright.text =
            getString(R.string.about_copyright, Date())
        with(binding.aboutEnvironment) {
            // The environment label is shown only in non-production builds.
            visibility = if (environment.isProduction) View.GONE else View.VISIBLE
        }
        binding.aboutEnvironment.text =
            getString(
                R.string.about_environment,
                environment.currentApplicationEnvironment.name
            )
    }

    private fun openUrl(url: String, usageContext: String) {
        // The Visitor-decorated URL is used only as the analytics destination; the browser intent
        // below uses the plain url.
        val decoratedURL = Visitor.appendToURL(url)

        // Every link, including terms and conditions, is reported as PrivacyDisclosure, and the
        // display title passed by the caller becomes the custom usage context.
        analyticsManager.sendScenarioAnalytics(
            StartNavigateScenario(
                AnalyticsPageName.Settings.About,
                ComponentName.PrivacyDisclosure,
                UsageContext.Custom(usageContext),
                StartNavigateExitApp.IsLeavingApp(decoratedURL)
            )
        )
        startActivity(IntentUtil.buildIntentForOpeningWebpage(url))
    }
}
