/*
 * Shows the registration step that asks for the user's location and turns it into a selected
 * store, either from the device's current location or from a postal code entered on a separate
 * activity. A tap on share-location goes through a location-provider check and a permission check,
 * then a CurrentLocationProvider search whose callbacks pass coordinates to
 * storesViewModel.queryStores. Both paths end in the queryResultsLiveData observer, which takes
 * the first result and either advances registration or saves it as the preferred store. Returns
 * from the settings screens and permission results re-enter the same check. Both view models are
 * activity-scoped, so they are shared with other screens of the host activity.
 */
package com.taltelin.mobile.registration.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.taltelin.design.components.KdsToast
import com.taltelin.design.components.ToastState
import com.taltelin.design.extensions.disable
import com.taltelin.design.extensions.enable
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.chooseDestiny.ui.BannerConfirmationDialogFragment
import com.taltelin.mobile.databinding.FragmentRegistrationLocationBinding
import com.taltelin.mobile.extensions.exhaustive
import com.taltelin.mobile.registration.analytics.RegistrationFormFieldType
import com.taltelin.mobile.registration.analytics.RegistrationFormPageType
import com.taltelin.mobile.registration.domain.RegistrationLocationHost
import com.taltelin.mobile.registration.domain.RegistrationStep
import com.taltelin.mobile.store.model.Location
import com.taltelin.mobile.store.service.LocationClient
import com.taltelin.mobile.store.service.StoreServiceManager
import com.taltelin.mobile.storelocator.service.CurrentLocationProvider
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.dialog.ProgressDialogFragment
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import com.taltelin.mobile.util.log.Log
import com.taltelin.mobile.util.permission.PermissionUtil
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fragment to prompt for the user's location. Two options are provided to the user to give us their location.
 * One is to share their current location. On that click we first check whether any location provider is enabled.
 * If none is, a SnackBar informs the user and offers to open the location settings; when returning from those
 * settings we attempt to retrieve the user's current location again.
 * After determining that a location provider is enabled, the device's location permission is checked. If it has not
 * been granted we request it. In onRequestPermissionsResult, if the permission was granted we proceed to retrieve the
 * current location; if it was denied and the rationale should no longer be shown, a SnackBar is displayed that allows
 * the user to open the app settings and grant it manually. When returning from the app settings we attempt to
 * retrieve the current location again.
 * The other option is "Enter Postal Code". Clicking on it opens RegistrationEnterZipActivity, which prompts the user
 * for their zip code. From there we query the stores for that zip code.
 */
class RegistrationLocationFragment :
    ViewBindingFragment<FragmentRegistrationLocationBinding>(FragmentRegistrationLocationBinding::inflate) {

    /**
     * Must be injected before the view models below are first read, which happens in
     * onViewCreated.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily through activityViewModels, so registration state survives this fragment
     * being replaced within the same activity.
     */
    private val registrationViewModel: RegistrationViewModel by activityViewModels { viewModelFactory }
    private val storesViewModel: StoreSelectionViewModel by activityViewModels { viewModelFactory }
    /**
     * Reference to the progress dialog this fragment last showed, or null when none is showing;
     * used to avoid stacking a second dialog.
     */
    private var storeSearchProgressDialog: ProgressDialogFragment? = null
    /**
     * Set only when the location permission is granted in onRequestPermissionsResult, and cleared
     * on the first location found afterwards, so the log-location analytic fires once per fresh
     * grant.
     */
    private var sendLocationModalAnalytics: Boolean = false
    /**
     * When true, the chosen store becomes the preferred store instead of advancing the
     * registration flow; read from the fragment arguments in setupVars.
     */
    private var independentMode: Boolean = false
    private var fromCreateAccount: Boolean = false

    /**
     * setupVars must run before observeAll, because LiveData hands its current value to a new
     * observer straight away, and the results observer reads independentMode.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendPageLoadAnalytic()
        setupClickListeners()
        setupVars()
        observeAll()
    }

    private fun setupVars() {
        // A missing Bundle or a missing key both resolve to false, so create() only needs to store
        // flags that are true.
        independentMode = arguments?.getBoolean(ARG_INDEPENDENT_MODE) ?: false
        fromCreateAccount = arguments?.getBoolean(ARG_FROM_CREATE_ACCOUNT) ?: false
    }

    private fun observeAll() {
        // A null value is ignored; true shows the searching dialog and false dismisses it.
        storesViewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            isLoading?.let {
                val progressMessage = getString(R.string.store_locator_searching_for_locations_text)
                showStoreSearchProgressDialog(it, progressMessage)
            }
        }
        storesViewModel.queryResultsLiveData.observe(viewLifecycleOwner) { storeSearchResults ->
            when (storeSearchResults) {
                is StoreServiceManager.StoreSearchResult.StoreLookupFailed -> {
                    val errorMessage = getString(R.string.http_response_error)
                    showErrorToastMessage(errorMessage)
                }
                is StoreServiceManager.StoreSearchResult.Success -> {
                    // Despite its name this holds the whole result list; only its first element is
                    // ever used.
                    val firstStore = storeSearchResults.storesSearchResponse.results
                    if (firstStore.isNotEmpty()) {
                        val selectedStore = firstStore.first()

                        storesViewModel.setSelectedStore(selectedStore)
                        if (!independentMode) {
                            // Index 0 is passed to the select-store analytic because the first
                            // result is always the one picked.
                            registrationViewModel.setSelectedStore(selectedStore)

                            // Analytics trace for store selection
                            selectedStore.storeId()
                                ?.let { registrationViewModel.sendSelectStoreAnalytics(0, it.toString()) }
                            registrationViewModel.sendStoreNextAnalytics()
                            registrationViewModel.moveToRegistrationStep(RegistrationStep.ACCOUNT_INFORMATION)
                        } else {
                            // Authenticated users and guests are saved through different calls;
                            // either outcome is reported back through preferredStoreSavedLiveData.
                            if (storesViewModel.isAuthenticated) {
                                storesViewModel.setPreferredStore(selectedStore)
                            } else {
                                storesViewModel.setUnauthorizedPreferredStore(selectedStore)
                            }
                        }
                    } else {
                        // An empty result list shows a not-found dialog and leaves all selection
                        // state untouched.
                        showLocationNotFoundDialog()
                    }
                }
            }.exhaustive
        }
        // Reports the outcome of setPreferredStore in independent mode. The host is told only when
        // the activity implements RegistrationLocationHost; otherwise the safe cast yields null
        // and nothing happens.
        storesViewModel.preferredStoreSavedLiveData.observe(viewLifecycleOwner) { preferredStoreSaved ->
            if (preferredStoreSaved) {
                val hostActivity = (requireActivity() as? RegistrationLocationHost)
                hostActivity?.onPreferredStoreSaved()
            } else {
                val errorMessage = getString(R.string.registration_preferredstore_error)
                showErrorToastMessage(errorMessage)
            }
        }
        // A non-null banner value opens a confirmation dialog under BANNER_TRAP_TAG.
        storesViewModel.bannerTrapLiveData.observe(viewLifecycleOwner) { banner ->
            banner?.let {
                val dialog = BannerConfirmationDialogFragment.buildFragment(banner)
                dialog.show(requireFragmentManager(), BANNER_TRAP_TAG)
            }
        }
    }

    private fun showErrorToastMessage(message: String) {
        // Shows an error-state toast anchored to this fragment's root view; shared by the
        // lookup-failure and preferred-store-failure paths.
        KdsToast(binding.root, 0).show(
            title = "",
            message = message,
            state = ToastState.ERROR
        )
    }

    private fun showLocationNotFoundDialog() {
        // Cancelable dialog whose single OK button only dismisses it.
        AlertDialog.Builder(context)
            .setMessage(R.string.store_locator_no_long_lat_found)
            .setTitle(R.string.store_locator_no_long_lat_found_title)
            .setCancelable(true)
            .setNegativeButton(R.string.common_ok, null)
            .create()
            .show()
    }

    /**
     * Sends the page load analytic
     */
    private fun sendPageLoadAnalytic() {
        registrationViewModel.sendPageViewAnalyticsScenario(AnalyticsPageName.CreateAccount.Location)
    }

    /**
     * Sets up click listeners
     */
    private fun setupClickListeners() {
        // Abandonment is reported only when the screen was reached from account creation; the
        // activity is finished either way.
        binding.dismissScreenImage.setSafeOnClickListener {
            if (fromCreateAccount) {
                registrationViewModel.sendAbandonmentScenario(
                    RegistrationFormPageType.LOCATION,
                    RegistrationFormFieldType.ZIP_CODE
                )
            }
            requireActivity().finish()
        }

        binding.shareLocationButton.setSafeOnClickListener {
            registrationViewModel.sendNavigateAnalytics(SHARE_MY_LOCATION)
            attemptToSetupLocationClient()
        }

        binding.enterZipButton.setSafeOnClickListener {
            registrationViewModel.sendNavigateAnalytics(ENTER_ZIP_CODE)
            // Passes the zip code currently held by storesViewModel, which may be null. The result
            // comes back in onActivityResult under the same request code.
            val intent = RegistrationEnterZipActivity.buildRegistrationEnterZipActivityIntent(
                requireContext(),
                storesViewModel.zipCode.value
            )
            // 1700: request code for the enter zip screen
            startActivityForResult(intent, 1700)
        }
    }

    /**
     * When show is true and no dialog is currently showing, a new dialog is built and attached.
     * The other branch removes any progress dialog from this fragment and always clears the
     * reference.
     */
    private fun showStoreSearchProgressDialog(show: Boolean, message: String?) {
        if (show && storeSearchProgressDialog?.showsDialog != true) {
            storeSearchProgressDialog = ProgressDialogFragment.buildProgressDialogFragment(message)
            storeSearchProgressDialog?.showDialogInFragment(this)
        } else {
            // A failed removal is logged at verbose level and swallowed, so hiding the dialog
            // never propagates an exception to the observer or location callbacks.
            try {
                ProgressDialogFragment.removeDialogFromFragment(this)
            } catch (e: Exception) {
                Log.v(
                    RegistrationLocationFragment::class.java.simpleName,
                    ERROR_DISMISSING_DIALOG,
                    e
                )
            }
            storeSearchProgressDialog = null
        }
    }

    /**
     * Single entry point for the share-location path, re-entered after a permission grant and
     * after either settings screen returns. The order matters: a provider must be enabled before
     * the permission is requested, and the permission must be held before the search starts.
     */
    private fun attemptToSetupLocationClient() {
        val currentActivity = requireActivity()

        if (currentActivity.isLocationProviderEnabled()) {
            if (PermissionUtil.isLocationEnabled(requireContext())) {
                setupLocationClient()
            } else {
                requestPermissions(PermissionUtil.getLocationPermissions(), LOCATION_PERMISSION_REQUEST_CODE)
            }
        } else {
            showEnableGpsSnackBar()
        }
    }

    /**
     * True if any of the GPS, passive or network providers is enabled; for example, GPS off with
     * network on still counts as enabled.
     */
    private fun Activity.isLocationProviderEnabled(): Boolean {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val passiveEnabled = locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)
        val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return gpsEnabled || passiveEnabled || networkEnabled
    }

    /**
     * The action opens the system location settings under GPS_SETTINGS_REQUEST_CODE, so returning
     * from them re-runs attemptToSetupLocationClient. The enable-location analytic is sent only
     * when the action is tapped.
     */
    private fun showEnableGpsSnackBar() {
        Snackbar.make(
            binding.root,
            resources.getString(R.string.new_registration_turn_on_gps_in_settings),
            Snackbar.LENGTH_LONG
        ).run {
            setActionTextColor(requireContext().resolveColorAttribute(R.attr.inkAction))
            setAction(R.string.permissions_settings) {
                startActivityForResult(
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                    GPS_SETTINGS_REQUEST_CODE
                )
                storesViewModel.sendEnableLocationServiceAnalytics()
            }
            show()
        }
    }

    /**
     * Shown when the permission was denied and the system will no longer ask. The action opens
     * this app's details page, built from a package URI, under APP_SETTINGS_REQUEST_CODE, so
     * returning retries the whole check.
     */
    private fun showEnableAppLocationSnackBar() {
        Snackbar.make(
            binding.root,
            resources.getString(R.string.new_registration_turn_on_location_in_settings),
            Snackbar.LENGTH_LONG
        ).setActionTextColor(requireContext().resolveColorAttribute(R.attr.inkAction))
            .setAction(R.string.permissions_settings) {
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + requireContext().packageName)
                )
                startActivityForResult(intent, APP_SETTINGS_REQUEST_CODE)
            }.show()
    }

    /**
     * The share button is disabled when a search starts and re-enabled on every terminal callback
     * (found, cancelled, no providers), so the user cannot start overlapping searches.
     */
    private fun setupLocationClient() {
        val shareLocationButton = binding.shareLocationButton

        val locationClient = object : LocationClient() {
            override fun handleStartingSearchForCurrentLocation() {
                showStoreSearchProgressDialog(
                    true,
                    getString(R.string.store_locator_finding_current_location)
                )
                shareLocationButton.disable()
            }

            // A null location still hides the dialog and re-enables the button, but no store query
            // is made.
            override fun handleCurrentLocationFound(location: Location?) {
                showStoreSearchProgressDialog(false, null)
                shareLocationButton.enable()
                location?.let {
                    // Coordinates are converted to strings because this queryStores overload takes
                    // them as strings; results arrive later through queryResultsLiveData.
                    val latitude = it.latitude.toString()
                    val longitude = it.longitude.toString()
                    if (sendLocationModalAnalytics) {
                        sendLocationModalAnalytics = false
                        registrationViewModel.sendLogLocationAnalytics(latitude, longitude)
                    }
                    storesViewModel.queryStores(latitude, longitude, true)
                    storesViewModel.setModality()
                }
            }

            override fun handleCancelSearchForCurrentLocation() {
                showStoreSearchProgressDialog(false, null)
                // The button re-enable is launched on the main dispatcher in a new coroutine
                // scope, so the view change happens on the UI thread.
                CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
                    shareLocationButton.enable()
                }
            }

            // Reuses the same settings snackbar as the provider check in
            // attemptToSetupLocationClient.
            override fun noLocationProvidersAvailable() {
                showEnableGpsSnackBar()
                shareLocationButton.enable()
            }
        }
        CurrentLocationProvider().findCurrentLocation(requireContext(), locationClient)
    }

    /**
     * Callback for the permission request to handle the result.
     *
     * @param requestCode the request code that initiated the permission request
     * @param permissions the array of permission that were requested
     * @param grantResults the array of permission results
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only this fragment's location request is handled here; any other code goes to the
        // superclass.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // Only the first result is checked. An empty array, which the platform returns when
            // the request is interrupted, is treated like a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The flag is set before retrying so that the first location found after this
                // grant is logged.
                sendLocationModalAnalytics = true
                attemptToSetupLocationClient()
            } else if (!PermissionUtil.shouldShowRequestPermissionRationaleForLocation(requireActivity())) {
                // user has rejected, and selected not to be asked again.
                showEnableAppLocationSnackBar()
            }
        } else {
            // A denial while the rationale can still be shown does nothing here, so the user can
            // tap share-location again to be asked again.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * When the result information is returned.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Both settings screens are retried regardless of resultCode, because the provider and
            // permission checks are simply run again against the current device state.
            APP_SETTINGS_REQUEST_CODE, GPS_SETTINGS_REQUEST_CODE -> {
                attemptToSetupLocationClient()
            }

            // result of the enter zip screen
            1700 -> {
                // Requires RESULT_OK, non-null data and a "ZipCode" extra; a back press or a
                // missing extra leaves the state unchanged.
                if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("ZipCode")) {
                    val zipCode = data.getStringExtra("ZipCode")
                    zipCode?.let {
                        // The zip code is stored, queried and used for modality; the query result
                        // reaches the same queryResultsLiveData observer as the current-location
                        // path.
                        storesViewModel.setZipCode(it)
                        storesViewModel.queryStores(it)
                        storesViewModel.setModality(it, null, null)
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        const val FRAGMENT_TAG = "RegistrationLocationFragment"
        private const val ARG_INDEPENDENT_MODE = "arg_independent_mode"
        private const val ARG_FROM_CREATE_ACCOUNT = "arg_from_create_account"
        private const val BANNER_TRAP_TAG = "banner_trap_tag"

        private const val ENTER_ZIP_CODE = "enter postal code"
        private const val SHARE_MY_LOCATION = "share my location"

        const val MAX_RADIUS_IN_MILES = "30000"
        /**
         * The three request codes and the literal 1700 must stay distinct, because
         * onRequestPermissionsResult and onActivityResult route on them.
         */
        const val LOCATION_PERMISSION_REQUEST_CODE = 1612
        const val APP_SETTINGS_REQUEST_CODE = 1613
        const val GPS_SETTINGS_REQUEST_CODE = 1614

        /**
         * Error message logged when the progress dialog cannot be dismissed.
         */
        private const val ERROR_DISMISSING_DIALOG = "error dismissing progress dialog"

        /**
         * Creates a new instance of [RegistrationLocationFragment]
         */
        fun create(
            independentMode: Boolean = false,
            fromCreateAccount: Boolean
        ): RegistrationLocationFragment {
            val registrationLocationFragment = RegistrationLocationFragment()

            // When both flags are false no Bundle is attached at all, and setupVars then reads
            // both flags as false.
            if (independentMode) {
                val bundle = Bundle()
                bundle.putBoolean(ARG_INDEPENDENT_MODE, true)
                registrationLocationFragment.arguments = bundle
            }

            if (fromCreateAccount) {
                // Both flags share the arguments Bundle, and setupVars
                // treats a missing key as false.
                val bundle = registrationLocationFragment.arguments ?: Bundle()
                bundle.putBoolean(ARG_FROM_CREATE_ACCOUNT, true)
                registrationLocationFragment.arguments = bundle
            }

            return registrationLocationFragment
        }
    }
}
