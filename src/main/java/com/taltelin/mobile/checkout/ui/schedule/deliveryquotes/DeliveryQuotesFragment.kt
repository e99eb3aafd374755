/*
 * Loads the delivery time slots and holds the one the customer picks. onViewCreated wires a
 * horizontal date list and a vertical time list, copies the delivery address onto the checkout and
 * calls loadQuotes. loadQuotes posts Loading, asks for quotes for the cart's delivery items at the
 * checkout's destination location, and passes the result to showQuotes, which fills the date list
 * or posts Error. Picking a date hands its times to the time adapter. Picking a time stores it on
 * the checkout, runs the token check and then the promise, and posts OptionSelected or Error.
 * SchedulingViewModel reads these posts to enable the continue button.
 */
package com.taltelin.mobile.checkout.ui.schedule.deliveryquotes

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltelin.mobile.R
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.checkout.interactors.QuoteAndPromisingServiceManager
import com.taltelin.mobile.checkout.interactors.QuoteAndPromisingServiceManager.QuotesServiceResult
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
import com.taltelin.mobile.checkoutprovider.domain.LocaleWrapper
import com.taltelin.mobile.checkoutprovider.domain.QuoteRequest
import com.taltelin.mobile.checkoutprovider.domain.QuoteRequestItem
import com.taltelin.mobile.databinding.FragmentSchedulingDeliveryQuotesDateTimeBinding
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.util.StringResult
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The delivery time slots of the scheduling step: the dates and times of the delivery quote of the
 * checkout's store for the cart's delivery items to the customer's delivery address, and the promise that holds the chosen time (an
 * Instacart order first needs the customer's Instacart account).
 */
class DeliveryQuotesFragment :
    ViewBindingFragment<FragmentSchedulingDeliveryQuotesDateTimeBinding>(DeliveryQuotesFragmentInflater),
    QuoteDateAdapter.QuoteDateAdapterHost,
    GroupedQuoteTimeAdapter.GroupedQuoteTimeAdapterHost {

    /**
     * Takes no arguments; everything the screen uses comes from injected checkout, cart and
     * selector state.
     */
    companion object {
        const val TAG = "DeliveryQuotesFragment"
        fun build(): DeliveryQuotesFragment = DeliveryQuotesFragment()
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

    @Inject
    internal lateinit var clickListCheckout: ClickListCheckout

    @Inject
    internal lateinit var cartHelper: CartHelper

    @Inject
    internal lateinit var quoteAndPromisingServiceManager: QuoteAndPromisingServiceManager

    @Inject
    internal lateinit var lafSelectors: LAFSelectors

    /**
     * Both view models share this owner producer and factory, so they live in the same
     * ViewModelStore.
     */
    private val viewModel: DeliveryQuotesViewModel by viewModels(
        ownerProducer = DeliveryQuotesFragmentOwner(this)
    ) { viewModelFactory }

    private val additionalStepsViewModel: DeliveryAdditionalSchedulingStepsViewModel by viewModels(
        ownerProducer = DeliveryQuotesFragmentOwner(this)
    ) { viewModelFactory }

    /**
     * Created with this fragment as host, so date picks come back to onDateSelected.
     */
    private val dateAdapter = QuoteDateAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this fragment as the time adapter's host, for delivery.
        timeAdapter.set(this, ModalityType.DELIVERY)
        with(binding.quotesDateAndTime) {
            quotesDateRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            quotesDateRecyclerView.adapter = dateAdapter
            quotesTimeRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            quotesTimeRecyclerView.adapter = timeAdapter
        }
        // The promise indicator is shown only while onTimeSelected waits for its result.
        binding.promiseLoadingIndicator.isVisible = false
        binding.deliveryAddress.addressLoading.isVisible = false
        binding.deliveryAddress.addressIneligibleMessage.isVisible = false
        // The order is delivered to the customer's delivery address.
        val address = lafSelectors.address(ModalityType.DELIVERY)
        // A null delivery selection leaves checkoutAddress null and the address line empty.
        clickListCheckout.checkoutAddress = address?.toAddressContract()
        binding.deliveryAddress.address.text = address?.getFullAddressLine()
        // Quotes are requested again on every view creation; nothing is kept between views.
        loadQuotes()
    }

    /** The delivery quotes of the cart's delivery items around the checkout's location. */
    private fun loadQuotes() {
        // Posting Loading first disables the continue button until a result arrives.
        schedulingLiveData.postState(SchedulingState.Loading)
        // The coroutine is bound to the view's lifecycle and is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val location = clickListCheckout.destinationLocation
            val items = cartHelper.getCartItemList(clickListCheckout.storeId, ModalityType.DELIVERY)
            // A missing location or an empty delivery cart skips the service and reuses
            // NetworkError, which showQuotes turns into the error state.
            val result = if (location == null || items.isEmpty()) {
                QuotesServiceResult.NetworkError
            } else {
                quoteAndPromisingServiceManager.getQuotes(
                    QuoteRequest(
                        locale = LocaleWrapper(address = null, location = location),
                        orderItems = items.map { QuoteRequestItem(upc = it.upc) },
                        cart = emptyList()
                    ),
                    ModalityType.DELIVERY
                )
            }
            showQuotes(result)
        }
    }

    /** The quote of the checkout's store (else the first one) with its dates; none is an error. */
    private fun showQuotes(result: QuotesServiceResult) {
        // Any result other than Success, or a null step in its nested data, becomes an empty list.
        val quotes = (result as? QuotesServiceResult.Success)?.response?.data?.quotes?.quotes.orEmpty()
        // For example, with quotes for stores "12" and "34", checkout store 34 picks the "34"
        // quote, while store 56 or a null storeId falls back to "12".
        val quote = quotes.firstOrNull { it.storeId == clickListCheckout.storeId?.toString() } ?: quotes.firstOrNull()
        val dates = quote?.quoteDates().orEmpty()
        // A quote whose options all lack a window yields no dates and is treated like having no
        // quote.
        if (quote == null || dates.isEmpty()) {
            schedulingLiveData.postState(SchedulingState.Error(StringResult.Resource(R.string.scheduling_error_error_body)))
            return
        }
        // QuotesLoaded still keeps the button disabled; only a held promise enables it.
        schedulingLiveData.postState(SchedulingState.QuotesLoaded)
        // Only one wrapper is passed, holding the chosen quote's dates.
        dateAdapter.setQuoteOptionsWindows(listOf(QuoteDateAdapterWrapper(quote.storeId, dates)))
        dateAdapter.selectLocation(quote.storeId)
    }

    override fun onDateSelected(date: DateWrapper, selectedPosition: Int, autoSelected: Boolean) {
        // The times are shown under the checkout's vanity name, or an empty name when it is null.
        timeAdapter.setQuoteDate(date, clickListCheckout.storeVanityName.orEmpty())
    }

    override fun onTimeGroupExpanded(timeGroup: TimeGroup, position: Int) = Unit

    override fun onViewItemsClicked(quoteItems: Items, position: Int) {
        // A null excluded list becomes empty. The sheet gets the excluded items' UPCs, plus the
        // items themselves so it can show their quantities.
        val excluded = quoteItems.excluded.orEmpty()
        QuoteItemsBottomSheetFragment.newInstance(
            excluded.map { it.upc }, getString(R.string.checkout_unavailable_items_title), ModalityType.DELIVERY, excluded
        ).show(childFragmentManager, QuoteItemsBottomSheetFragment.TAG)
    }

    /**
     * Holds the chosen time with a promise once the vendor's steps are known (an Instacart order
     * needs the customer's Instacart account token); the customer may continue once it is held.
     */
    override fun onTimeSelected(time: EnrichedQuoteOption, fireAnalytics: Boolean) {
        // promiseSelectedOption reads the chosen option's id from the checkout, so the option must
        // be stored before the promise is requested.
        clickListCheckout.selectedEnrichedQuoteOption = time
        // Loading clears a previous OptionSelected, so the customer cannot continue while the new
        // time is not yet held.
        schedulingLiveData.postState(SchedulingState.Loading)
        additionalStepsViewModel.initViewModel()
        binding.promiseLoadingIndicator.isVisible = true
        viewLifecycleOwner.lifecycleScope.launch {
            val tokenStatus = DeliveryQuotesInstacartTokenRequest(viewModel)()
            // Only NO_ACCOUNT skips the promise and fails; NOT_INSTACART_ORDER and TOKEN_AVAILABLE
            // both go on to the promise request.
            val status = if (tokenStatus == DeliveryQuotesViewModel.InstacartTokenStatus.NO_ACCOUNT) {
                PromiseStatus.FAILURE
            } else {
                DeliveryQuotesPromiseRequest(viewModel)()
            }
            // The indicator is hidden after either outcome.
            binding.promiseLoadingIndicator.isVisible = false
            // allVendorsSelected is true because this screen holds a single quote; every status
            // other than SUCCESS shows the generic error body.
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
