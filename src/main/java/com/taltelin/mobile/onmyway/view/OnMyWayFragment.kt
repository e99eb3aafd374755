/*
 * Runs the screen where a customer says they are on the way to pick up an order. They choose an
 * ETA from a spinner and submit it, and the screen shows either a static map of the store or a
 * Google ETA card. All state lives in an activity-scoped OnMyWayViewModel. Observers registered in
 * onViewCreated react to store details, the submit result and the Google-link flag. onResume
 * rebuilds the spinner, which feeds updateEta, and formattedEta then drives the "see you at" text
 * and the button's visibility.
 */
package com.taltelin.mobile.onmyway.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.taltelin.mobile.components.extensions.toBitmapDescriptor
import com.taltelin.mobile.onmyway.R
import com.taltelin.mobile.onmyway.databinding.OnMyWayFragmentBinding
import com.taltelin.mobile.onmyway.models.SpinnerLabel
import com.taltelin.mobile.onmyway.viewmodels.OnMyWayViewModel
import com.taltelin.mobile.store.model.StoreDetails
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.extensions.openAlertDialog
import com.taltelin.mobile.ui.extensions.setText
import com.taltelin.mobile.ui.util.SimpleOnItemSelectedListener
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs

/**
 * The binding comes from OnMyWayFragmentBinding::inflate through ViewBindingFragment. Both
 * injected fields must be set before the view model is first read.
 */
class OnMyWayFragment :
    ViewBindingFragment<OnMyWayFragmentBinding>(OnMyWayFragmentBinding::inflate) {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var toggles: Toggles

    /**
     * The view model is scoped to the activity, so other fragments in the same activity share it
     * and it outlives this fragment. It is only created on first access, and vmFactory must be
     * ready by then.
     */
    val viewModel: OnMyWayViewModel by activityViewModels { vmFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupToolbar()
        binding.btnOnMyWay.setOnClickListener {
            // The result of the submit comes back through onMyWayLiveEvent, which setupObservers
            // watches.
            viewModel.submitOnMyWay(getString(R.string.did_not_submit_message))
        }

        // The label uses the order's begin time, formatted by topOfTimeSlot. If the fragment has
        // no context, it gets an empty string.
        binding.spinnerMinInfo.setMessageLabel(
            context?.let {
                it.getString(
                    R.string.omw_min_value_info_template,
                    viewModel.orderData.beginTime?.topOfTimeSlot()
                )
            } ?: ""
        )

        setupObservers()
        setupGoogleWidget()
        super.onViewCreated(view, savedInstanceState)
    }

    fun setupObservers() {
        viewModel.storeLiveData.observe(viewLifecycleOwner) {
            // A null store is ignored, so the map and the address card keep whatever they already
            // show.
            it?.let {
                initMap(it)
                setupAddressCard(it)
            }
        }
        viewModel.onMyWayLiveEvent.observe(viewLifecycleOwner) {
            when {
                // Only a value of exactly true leads to the success screen. A value of false or
                // null opens the error dialog.
                it == true -> findNavController().navigate(R.id.onMyWaySuccessFragment)
                else -> {
                    openAlertDialog(
                        messageID = R.string.on_my_way_error_body,
                        titleID = R.string.on_my_way_error_title,
                        positiveTextID = R.string.common_dismiss
                    )
                }
            }
        }
    }

    private fun setupGoogleWidget() {
        viewModel.googleOnMyWayNavEvent.observe(viewLifecycleOwner) {
            // Each emitted string is parsed as a Uri and handed to whatever app can view it.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
        }
        viewModel.getGoogleLink().observe(viewLifecycleOwner) {
            with(binding) {
                // A true flag shows the ETA card and the overlap corrector and removes the static
                // map. A false flag does the reverse.
                onMyWayGoogleEtaCard.isVisible = it
                overlapCorrector.isVisible = it
                onMyWayStoreMap.isGone = it
            }
            if (it) {
                binding.onMyWayGoogleEtaCard.bind(viewModel, true)
                // The test-store check runs only when the Google card is shown. Nothing here shows
                // the button group again once it is hidden.
                setupTestStore()
            }
        }
    }

    private fun setupTestStore() {
        // Hides the button group when the order's store matches the test store toggle value
        if (toggles.get(Toggle.OmwTest).value == viewModel.orderData.divisionNumber +
            viewModel.orderData.storeNumber
        ) {
            binding.omwButtonGroup.isGone = true
        }
    }

    override fun onResume() {
        // Rebuilt on every resume so the lowest selectable ETA is recomputed from the current
        // time; each call replaces the formattedEta observer on viewLifecycleOwner.
        setupSpinner()
        super.onResume()
    }

    private fun setupSpinner() {
        val lowestSelectableEta = viewModel.initializeEta()
        val finalEta = getString(R.string.common_minutes)
        val noEtaMessage = getString(R.string.on_my_way_eta_no_time)
        // The no-ETA entry has value 0 and sits at position 0, so spinner positions index directly
        // into etas.
        val etas = mutableListOf(SpinnerLabel(0, noEtaMessage))

        // For example, a lowest ETA of 12 gives 12, 17, 22 and so on up to 57, and 60 is never
        // reached. A lowest ETA above 60 leaves only the no-ETA entry.
        for (i in lowestSelectableEta..60 step 5) {
            etas.add(SpinnerLabel(i, "$i $finalEta"))
        }
        binding.spinnerEta.itemsArray = etas.map { label -> label.label }
        binding.spinnerEta.setOnItemSelectedListener(object : SimpleOnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The position indexes the etas list built in this same call, so the spinner items
                // and the values stay aligned.
                viewModel.updateEta(etas[position].value)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Nothing selected counts the same as choosing the no-ETA entry.
                viewModel.updateEta(0)
            }
        })
        viewModel.formattedEta.removeObservers(viewLifecycleOwner)
        viewModel.formattedEta.observe(viewLifecycleOwner) {
            binding.tvSeeYou.setText(R.string.on_my_way_see_you_at, it)
            // The elvis operator binds tighter than ==, so both a null and a zero ETA count as
            // arrived. The text and button are hidden but keep their layout space.
            val isArrived = viewModel.etaInMinutes.value ?: 0 == 0
            with(binding) {
                tvSeeYou.isInvisible = isArrived
                btnOnMyWay.isInvisible = isArrived
            }
        }
        // A lowest ETA under 5 hides the minimum-info label.
        if (lowestSelectableEta < 5) binding.spinnerMinInfo.isGone = true
    }

    private fun initMap(store: StoreDetails) {
        // A store without a location gets no map. The run branch below removes the map view.
        val storeLocation = store.location?.let {
            LatLng(it.lat, it.lng)
        }
        storeLocation?.let { location ->
            with(binding.onMyWayStoreMap) {
                // Only onCreate is forwarded to this MapView before getMapAsync is called.
                onCreate(null)
                getMapAsync {
                    with(it) {
                        uiSettings.isMapToolbarEnabled = false
                        // All gestures are off, so the map is a fixed preview. The camera uses
                        // zoom 17 with no tilt and no bearing.
                        uiSettings.setAllGesturesEnabled(false)
                        moveCamera(
                            CameraUpdateFactory.newCameraPosition(
                                CameraPosition(location, 17.toFloat(), 0.toFloat(), 0.toFloat())
                            )
                        )
                        addMarker(it, location, context)
                        // The bottom padding comes from omw_map_overlap, and abs makes a negative
                        // dimension still give positive padding. This moves the camera centre and
                        // marker up, clear of whatever overlaps the map's bottom edge.
                        setPadding(
                            0,
                            0,
                            0,
                            abs(
                                binding.onMyWayStoreMap.resources.getDimension(
                                    R.dimen.omw_map_overlap
                                ).toInt()
                            )
                        )
                    }
                }
            }
        } ?: run {
            binding.onMyWayStoreMap.isGone = true
        }
    }

    private fun addMarker(map: GoogleMap, location: LatLng, context: Context) {
        val options = MarkerOptions()
        options.position(location)
        // The store-marker drawable is turned into a map icon using the context passed in.
        map.addMarker(options.icon(R.drawable.ic_order_details_store_marker.toBitmapDescriptor(context)))
    }

    private fun setupAddressCard(store: StoreDetails) {
        binding.onMyWayAddressContent.setup(store, viewModel.orderData.pickupWindowLabel)
    }

    private fun setupToolbar() {
        binding.onMyWayToolbar.setNavigationOnClickListener {
            // The toolbar's back arrow hands off to the activity's back handling. It does nothing
            // if the fragment is detached.
            activity?.onBackPressed()
        }
    }

    /**
     * The pattern h:mma turns 14:30 into something like "2:30PM", and lowercasing with the default
     * locale gives "2:30pm".
     */
    private fun LocalTime.topOfTimeSlot(): String {
        return "${format(DateTimeFormatter.ofPattern("h:mma"))?.lowercase(Locale.getDefault()) ?: ""}"
    }
}
