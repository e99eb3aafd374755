/*
 * Runs the store ordering splash screen. It fires analytics, asks the view model to launch,
 * requests the map asynchronously, wires the buttons, and then collects ready statuses while the
 * view is started. Each status toggles the progress bar, start button, error text, store details
 * or choose-location prompt, and may move the map. The observer and onMapReady share googleMap,
 * mapLocation and unsupportedModality, so either one may run first without losing a location. The
 * change and choose store buttons open a selector for a result, and only result code 88 leads to
 * onStoreChanged.
 */
package com.taltelin.mobile.storeordering.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.ui.IconGenerator
import com.taltelin.mobile.home.modality.selector.launcher.LAfSelectionNavigator
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.storeordering.model.LegacyFreshStoreDetails
import com.taltelin.mobile.storeordering.view.R
import com.taltelin.mobile.storeordering.view.databinding.FragmentStoreOrderingSplashScreenBinding
import com.taltelin.mobile.storeordering.view.domain.StoreOrderingErrors
import com.taltelin.mobile.storeordering.view.domain.StoreOrderingNavigation
import com.taltelin.mobile.storeordering.view.viewmodels.SplashScreenViewModel
import com.taltelin.mobile.storeordering.view.viewmodels.StoreOrderingNavigationViewModel
import com.taltelin.mobile.storeordering.view.viewmodels.StoreOrderingReadyStatus
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Fragment used for the Store Ordering Splash screen.
 */
class SplashScreenFragment :
    ViewBindingFragment<FragmentStoreOrderingSplashScreenBinding>(
        FragmentStoreOrderingSplashScreenBinding::inflate
    ),
    OnMapReadyCallback {

    /**
     * Both view model delegates read this factory on first access, so it has to be set before
     * onViewCreated touches them.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Builds the intent that chooseStore launches through changeStoreSelector.
     */
    @Inject
    internal lateinit var lAfSelectionNavigator: LAfSelectionNavigator
    /**
     * Scoped to the host activity, so back presses, navigation and errors go to an instance shared
     * with anything else in that activity that asks for it.
     */
    private val navigationViewModel: StoreOrderingNavigationViewModel by activityViewModels { viewModelFactory }
    /**
     * Lazy because requireContext only works once the fragment is attached; it is first used when
     * updateMap draws a marker.
     */
    private val iconGenerator: IconGenerator by lazy {
        IconGenerator(requireContext())
    }
    /**
     * Scoped to this fragment, unlike navigationViewModel.
     */
    private val splashScreenViewModel: SplashScreenViewModel by viewModels { viewModelFactory }

    /**
     * Null until onMapReady; before that updateMap only records the location and skips the camera
     * and marker.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Starts at the USA centre, and onMapReady also compares against that point to tell whether a
     * real location has been set.
     */
    private var mapLocation: LatLng = LatLng(
        MAP_USA_LAT,
        MAP_USA_LON
    )
    /**
     * True only after a ChooseLocation status; it selects zoom 11 instead of 13 in updateMap, or
     * instead of 3 in onMapReady.
     */
    private var unsupportedModality: Boolean = false

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is created. Any other result code, including a cancel, is ignored.
     */
    private val changeStoreSelector = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_CODE_CHANGE_STORE_SELECTED) {
            splashScreenViewModel.onStoreChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These run on every onViewCreated, so a recreated view sends them again.
        splashScreenViewModel.sendInitAppAnalytics()
        splashScreenViewModel.sendStartFlowAnalytics()
        splashScreenViewModel.launchFresh()

        // The cast throws if the layout has no map_fragment or it is not a SupportMapFragment.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map_fragment) as
            SupportMapFragment
        // The callback arrives later, so statuses collected before it only update mapLocation.
        mapFragment.getMapAsync(this)

        setUpControls()
        setUpObservers()
    }

    private fun setUpObservers() {
        // Collection restarts each time the view reaches STARTED and is cancelled on stop. Because
        // it uses the view lifecycle scope, it ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A status that arrives while binding is null is dropped without touching the UI.
                splashScreenViewModel.storeOrderingReady.collect { readyStatus ->
                    binding?.let { binding ->
                        handleChangeStoreCTA(readyStatus.hideChangeStoreCta)
                        when (readyStatus) {
                            is StoreOrderingReadyStatus.Ready -> {
                                unsupportedModality = false
                                showProgress(false)
                                showStartOrderButton(true)
                                showErrorStatus(false)
                                setStoreDetails(readyStatus.legacyFreshStoreDetails)
                            }
                            is StoreOrderingReadyStatus.NotReady -> {
                                unsupportedModality = false
                                showProgress(false)
                                showStartOrderButton(false)
                                showErrorStatus(true)
                                binding.smohErrorMessage.text = readyStatus.message
                                    .asString(requireContext())
                                setStoreDetails(readyStatus.legacyFreshStoreDetails)
                                // Besides the inline message, every NotReady status also sends a
                                // service error through the shared navigation view model.
                                navigationViewModel.displayError(
                                    StoreOrderingErrors.ServiceError(
                                        getString(R.string.service_error_title),
                                        getString(R.string.service_error_message)
                                    )
                                )
                            }
                            // Hides both the details group and the choose button and shows only
                            // the progress bar; the change store button was already set just
                            // above.
                            StoreOrderingReadyStatus.Initializing -> {
                                initializingState()
                            }
                            is StoreOrderingReadyStatus.ChooseLocation -> {
                                // Set before updateMap so the camera uses zip zoom 11 rather than
                                // store zoom 13.
                                unsupportedModality = true
                                showChooseLocation()
                                readyStatus.legacyFreshStoreDetails?.let {
                                    // Coordinates are only used when neither one is exactly zero.
                                    if (isLatLongValid(it.latLng)) {
                                        updateMap(
                                            LatLng(
                                                it.latLng.first,
                                                it.latLng.second
                                            )
                                        )
                                    }
                                }
                                showProgress(false)
                                showStartOrderButton(false)
                                showErrorStatus(false)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * GONE rather than INVISIBLE, so hidden views give up their space in the layout; the same
     * applies to the helpers below.
     */
    private fun showProgress(show: Boolean) {
        binding?.startOrderProgress?.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showStartOrderButton(show: Boolean) {
        binding?.startOrderButton?.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showErrorStatus(show: Boolean) {
        binding?.smohErrorMessage?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The reverse of setStoreDetails, which shows the details group and hides this button again.
     */
    private fun showChooseLocation() {
        binding?.let {
            it.chooseStoreButton.visibility = View.VISIBLE
            it.storeDetailsGroup.visibility = View.GONE
            it.smohLocationWhere.text = getString(R.string.where_to_begin)
        }
    }

    private fun initializingState() {
        showProgress(true)
        showStartOrderButton(false)
        showErrorStatus(false)
        binding?.apply {
            storeDetailsGroup.visibility = View.GONE
            chooseStoreButton.visibility = View.GONE
        }
    }

    private fun handleChangeStoreCTA(hideCta: Boolean) {
        binding?.changeStoreButton?.visibility = if (hideCta) View.GONE else View.VISIBLE
    }

    /**
     * Null details leave the previous UI untouched. For example, Ready with null details keeps
     * whatever details group or choose button was showing before.
     */
    private fun setStoreDetails(legacyFreshStoreDetails: LegacyFreshStoreDetails?) {
        legacyFreshStoreDetails?.let {
            binding?.let { binding ->
                binding.smohLocationWhere.text = getString(R.string.where)
                binding.storeDetailsGroup.visibility = View.VISIBLE
                binding.chooseStoreButton.visibility = View.GONE
                binding.storeVanityName.text = it.vanityName
                binding.storeAddress.text =
                    getString(R.string.smoh_address, it.address, it.city, it.state)
                if (isLatLongValid(it.latLng)) {
                    updateMap(
                        LatLng(
                            it.latLng.first,
                            it.latLng.second
                        )
                    )
                }
            }
        }
    }

    /**
     * Rejects a pair if either coordinate equals 0.0. For example, (0.0, 10.0) is invalid, while
     * (39.8, -98.5) is valid.
     */
    private fun isLatLongValid(latLng: Pair<Double, Double>): Boolean {
        return latLng.first != 0.0 && latLng.second != 0.0
    }

    /**
     * Stored first so that onMapReady can replay it if the map is not ready yet.
     */
    private fun updateMap(latLng: LatLng) {
        mapLocation = latLng
        googleMap?.apply {
            // Animates here, whereas onMapReady jumps with moveCamera for the initial framing.
            animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    latLng,
                    if (unsupportedModality) MAP_ZIP_ZOOM_LEVEL else MAP_STORE_ZOOM_LEVEL
                )
            )
            // Inflated with no parent because the view only serves as icon content for
            // IconGenerator.
            val viewLayout = LayoutInflater.from(context).inflate(
                R.layout.store_marker_layout,
                null
            )
            iconGenerator.setContentView(
                viewLayout
            )
            // A transparent background means only the inflated marker layout is visible in the
            // bitmap.
            iconGenerator.setBackground(
                ContextCompat.getDrawable(
                    requireContext(),
                    android.R.color.transparent
                )
            )
            addMarker(
                MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon()))
            )
        }
    }

    private fun setUpControls() {
        binding?.smohSplashScreenClose?.setSafeOnClickListener {
            navigationViewModel.handleBackPress()
        }
        binding?.startOrderButton?.setSafeOnClickListener {
            // The button's visible label is sent as analytics before navigating.
            splashScreenViewModel.sendStartNavigateAnalytics(binding?.startOrderButton?.text.toString())
            navigationViewModel.navigateTo(StoreOrderingNavigation.MainMenu())
        }
        binding?.changeStoreButton?.setSafeOnClickListener {
            // No modality is passed, so forceSelection is false.
            chooseStore(binding?.changeStoreButton?.text.toString())
        }
        binding?.chooseStoreButton?.setSafeOnClickListener {
            // Passing IN_STORE makes forceSelection true, so the selector is opened with a fixed
            // modality.
            chooseStore(binding?.chooseStoreButton?.text.toString(), ModalityType.IN_STORE)
        }
    }

    private fun chooseStore(buttonTxt: String, updatedModality: ModalityType? = null) {
        // Does nothing, not even analytics, if the fragment has no activity.
        activity?.let { activity ->
            val forceSelection = updatedModality != null
            splashScreenViewModel.sendStartNavigateAnalytics(buttonTxt)
            changeStoreSelector.launch(
                lAfSelectionNavigator.buildIntent(
                    activity,
                    updatedModality,
                    forceSelection
                )
            )
        }
    }

    /**
     * May run before or after the first status is collected; mapLocation and unsupportedModality
     * carry whatever the observer has set so far, and starts at the USA centre with zoom 3
     * otherwise. A location set before the map was ready then gets its zoom and marker here.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        map?.apply {
            setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    requireContext(),
                    R.raw.map_theme
                )
            )
            // Zoom is 3 unless a ChooseLocation status arrived first, in which case it is 11.
            moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    mapLocation,
                    if (unsupportedModality) MAP_ZIP_ZOOM_LEVEL else MAP_STARTING_ZOOM
                )
            )
            // All gestures and the compass are turned off, so the user cannot pan, zoom, tilt or
            // rotate the map.
            val uiSettings = uiSettings
            uiSettings.isRotateGesturesEnabled = false
            uiSettings.isCompassEnabled = false
            uiSettings.isScrollGesturesEnabled = false
            uiSettings.isRotateGesturesEnabled = false
            uiSettings.isTiltGesturesEnabled = false
            uiSettings.isZoomGesturesEnabled = false
        }
        // A real location exactly equal to the USA centre would not be replayed here.
        if (mapLocation != LatLng(MAP_USA_LAT, MAP_USA_LON)) {
            updateMap(mapLocation)
        }
    }

    companion object {
        const val SMOH_SPLASH_SCREEN_TAG = "SmohSplashScreenFragment"
        private const val MAP_USA_LAT = 39.8283
        private const val MAP_USA_LON = -98.5795
        private const val MAP_STARTING_ZOOM = 3f
        private const val MAP_ZIP_ZOOM_LEVEL = 11f
        private const val MAP_STORE_ZOOM_LEVEL = 13f

        // Result code returned by the store selector when a store was picked
        private const val RESULT_CODE_CHANGE_STORE_SELECTED = 88

        /**
         * Takes no arguments; the fragment gets everything else by injection and from its view
         * models.
         */
        fun newInstance(): SplashScreenFragment {
            return SplashScreenFragment()
        }
    }
}
