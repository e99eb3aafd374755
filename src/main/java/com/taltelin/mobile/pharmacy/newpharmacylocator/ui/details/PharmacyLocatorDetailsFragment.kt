/*
 * Shows one PharmacyStore taken from the fragment arguments. The header views are filled directly,
 * and the hours and services list comes from the details view model's buildDetailItems into a
 * private adapter. Phone and directions taps first log through the details view model, then start
 * the dial or map intent from here. In selection mode, a tap on the store icon goes to the
 * activity-scoped list view model, which the activity turns into a result. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.taltelin.mobile.pharmacy.newpharmacylocator.ui.details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.PharmacyLocatorDetailsFragmentBinding
import com.taltelin.mobile.databinding.PharmacyLocatorDetailsItemBinding
import com.taltelin.mobile.databinding.PharmacyLocatorDetailsItemHeaderBinding
import com.taltelin.mobile.databinding.PharmacyLocatorDetailsItemServiceBinding
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.pharmacy.newpharmacylocator.service.model.PharmacyStore
import com.taltelin.mobile.pharmacy.newpharmacylocator.ui.list.PharmacyLocatorListViewModel
import com.taltelin.mobile.pharmacy.newpharmacylocator.ui.details.PharmacyLocatorDetailsViewModel.DetailItem
import javax.inject.Inject

/**
 * Shows one pharmacy: name, address (opens directions), phone (calls it), hours and services.
 */
class PharmacyLocatorDetailsFragment : AbstractFragment() {

    /**
     * One factory serves both view models below.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Fragment-scoped: analytics for this screen only, with no state shared with the list.
     */
    private val viewModel by viewModels<PharmacyLocatorDetailsViewModel> { viewModelFactory }
    /**
     * Activity-scoped: this is the same instance the activity and list fragment use, so
     * forSelection and navigation here are theirs.
     */
    private val listViewModel by activityViewModels<PharmacyLocatorListViewModel> { viewModelFactory }

    /**
     * Non-null only while the view exists. Reading binding outside that window throws.
     */
    private var _binding: PharmacyLocatorDetailsFragmentBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PharmacyLocatorDetailsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the argument is missing, the views stay empty and no analytics init fires.
        val store = requireArguments().getParcelable<PharmacyStore>(EXTRA_STORE) ?: return
        with(binding) {
            pharmacyLocatorDetailsStoreName.text = store.vanityName
            // The formatted city, state and zip line is used both for the displayed address and
            // for the map query below.
            val address = getString(
                R.string.city_state_zip_format, store.address.city, store.address.state, store.address.zipCode
            )
            pharmacyLocatorDetailsStoreAddress.text = "${store.address.addressLine}\n$address"
            pharmacyLocatorDetailsStoreHours.text = store.pharmacyOpenText
            pharmacyLocatorDetailsStorePhoneNumber.text = store.pharmacyPhoneNumber
            // The dialer is started here, not through the list view model's Call navigation, so
            // this tap logs only the details-screen call event.
            pharmacyLocatorDetailsStorePhoneNumber.setOnClickListener {
                viewModel.onCallClicked(store.pharmacyPhoneNumber)
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${store.pharmacyPhoneNumber}")))
            }
            pharmacyLocatorDetailsDirectionText.setOnClickListener {
                // The usage context sent to analytics is the direction link's own displayed text.
                viewModel.onAddressClicked(pharmacyLocatorDetailsDirectionText.text.toString())
                // The geo URI centres on the store's coordinates and searches for the encoded
                // street line plus the city line. For example, latitude 41.8 and longitude -87.6
                // give a URI starting with geo:41.8,-87.6?q=.
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("geo:${store.latitude},${store.longitude}?q=" + Uri.encode("${store.address.addressLine}, $address")))
                )
            }
            // The item list is built once per view, and the adapter never changes it afterwards.
            pharmacyLocatorDetailsRecyclerView.adapter = DetailsAdapter(
                viewModel.buildDetailItems(
                    store,
                    R.string.pharmacy_locator_details_hours_title,
                    R.string.pharmacy_locator_details_services_title
                )
            )
        }
        // Only in selection mode does the icon get a listener. When browsing it does nothing.
        if (listViewModel.forSelection) {
            binding.pharmacyLocatorDetailsStoreIcon.setOnClickListener { listViewModel.onDetailsStoreSelected(store) }
        }
        // savedInstanceState is null only on first creation, so the details init event fires once
        // and not again on rotation.
        if (savedInstanceState == null) viewModel.init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding views after they are destroyed. The
        // back stack can keep the fragment alive without its view.
        _binding = null
    }

    /**
     * Adapter over a fixed list. The view type numbers 0, 1 and 2 from getItemViewType must match
     * the branches in onCreateViewHolder, where any other number falls to the service layout.
     */
    private class DetailsAdapter(private val items: List<DetailItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size
        override fun getItemViewType(position: Int) = when (items[position]) {
            is DetailItem.Header -> 0
            is DetailItem.Hours -> 1
            is DetailItem.Service -> 2
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val root = when (viewType) {
                0 -> PharmacyLocatorDetailsItemHeaderBinding.inflate(inflater, parent, false).root
                1 -> PharmacyLocatorDetailsItemBinding.inflate(inflater, parent, false).root
                else -> PharmacyLocatorDetailsItemServiceBinding.inflate(inflater, parent, false).root
            }
            // The holder keeps no binding. onBindViewHolder binds the matching binding class to
            // itemView each time.
            return object : RecyclerView.ViewHolder(root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Each item type is bound with the binding class whose layout was inflated for its
            // view type. A mismatch would fail to find the view ids.
            when (val item = items[position]) {
                is DetailItem.Header -> PharmacyLocatorDetailsItemHeaderBinding.bind(holder.itemView)
                    .pharmacyLocatorDetailsItemHeader.setText(item.title)
                is DetailItem.Hours -> with(PharmacyLocatorDetailsItemBinding.bind(holder.itemView)) {
                    pharmacyLocatorDetailsItemTitle.text = item.day
                    pharmacyLocatorDetailsItemInfo.text = item.openHours
                }
                is DetailItem.Service -> PharmacyLocatorDetailsItemServiceBinding.bind(holder.itemView)
                    .pharmacyLocatorDetailsItemServiceName.text = item.name
            }
        }
    }

    companion object {
        const val TAG = "PharmacyLocatorDetailsFragment"
        private const val EXTRA_STORE = "EXTRA_STORE"
        /**
         * The store travels in the arguments bundle, so it survives recreation and is read back in
         * onViewCreated.
         */
        fun newInstance(store: PharmacyStore) = PharmacyLocatorDetailsFragment().apply {
            arguments = bundleOf(EXTRA_STORE to store)
        }
    }
}
