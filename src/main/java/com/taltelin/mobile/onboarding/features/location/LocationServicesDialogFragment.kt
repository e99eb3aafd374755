/*
 * Shows an onboarding dialog that explains location use, picks its text and buttons from the view
 * model's isLocationEnabled and sbgEnabled flags, and routes each button to analytics followed by
 * a permission request or an exit. Tapping the enable button requests location permissions, and
 * onRequestPermissionsResult then shows an "all set" alert, offers an alert that opens app
 * settings, or ends onboarding. Every exit path goes through finishOnboarding, which records that
 * the dialog was shown and then finishes the activity or dismisses the dialog. While the dialog is
 * attached, the host activity is locked to portrait and its title holds the same intro text, which
 * accessibility reads.
 */
package com.taltelin.mobile.onboarding.features.location

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.text.bold
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.taltelin.mobile.analyticsmanager.location.LocationAnalyticIntentService
import com.taltelin.mobile.onboarding.R
import com.taltelin.mobile.onboarding.log.CrashlyticsLogger
import com.taltelin.mobile.ui.dialog.AlertDialogFragment
import com.taltelin.mobile.ui.dialog.BaseDialogFragment
import com.taltelin.mobile.util.LayoutTypeSpecifications
import com.taltelin.mobile.util.permission.PermissionUtil

import javax.inject.Inject

/**
 * Dialog displayed in onboarding flow that shows information about the app's use of location data.
 */
class LocationServicesDialogFragment : BaseDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var crashlyticsLogger: CrashlyticsLogger
    private val locationServicesDialogViewModel: LocationServicesDialogViewModel by viewModels { viewModelFactory }

    /**
     * Holds the rationale check taken just before the permission request, so the result handler
     * can weigh it together with a second check made after the user answers.
     */
    private var firstShouldShowRequestPermissionRationaleForLocation: Boolean = false

    /**
     * Built lazily so that getString and the view model are first used after attach, then reused
     * by onViewCreated and getAccessibilityIntroString; plain and bold pieces are joined with
     * single spaces, and bannerName is formatted into the first bold piece.
     */
    private val locationServicesDialogLineOne: SpannableStringBuilder by lazy {
        SpannableStringBuilder()
            .append(getString(R.string.location_services_dialog_line1_1))
            .append(" ")
            .bold {
                append(
                    getString(
                        R.string.location_services_dialog_line1_2_bold,
                        locationServicesDialogViewModel.bannerName
                    )
                )
            }
            .append(getString(R.string.location_services_dialog_line1_3))
            .append(" ")
            .bold { append(getString(R.string.location_services_dialog_line1_4_bold)) }
            .append(" ")
            .append(getString(R.string.location_services_dialog_line1_5))
    }

    /**
     * Used only when location is off and sbgEnabled is true; it alternates plain and bold pieces,
     * each separated by one space, and like line one it is built once per fragment instance.
     */
    private val locationServicesDialogLineTwoLocationOff: SpannableStringBuilder by lazy {
        SpannableStringBuilder()
            .bold {
                append(getString(R.string.location_services_dialog_line2_esbg_location_off_1_bold))
            }
            .append(" ")
            .append(getString(R.string.location_services_dialog_line2_esbg_location_off_2))
            .append(" ")
            .bold {
                append(getString(R.string.location_services_dialog_line2_esbg_location_off_3_bold))
            }
            .append(" ")
            .append(getString(R.string.location_services_dialog_line2_esbg_location_off_4))
            .append(" ")
            .bold {
                append(getString(R.string.location_services_dialog_line2_esbg_location_off_5_bold))
            }
            .append(" ")
            .append(getString(R.string.location_services_dialog_line2_esbg_location_off_6))
    }

    /**
     * Locks the activity to portrait and sets its title to the combined intro text; onDetach and
     * onDismiss undo the orientation lock.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        activity?.title = getAccessibilityIntroString()
    }

    /**
     * Puts back the unlocked orientation and replaces the intro title with the fixed home page
     * modal title.
     */
    override fun onDetach() {
        super.onDetach()
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        activity?.title = getString(R.string.home_page_modal_activity)
    }

    /**
     * Also clears the orientation lock here, so it is released as soon as the dialog closes, even
     * before detach.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_location_services_dialog, container, false)
    }

    /**
     * Four flag combinations set the screen; for example, location on with sbgEnabled shows line
     * one, the location-on second line and only the tip button, while location on with sbgEnabled
     * false leaves the dialog at once.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.intro_copy_line1_text)
            .contentDescription = getAccessibilityIntroString()

        // The init analytic is sent in the three cases that show content and skipped only in the
        // location-on, sbg-off case that finishes right away.
        if (!locationServicesDialogViewModel.isLocationEnabled || locationServicesDialogViewModel.sbgEnabled) {
            locationServicesDialogViewModel.sendInitApp()
        }
        if (locationServicesDialogViewModel.isLocationEnabled && locationServicesDialogViewModel.sbgEnabled) {
            requireView().findViewById<TextView>(R.id.intro_copy_line1_text).text = locationServicesDialogLineOne
            requireView().findViewById<TextView>(R.id.intro_copy_line2_text).text =
                getString(
                    R.string.location_services_dialog_line2_esbg_location_on,
                    locationServicesDialogViewModel.bannerName
                )
            requireView().findViewById<Button>(R.id.location_services_dialog_btn_not)
                .text =
                getString(R.string.location_services_dialog_btn_learn_more)

            requireView().findViewById<Button>(R.id.location_services_dialog_btn_on).visibility = View.GONE
            requireView().findViewById<Button>(R.id.location_services_dialog_btn_tip).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.location_services_dialog_btn_not).visibility = View.GONE
        } else if (!locationServicesDialogViewModel.isLocationEnabled && locationServicesDialogViewModel.sbgEnabled) {
            requireView().findViewById<TextView>(R.id.intro_copy_line1_text).text = locationServicesDialogLineOne
            requireView().findViewById<Button>(R.id.location_services_dialog_btn_not)
                .text = getString(R.string.location_services_dialog_btn_not)
            requireView().findViewById<TextView>(R.id.intro_copy_line2_text).text =
                locationServicesDialogLineTwoLocationOff

            requireView().findViewById<Button>(R.id.location_services_dialog_btn_on).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.location_services_dialog_btn_tip).visibility = View.GONE
        } else if (!locationServicesDialogViewModel.isLocationEnabled && !locationServicesDialogViewModel.sbgEnabled) {
            requireView().findViewById<TextView>(R.id.intro_copy_line1_text).text =
                getString(
                    R.string.location_services_dialog_line1,
                    locationServicesDialogViewModel.bannerName
                )
            requireView().findViewById<TextView>(R.id.intro_copy_line2_text).text =
                getString(R.string.location_services_dialog_line2)
            requireView().findViewById<Button>(R.id.location_services_dialog_btn_on).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.location_services_dialog_btn_tip).visibility = View.GONE
        } else if (locationServicesDialogViewModel.isLocationEnabled && !locationServicesDialogViewModel.sbgEnabled) {
            // No content is shown; the listeners below are still attached, but the activity or
            // dialog is already closing.
            finishOnboarding()
        }

        // Listeners are attached in every case, whatever the branch above did with visibility.
        requireView()
            .findViewById<Button>(R.id.location_services_dialog_btn_on)
            .setOnClickListener { onEnableLocationClicked() }

        requireView()
            .findViewById<Button>(R.id.location_services_dialog_btn_not)
            .setOnClickListener { onNotNowClicked() }

        requireView()
            .findViewById<Button>(R.id.location_services_dialog_btn_tip)
            .setOnClickListener { onTipClicked() }
    }

    /**
     * Logs the button label with index 1 and stores the rationale check before the request; the
     * answer comes back through onRequestPermissionsResult with REQUEST_CODE_LOCATION_PERMISSION.
     */
    private fun onEnableLocationClicked() {
        locationServicesDialogViewModel.sendNavigateAnalytic(
            requireView().findViewById<Button>(R.id.location_services_dialog_btn_on).text.toString(),
            BUTTON_INDEX_ONE
        )
        firstShouldShowRequestPermissionRationaleForLocation =
            PermissionUtil.shouldShowRequestPermissionRationaleForLocation(activity)

        requestPermissions(PermissionUtil.getLocationPermissions(), REQUEST_CODE_LOCATION_PERMISSION)
    }

    /**
     * Logs the label with index 2, then leaves without asking for any permission.
     */
    private fun onNotNowClicked() {
        locationServicesDialogViewModel.sendNavigateAnalytic(
            requireView().findViewById<Button>(R.id.location_services_dialog_btn_not).text.toString(),
            BUTTON_INDEX_TWO
        )
        finishOnboarding()
    }

    /**
     * Shares index 1 with the enable button; the branches that set visibility never show both
     * buttons together.
     */
    private fun onTipClicked() {
        locationServicesDialogViewModel.sendNavigateAnalytic(
            requireView().findViewById<Button>(R.id.location_services_dialog_btn_tip).text.toString(),
            BUTTON_INDEX_ONE
        )
        finishOnboarding()
    }

    /**
     * The shown preference is saved before the activity check, so it is recorded even when the
     * fragment has no activity; small devices finish the whole activity, and other devices unlock
     * the orientation and dismiss only this dialog.
     */
    private fun finishOnboarding() {
        locationServicesDialogViewModel.setPreferenceShown()
        activity?.let {
            if (LayoutTypeSpecifications.isThisDeviceSmall(it)) {
                it.finish()
            } else {
                it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                dismiss()
            }
        }
    }

    /**
     * Only REQUEST_CODE_LOCATION_PERMISSION is handled; any other request code is ignored.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            REQUEST_CODE_LOCATION_PERMISSION -> {
                // An empty result array counts as not granted, and only the first permission's
                // result decides the branch.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    activity?.let {
                        // Starts the location analytic work with the application context, so it
                        // does not keep a reference to this activity.
                        LocationAnalyticIntentService.fromLocationServicesModal(
                            it.applicationContext,
                            crashlyticsLogger
                        )
                    }

                    if (locationServicesDialogViewModel.sbgEnabled) {
                        // With sbgEnabled the user sees an "all set" alert that cannot be
                        // cancelled, so its button, which finishes onboarding, is the only way
                        // out.
                        val alertCancelListener = AlertDialogFragment.AlertDialogClickListener { _, _ ->
                            finishOnboarding()
                        }
                        val cancelableAlert = AlertDialogFragment.alertDialogFragment(
                            getString(R.string.location_services_dialog_btn_tip),
                            getString(
                                R.string.location_services_dialog_line2_esbg_location_on,
                                locationServicesDialogViewModel.bannerName
                            )
                        ).withTitle(getString(R.string.location_services_dialog_all_set))
                            .withCancelable(false)
                            .withClickListener(alertCancelListener, REQUEST_CODE_ENABLE_LOCATION_SETTINGS)
                            .build()

                        // Shown through the fragment manager under a fixed tag, after which this
                        // dialog stays open until the alert's button calls finishOnboarding.
                        cancelableAlert.show(requireFragmentManager(), "AlertDialogWithListener")
                    } else {
                        finishOnboarding()
                    }
                } else if (PermissionUtil.shouldShowRequestPermissionRationaleForLocation(activity) ||
                    firstShouldShowRequestPermissionRationaleForLocation
                ) {
                    // Reached after a denial when the rationale check was true either before the
                    // request or now; onboarding then ends without offering settings.
                    finishOnboarding()
                } else {
                    // When both rationale checks are false after a denial, an alert that cannot be
                    // cancelled offers to open settings, and the button that was pressed is passed
                    // to onEnableSettingsDialogResult.
                    val alertCancelListener = AlertDialogFragment.AlertDialogClickListener { _, which ->
                        onEnableSettingsDialogResult(which)
                    }
                    val cancelableAlert = AlertDialogFragment.alertDialogFragment(
                        getString(R.string.location_services_dialog_enable_ok_button),
                        getString(R.string.location_services_dialog_enable_text)
                    ).withTitle(getString(R.string.location_services_dialog_enable_title))
                        .withCancelButton(getString(R.string.location_services_dialog_enable_cancel_button))
                        .withCancelable(false)
                        .withClickListener(alertCancelListener, REQUEST_CODE_ENABLE_LOCATION_SETTINGS)
                        .build()
                    cancelableAlert.show(requireFragmentManager(), "AlertDialogWithListener")
                }
            }
        }
    }

    /**
     * The positive button records the enable preference and opens this app's details settings
     * screen; any other button only ends onboarding, and both paths end onboarding.
     */
    private fun onEnableSettingsDialogResult(which: Int) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // With no context, the preference and the settings launch are skipped, but onboarding
            // still finishes below.
            context?.let {
                locationServicesDialogViewModel.setClickedEnablePref()
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // Builds a "package:" URI from the app's own package name, which the app details
                // settings action takes as its target.
                intent.data = Uri.parse("package:" + it.packageName)
                startActivity(intent)
            }
            finishOnboarding()
        } else {
            finishOnboarding()
        }
    }

    /**
     * Uses the same text choices as onViewCreated and joins the two lines with no separator;
     * TextUtils.concat keeps the bold spans, so the title and content description carry the same
     * text as the screen.
     */
    @SuppressWarnings("MagicNumber")
    private fun getAccessibilityIntroString(): CharSequence {

        return TextUtils.concat(
            if (locationServicesDialogViewModel.sbgEnabled) {
                locationServicesDialogLineOne
            } else {
                getString(
                    R.string.location_services_dialog_line1,
                    locationServicesDialogViewModel.bannerName
                )
            },
            if (locationServicesDialogViewModel.isLocationEnabled &&
                locationServicesDialogViewModel.sbgEnabled
            ) {
                getString(
                    R.string.location_services_dialog_line2_esbg_location_on,
                    locationServicesDialogViewModel.bannerName
                )
            } else {
                // Location off with sbgEnabled gets the bold-marked off text, and every other case
                // gets the plain second line.
                if (!locationServicesDialogViewModel.isLocationEnabled &&
                    locationServicesDialogViewModel.sbgEnabled
                ) {
                    locationServicesDialogLineTwoLocationOff
                } else {
                    getString(R.string.location_services_dialog_line2)
                }
            }
        )
    }

    companion object {
        /**
         * Builds the fragment without arguments; everything it shows comes from the injected view
         * model.
         */
        @JvmStatic
        fun create(): LocationServicesDialogFragment {
            return LocationServicesDialogFragment()
        }

        /**
         * Public preference key for the "clicked enable settings" flag.
         */
        const val PREF_CLICKED_ENABLE_LOCATION_SETTINGS = "onboarding_clicked_enable_location_settings"
        private const val REQUEST_CODE_LOCATION_PERMISSION = 1
        /**
         * Passed with the click listener to both alerts, the "all set" alert and the settings
         * alert.
         */
        private const val REQUEST_CODE_ENABLE_LOCATION_SETTINGS = 2
        private const val BUTTON_INDEX_ONE = 1
        private const val BUTTON_INDEX_TWO = 2
        /**
         * Public tag under which this fragment can be shown or looked up.
         */
        const val FRAGMENT_TAG = "LocationServicesDialogFragment"
    }
}
