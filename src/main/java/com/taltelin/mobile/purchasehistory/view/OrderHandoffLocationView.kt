package com.taltelin.mobile.purchasehistory.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.taltelin.mobile.alayer.address.AddressContract
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.banner.Banners
import com.taltelin.mobile.components.extensions.toBitmapDescriptor
import com.taltelin.mobile.purchasehistory.view.databinding.OrderHandoffLocationViewBinding
import com.taltelin.mobile.store.model.FacilityType
import com.taltelin.mobile.store.model.StoreDetails
import com.taltelin.mobile.ui.extensions.openAlertDialog
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.recordScenario

/**
 * Basic Order location view meant to display order handoff
 * point for historical orders and how to direct the user to get there.
 */
class OrderHandoffLocationView : ConstraintLayout {
    private val inflater = LayoutInflater.from(context)

    /**
     * Inflating with attachToParent true adds the layout as children of this view, so the binding
     * must be built during construction, before any setup method runs.
     */
    private val binding = OrderHandoffLocationViewBinding.inflate(inflater, this, true)
    private var googleMap: GoogleMap? = null
    private var telemeter: Telemeter? = null
    private var analyticsPageName: AnalyticsPageName? = null
    private var analyticsComponent: ComponentName? = null

    companion object {
        const val DIRECTIONS_TO_STORE_CONTEXT = "directions to store"
    }

    /**
     * Common constructor for android layouts.
     *
     * @param context View context
     * @param attrs View attributes.
     * @param defStyleAttr Default style attributes.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Common constructor for android layouts.
     *
     * @param context View context
     * @param attrs View attributes.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Common constructor for android layouts.
     *
     * @param context View context
     */
    constructor(context: Context) : this(context, null, 0)

    /**
     * Renders this view in the style to reflect a location for the order being sent
     * to the user's home address.
     */
    fun setupForDelivery(address: String) {
        // Delivery and ship share the same icon and differ only in the header text.
        setupWithHomeAddress(R.drawable.kds_accent_icons_delivery, R.string.fulfillment_delivers_to)
        binding.streetAddress.setText(address)
    }

    /**
     * Renders this view in the style to reflect a location for the order being sent
     * to the user's home address.
     */
    fun setupForShip(address: String) {
        setupWithHomeAddress(R.drawable.kds_accent_icons_delivery, R.string.fulfillment_ships_to)
        binding.streetAddress.setText(address)
    }

    /**
     * Renders this view in the style to reflect a location for the order being picked
     * up at a store.
     */
    fun setupForPickup(
        store: StoreDetails,
        telemeter: Telemeter? = null,
        analyticsPageName: AnalyticsPageName? = null,
        analyticsComponent: ComponentName? = null
    ) {
        setupWithStore(store)
        this.telemeter = telemeter
        this.analyticsPageName = analyticsPageName
        this.analyticsComponent = analyticsComponent

        // Without a store address no click listeners are attached, so the map and directions icon
        // do nothing on tap.
        store
            .address
            ?.also { storeAddress ->
                setClickListeners {
                    onMapClick(storeAddress)
                }
            }
    }

    /**
     * Builds the view and makes it visible. This will render the view to align with using
     * a custom icon and title to indicate where the order will be delivered.
     */
    private fun setupWithHomeAddress(@DrawableRes iconRes: Int, @StringRes titleRes: Int) {
        // Home-address modes hide the directions icon, so no directions dialog can be opened from
        // this layout.
        binding.progressBar.visibility = GONE
        binding.directionsIconContainer.visibility = GONE
        binding.addressHeader.setText(titleRes)
        binding.streetAddress.visibility = VISIBLE
        binding.logoIcon.visibility = VISIBLE

        binding.logoIcon.setImageResource(iconRes)
    }

    /**
     * Builds the view and makes it visible.
     */
    private fun setupWithStore(store: StoreDetails) {
        binding.progressBar.visibility = GONE
        binding.directionsIconContainer.visibility = VISIBLE
        binding.logoIcon.visibility = VISIBLE
        binding.streetAddress.visibility = VISIBLE
        setStore(store)
    }

    /**
     * Sets the click listeners for triggering the directions dialogue.
     */
    private fun setClickListeners(listener: () -> Unit) {
        binding.locationMap.setOnClickListener { listener() }
        binding.directionsIconContainer.setOnClickListener { listener() }
    }

    /**
     * Listener for map clicks, will trigger launching Google Maps with the delivery address.
     */
    private fun onMapClick(address: AddressContract) {
        val intent = address.buildNavigationIntent(context)
        // Only the host of the intent's data URI is reported, and an empty string is sent when the
        // intent has no data.
        val data = intent.data?.host

        sendClickAnalytic(data ?: "")

        // The activity is started only after the user confirms, while the analytic is recorded as
        // soon as the dialog opens, even if the user cancels.
        context.openAlertDialog(
            titleID = R.string.route_directions,
            messageID = R.string.launch_maps_warning,
            positiveTextID = R.string.common_ok,
            positiveAction = { _, _ ->
                context.startActivity(intent)
            },
            negativeTextID = R.string.common_cancel
        )
    }

    private fun sendClickAnalytic(mapsUri: String) {
        // The scenario is recorded only when component, page name and telemeter were all supplied
        // to setupForPickup; otherwise nothing is sent.
        analyticsComponent?.let { component ->
            analyticsPageName?.let { page ->
                telemeter?.recordScenario(
                    StartNavigateScenario(
                        page,
                        component,
                        UsageContext.Custom(DIRECTIONS_TO_STORE_CONTEXT),
                        StartNavigateExitApp.IsLeavingApp(mapsUri)
                    )
                )
            }
        }
    }

    private fun setStore(store: StoreDetails) {
        store
            .location
            ?.let { location ->
                val coordinate = LatLng(location.lat, location.lng)
                binding.locationMap.visibility = VISIBLE

                // A map that is already loaded is only re-centred; otherwise the map view is
                // initialised once and the camera is set when the map arrives asynchronously.
                googleMap?.also {
                    updateMapCamera(it, coordinate)
                } ?: run {
                    initMap(coordinate)
                }
            }

        binding.addressHeader.text = store.vanityName
        binding.streetAddress.text = store.address?.displayString()
        binding.logoIcon.setImageResource(
            if (store.storeType == FacilityType.WG) {
                R.drawable.ic_walgreens_logo_vector
            } else {
                store
                    .banner
                    .let { banner ->
                        // Without a banner, fall back to the default one
                        Banners.fromKey(banner ?: Banners.TALTELIN.bannerKey)
                    }
                    .logoResourceId
            }
        )
    }

    private fun initMap(location: LatLng) {
        binding.locationMap.onCreate(null)
        // The map arrives asynchronously, so googleMap stays null until this callback runs, and a
        // second setStore before then calls initMap again.
        binding.locationMap.getMapAsync {
            // Map taps are consumed by the map itself, so they are forwarded to the view's own
            // click listener to reach the directions dialog.
            it.setOnMapClickListener {
                // Fire a call to onClick listener for the map view
                binding.locationMap.callOnClick()
            }
            // The built-in map toolbar is disabled so the only way to leave the app for directions
            // is the confirmation dialog.
            it.uiSettings.isMapToolbarEnabled = false
            updateMapCamera(it, location)
            googleMap = it
        }
    }

    private fun updateMapCamera(map: GoogleMap, location: LatLng) {
        // Zoom 17 with zero tilt and bearing gives a flat, street-level view centred on the store.
        map.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(location, 17f, 0f, 0f)
            )
        )
        // Every camera update clears the previous marker before adding the new one, so only the
        // current store is marked.
        map.clear()
        addMarker(map, location, context)
    }

    private fun addMarker(map: GoogleMap, location: LatLng, context: Context) {
        map.addMarker(
            MarkerOptions().position(location).icon(
                R.drawable.ic_order_details_store_marker.toBitmapDescriptor(context)
            )
        )
    }
}
