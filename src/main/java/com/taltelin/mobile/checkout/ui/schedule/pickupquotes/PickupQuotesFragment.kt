/*
 * Loads the pickup stores and time slots, and holds the slot the customer picks. Quote results
 * live in PickupQuotesViewModel's pickupQuotesDataLD. loadQuotes fills it, and an observer on it
 * drives showQuotes, so a new view over a view model that already holds data redraws without a new
 * request. showQuotes chooses a store, gives every quote's dates to the date list and posts
 * QuotesLoaded or Error. A time pick stores the option, awaits the promise and posts
 * OptionSelected or Error to the shared SchedulingLiveData.
 */
package com.taltelin.mobile.checkout.ui.schedule.pickupquotes

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltelin.mobile.R
import com.taltelin.mobile.checkout.ui.schedule.SchedulingLiveData
import com.taltelin.mobile.checkout.ui.schedule.SchedulingLiveData.SchedulingState
import com.taltelin.mobile.checkout.ui.schedule.quotes.DateWrapper
import com.taltelin.mobile.checkout.ui.schedule.quotes.EnrichedQuoteOption
import com.taltelin.mobile.checkout.ui.schedule.quotes.GroupedQuoteTimeAdapter
import com.taltelin.mobile.checkout.ui.schedule.quotes.PromiseStatus
import com.taltelin.mobile.checkout.ui.schedule.quotes.QuoteDateAdapter
import com.taltelin.mobile.checkout.ui.schedule.quotes.QuoteDateAdapterWrapper
import com.taltelin.mobile.checkout.ui.schedule.quotes.TimeGroup
import com.taltelin.mobile.checkout.ui.schedule.quotes.quoteDates
import com.taltelin.mobile.checkout.ui.schedule.shippingquotes.QuoteItemsBottomSheetFragment
import com.taltelin.mobile.checkoutprovider.domain.Items
import com.taltelin.mobile.databinding.FragmentSchedulingPickupQuotesBinding
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.util.StringResult
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The pickup time slots of the scheduling step: the pickup stores near the checkout's location that
 * have quotes for the cart's items, the dates and times of the chosen store's quote, and the
 * promise that holds the chosen time.
 */
class PickupQuotesFragment :
    ViewBindingFragment<FragmentSchedulingPickupQuotesBinding>(PickupQuotesFragmentInflater),
    QuoteDateAdapter.QuoteDateAdapterHost,
    GroupedQuoteTimeAdapter.GroupedQuoteTimeAdapterHost {

    /**
     * Takes no arguments; input comes from the view model and the injected checkout state.
     */
    companion object {
        const val TAG = "PickupQuotesFragment"
        fun build(): PickupQuotesFragment = PickupQuotesFragment()
    }

    /**
     * A lateinit field throws if it is read before injection, so these are used only from
     * onViewCreated onward.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var schedulingLiveData: SchedulingLiveData

    @Inject
    internal lateinit var timeAdapter: GroupedQuoteTimeAdapter

    private val viewModel: PickupQuotesViewModel by viewModels(
        ownerProducer = PickupQuotesFragmentOwner(this)
    ) { viewModelFactory }

    private val dateAdapter = QuoteDateAdapter(this)
    /**
     * Set by showQuotes and read by onDateSelected; stays empty until stores are shown.
     */
    private var storeName = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        timeAdapter.set(this, ModalityType.PICKUP)
        with(binding.quotesDateAndTime) {
            quotesDateRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            quotesDateRecyclerView.adapter = dateAdapter
            quotesTimeRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            quotesTimeRecyclerView.adapter = timeAdapter
        }
        binding.promiseLoadingIndicator.isVisible = false
        // Tied to the view's lifecycle, so the observer is dropped with the view and added again
        // on the next one.
        viewModel.pickupQuotesDataLD.observe(viewLifecycleOwner) { showQuotes(it) }
        // Requests only when the view model holds no value yet, so an existing result is reused.
        if (viewModel.pickupQuotesDataLD.value == null) loadQuotes()
    }

    /** The quotes and pickup stores around the checkout's location. */
    private fun loadQuotes() {
        schedulingLiveData.postState(SchedulingState.Loading)
        viewLifecycleOwner.lifecycleScope.launch {
            // The cart items are read before both loaders run; the combined result reaches the
            // screen only through pickupQuotesDataLD, searched by LOCATION.
            val cartItems = viewModel.getCartItemsFromCartHelper()
            viewModel.handleEnrichedQuotesAndOptions(
                loadClickListQuotes(viewModel, cartItems),
                loadClickListModalityOptions(viewModel),
                PickupQuotesViewModel.SearchType.LOCATION
            )
        }
    }

    private fun showQuotes(data: PickupQuotesViewModel.PickupQuotesData) {
        // Loading is ignored, while NoStores and Error both post the error state.
        val stores = data as? PickupQuotesViewModel.PickupQuotesData.Stores
        if (stores == null) {
            if (data !is PickupQuotesViewModel.PickupQuotesData.Loading) {
                schedulingLiveData.postState(SchedulingState.Error(StringResult.Resource(R.string.scheduling_error_error_body)))
            }
            return
        }
        // The checkout's own store when it has pickup times, else the nearest store that has them.
        val chosen = stores.stores.firstOrNull { it.modality.getLocationId() == viewModel.clickListCheckout.storeId?.toString() }
            ?: stores.stores.first()
        chosen.selected = true
        // The vanity name is empty when store details are missing.
        storeName = chosen.modality.storeDetails?.vanityName.orEmpty()
        binding.pickupQuotesStoreSelector.pickupQuoteStoreVanityName.text = storeName
        // Wrappers are built for every quote, not only the chosen store's.
        val wrappers = stores.quotes.map { QuoteDateAdapterWrapper(it.storeId, it.quoteDates()) }
        // The error appears only when no quote has any dated time. For example, two quotes where
        // just one has dates still go ahead.
        if (wrappers.none { it.dates.isNotEmpty() }) {
            schedulingLiveData.postState(SchedulingState.Error(StringResult.Resource(R.string.scheduling_error_error_body)))
            return
        }
        schedulingLiveData.postState(SchedulingState.QuotesLoaded)
        dateAdapter.setQuoteOptionsWindows(wrappers)
        // Stores were kept only when a quote's storeId equals their location id, so this id always
        // matches one of the wrappers.
        dateAdapter.selectLocation(chosen.modality.getLocationId())
    }

    override fun onDateSelected(date: DateWrapper, selectedPosition: Int, autoSelected: Boolean) {
        // Every date's times are labelled with the chosen store's name.
        timeAdapter.setQuoteDate(date, storeName)
    }

    override fun onTimeGroupExpanded(timeGroup: TimeGroup, position: Int) = Unit

    override fun onViewItemsClicked(quoteItems: Items, position: Int) {
        // A null excluded list becomes empty; the sheet gets their UPCs and the items themselves.
        val excluded = quoteItems.excluded.orEmpty()
        QuoteItemsBottomSheetFragment.newInstance(
            excluded.map { it.upc }, getString(R.string.checkout_unavailable_items_title), ModalityType.PICKUP, excluded
        ).show(childFragmentManager, QuoteItemsBottomSheetFragment.TAG)
    }

    /** Holds the chosen time with a promise; the customer may continue once it is held. */
    override fun onTimeSelected(time: EnrichedQuoteOption, fireAnalytics: Boolean) {
        // The option is written to the shared checkout before the promise request is launched.
        viewModel.clickListCheckout.selectedEnrichedQuoteOption = time
        // Loading disables continue while the new time is not yet held.
        schedulingLiveData.postState(SchedulingState.Loading)
        binding.promiseLoadingIndicator.isVisible = true
        viewLifecycleOwner.lifecycleScope.launch {
            val status = viewModel.awaitPromise()
            // The indicator is hidden after either outcome.
            binding.promiseLoadingIndicator.isVisible = false
            schedulingLiveData.postState(
                if (status == PromiseStatus.SUCCESS) {
                    SchedulingState.OptionSelected(allVendorsSelected = true)
                } else {
                    SchedulingState.Error(StringResult.Resource(R.string.scheduling_error_error_body))
                }
            )
        }
    }
}
