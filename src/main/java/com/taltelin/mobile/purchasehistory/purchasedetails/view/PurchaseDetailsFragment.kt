/*
 * Shows the details of one purchase as a list, with pull-to-refresh, dialogs and links out to
 * other screens. When the shared PurchaseHistoryViewModel's navState becomes a Details state, the
 * fragment closes any open invoice dialog and asks PurchaseDetailsViewModel to load that summary.
 * The details view model's state LiveData then chooses which of spinner, list or error is shown,
 * and its userActionEvent LiveData is routed through one when to dialogs, intents and result
 * launchers. Four view models are activity-scoped and so shared with other fragments of the host
 * activity, while the ESpot view model belongs to this fragment alone. Results coming back from
 * the add-all, product-detail and returns screens arrive through launchers that tell the details
 * view model to reload, refresh quantities or log.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.espot.view.listeners.ESpotToaRecyclerViewScrollListener
import com.taltelin.mobile.espot.viewmodel.ESpotToaViewModel
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.purchasehistory.addall.model.AddAllResultData
import com.taltelin.mobile.purchasehistory.invoice.Invoice
import com.taltelin.mobile.purchasehistory.invoice.InvoiceViewModel
import com.taltelin.mobile.purchasehistory.model.MyPurchasesErrorMessage
import com.taltelin.mobile.purchasehistory.model.OrderStatus
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.purchasehistory.model.ReceiptID
import com.taltelin.mobile.purchasehistory.model.ReceiptImage
import com.taltelin.mobile.purchasehistory.pendingorder.PendingOrderActionViewModel
import com.taltelin.mobile.purchasehistory.purchasedetails.model.CancelOrderState
import com.taltelin.mobile.purchasehistory.purchasedetails.model.InvoiceState
import com.taltelin.mobile.purchasehistory.purchasedetails.model.PurchaseDetailsEvent
import com.taltelin.mobile.purchasehistory.purchasedetails.view.databinding.PurchaseDetailsFragmentBinding
import com.taltelin.mobile.purchasehistory.view.PurchaseHistoryState
import com.taltelin.mobile.purchasehistory.view.PurchaseHistoryViewModel
import com.taltelin.mobile.shoppinglist.interactor.ShoppingListInteractor
import com.taltelin.mobile.shoppinglist.ui.CreateNewShoppingListFragment
import com.taltelin.mobile.store.model.Address
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.extensions.hideProgressDialog
import com.taltelin.mobile.ui.extensions.openAlertDialog
import com.taltelin.mobile.ui.extensions.showProgressDialog
import com.taltelin.mobile.ui.extensions.setLinkableMessage
import com.taltelin.mobile.ui.extensions.setNegativeButton
import com.taltelin.mobile.ui.extensions.setPositiveButton
import com.taltelin.mobile.util.IntentUtil
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.relay.e

import javax.inject.Inject

/**
 * Fragment for displaying purchase details
 */
@Suppress("LongMethod", "TooManyFunctions")
class PurchaseDetailsFragment :
    ViewBindingFragment<PurchaseDetailsFragmentBinding>(PurchaseDetailsFragmentBinding::inflate) {

    /**
     * Factory for every view model delegate below; it must be injected before any of them is first
     * read, which happens no earlier than onViewCreated.
     */
    @Inject internal lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var navHelper: PurchaseDetailsNavHelper
    @Inject lateinit var configurationComponent: ConfigurationComponent
    @Inject internal lateinit var lafSelectors: LAFSelectors
    @Inject internal lateinit var abacus: Abacus
    @Inject lateinit var telemeter: Telemeter

    /**
     * activityViewModels returns the instance held by the host activity, so state and events here
     * are shared with other fragments using the same activity.
     */
    private val stateViewModel: PurchaseHistoryViewModel by activityViewModels { viewModelFactory }
    private val detailsViewModel: PurchaseDetailsViewModel by activityViewModels { viewModelFactory }
    private val actionViewModel: PendingOrderActionViewModel by activityViewModels { viewModelFactory }
    private val invoiceViewModel: InvoiceViewModel by activityViewModels { viewModelFactory }
    /**
     * Scoped to this fragment, so ESpot state is created and cleared with the fragment rather than
     * shared.
     */
    private val eSpotToaViewModel: ESpotToaViewModel by viewModels { viewModelFactory }

    /**
     * Lazy because it reads viewLifecycleOwner, which exists only once a view does; first access
     * is in onViewCreated, which also fixes the hideStoreBasedFeatures value for this adapter.
     */
    private val adapter: PurchaseDetailsAdapter by lazy {
        PurchaseDetailsAdapter(
            configurationComponent,
            detailsViewModel,
            actionViewModel,
            viewLifecycleOwner,
            eSpotToaViewModel,
            telemeter,
            lafSelectors.hideStoreBasedFeatures(),
            abacus
        )
    }

    /**
     * Launchers must be registered before the fragment is created, which property initializers
     * satisfy. Whatever result code the add-all screen returns, details are reloaded and the
     * progress dialog is hidden.
     */
    private val addAllToCart = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        detailsViewModel.refreshDetails()
        hideProgressDialog()
    }

    /**
     * Quantities are refreshed on return from the product page regardless of result; onResume
     * refreshes them as well.
     */
    private val pdpLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        detailsViewModel.refreshProductQuantities()
    }

    /**
     * The returns screen's result is not read; only an analytics event is logged on return.
     */
    private val returnsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        detailsViewModel.logReturnFromRefundAnalytic()
    }

    /**
     * Sets the app bar title from the companion constant each time the host activity is created.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
        activity?.setTitle(FRAGMENT_TITLE_ID)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Change animations are off so rows updated in place are rebound without a cross-fade.
        binding.purchaseDetailsRecyclerView.itemAnimator = DefaultItemAnimator().apply {
            supportsChangeAnimations = false
        }
        binding.purchaseDetailsRecyclerView.adapter = adapter
        (binding.purchaseDetailsRecyclerView.layoutManager as? LinearLayoutManager)?.let {
            binding.purchaseDetailsRecyclerView.addOnScrollListener(
                ESpotToaRecyclerViewScrollListener(eSpotToaViewModel, it)
            )
        }
        // Pull-to-refresh only asks for a reload; the refreshing indicator is stopped by setupView
        // when the next state arrives.
        binding.purchaseDetailsSwipeRefresh.setOnRefreshListener {
            detailsViewModel.refreshDetails()
        }
        // Observers are registered after the adapter is attached, so a latest value redelivered by
        // LiveData already has a list to bind into.
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        (activity as? PurchaseDetailsHost)?.setupForDetailsScreen()
        detailsViewModel.refreshProductQuantities()
    }

    private fun setupObservers() {
        // Only Details navigation states start a load; any other state is ignored here.
        stateViewModel.navState.observe(viewLifecycleOwner) { state ->
            if (state is PurchaseHistoryState.Details) {
                // The invoice dialog is closed first so one opened for the previous order does not
                // stay over the new one.
                dismissInvoice()
                detailsViewModel.loadDetails(state.summary, state.analyticsData)
            }
        }
        detailsViewModel.state.observe(viewLifecycleOwner, ::handleNetworkState)
        detailsViewModel.userActionEvent.observe(viewLifecycleOwner, ::handleUserActionEvent)
        detailsViewModel.showVendorMessages.observe(viewLifecycleOwner) {
            adapter.setVendorMessages(it)
        }
        eSpotToaViewModel.goToESpotToaEvent.observe(viewLifecycleOwner, ::launchEspotDeepLink)
    }

    override fun onPause() {
        super.onPause()
        // ESpot end analytics are sent each time the fragment pauses.
        eSpotToaViewModel.sendEspotEndAnalytics()
    }

    /**
     * Each branch passes exactly one setting to setupView; every argument left at its default
     * hides its view.
     */
    private fun handleNetworkState(state: PurchaseDetailsState) {
        when (state) {
            PurchaseDetailsState.Loading -> {
                setupView(spinnerVisible = true)
            }
            is PurchaseDetailsState.Success -> {
                setupView(listVisible = true)
                onOrderLoaded(state.details)
                adapter.setData(state.details, state.adapterItems)
            }
            is PurchaseDetailsState.Failed -> {
                setupView(error = state.error)
            }
        }
    }

    /**
     * Worked cases: Loading shows spinner and message container, hides list and error; Success
     * shows only the list, container gone; Failed shows container and error text, hides spinner
     * and list. The refresh indicator is stopped in every case.
     */
    @Suppress("ComplexCondition")
    private fun setupView(
        spinnerVisible: Boolean = false,
        listVisible: Boolean = false,
        error: MyPurchasesErrorMessage? = null
    ) {
        binding.purchaseDetailsSwipeRefresh.isRefreshing = false
        binding.purchaseDetailsLoadingSpinner.visibility = if (spinnerVisible) VISIBLE else GONE
        binding.purchaseDetailsRecyclerView.visibility = if (listVisible) VISIBLE else GONE
        binding.purchaseDetailsError.visibility = if (error != null) VISIBLE else GONE
        binding.purchaseDetailsMessageContainer.visibility = if (
            !spinnerVisible && error == null
        ) GONE else VISIBLE
        error?.let { binding.purchaseDetailsError.setText(it.message) }
    }

    /**
     * ToA content is requested only for CANCELED or COMPLETE orders.
     */
    private fun onOrderLoaded(details: PurchaseDetails) {
        if (setOf(OrderStatus.CANCELED, OrderStatus.COMPLETE).contains(details.status)) {
            loadToa()
        }
        // Bottom padding is removed for orders not complete or for fuel orders; nothing here puts
        // the layout padding back once it is zeroed.
        if (!details.status.isComplete || details.isFuel) {
            binding.purchaseDetailsRecyclerView.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * A ToA request is made only when the details view model supplies both request and analytics
     * scope; otherwise nothing is loaded.
     */
    private fun loadToa() {
        val request = detailsViewModel.eSpotRequest()
        val scope = detailsViewModel.eSpotAnalyticsScope()
        if (request != null && scope != null) {
            eSpotToaViewModel.loadToa(request, scope)
        }
    }

    @Suppress("LongMethod", "ComplexMethod")
    private fun handleUserActionEvent(event: PurchaseDetailsEvent) {
        when (event) {
            is PurchaseDetailsEvent.Error -> showError(event.message)
            PurchaseDetailsEvent.ConfirmCancelOrder -> showCancelOrderDialog()
            is PurchaseDetailsEvent.OrderCanceled -> handleCancelOrderState(event.state)
            PurchaseDetailsEvent.ConfirmAddAll -> showAddAllToCartDialog()
            is PurchaseDetailsEvent.AddedAllToCart -> navigateToAddAll(event.result)
            is PurchaseDetailsEvent.GoToPdp -> navigateToPdp(event)
            is PurchaseDetailsEvent.GoToVendorConversation -> navigateToVendorInbox(event)
            is PurchaseDetailsEvent.TrackShipment -> navigateToTrackingLink(event.link)
            PurchaseDetailsEvent.ShowSubstitutionInfo -> showSubsInfo()
            is PurchaseDetailsEvent.DirectionsToAddress -> navigateToAddressDirections(event.address)
            is PurchaseDetailsEvent.AddToCalendar -> addEventToCalendar(event)
            is PurchaseDetailsEvent.CreateNewList -> showCreateListDialog(event.itemactionData)
            is PurchaseDetailsEvent.GoToGoogleOnMyWay -> navigateToGoogleOnMyWay(event.link)
            is PurchaseDetailsEvent.GoToReturns -> navigateToReturns(event.details)
            is PurchaseDetailsEvent.OpenModalityPicker -> showModalityPicker()
            is PurchaseDetailsEvent.GoToInvoice -> navigateToReceipt(event.state)
            is PurchaseDetailsEvent.GoToRating -> navigateToSurvey(event.ratingUrl)
            is PurchaseDetailsEvent.GoToSurvey -> navigateToSurvey(event.surveyUrl)
        }
    }

    private fun showError(error: MyPurchasesErrorMessage) {
        openAlertDialog(error.title, error.message)
    }

    /**
     * Confirming shows a progress dialog and starts cancellation; the result returns as an
     * OrderCanceled event, whose handler hides the progress dialog.
     */
    private fun showCancelOrderDialog() = openAlertDialog(
        R.string.my_purchases_cancel_dialog_title,
        R.string.my_purchases_cancel_dialog_message,
        R.string.my_purchases_cancel_dialog_positive,
        positiveAction = { _, _ ->
            showProgressDialog(
                R.string.my_purchases_canceling_dialog_title,
                R.string.common_loading_generic
            )
            detailsViewModel.cancelOrder()
        },
        negativeTextID = R.string.common_dismiss
    )

    /**
     * Success needs no dialog of its own; Error shows a generic message; Unavailable formats the
     * support number into a message whose links stay clickable.
     */
    private fun handleCancelOrderState(state: CancelOrderState) {
        when (state) {
            CancelOrderState.Success -> Unit
            CancelOrderState.Error -> openAlertDialog(
                R.string.common_technical_difficulties,
                R.string.common_generic_error_message
            )
            is CancelOrderState.Unavailable -> {
                context?.getString(R.string.my_purchases_cancel_order_error_message, state.supportNumber)
                    ?.let { message ->
                        context?.let { context ->
                            AlertDialog.Builder(context)
                                .setTitle(R.string.common_technical_difficulties)
                                .setLinkableMessage(message)
                                .setPositiveButton(R.string.common_ok)
                                .setCancelable(true)
                                .create()
                                .show()
                        }
                    }
            }
        }
        // Runs after all three outcomes, closing the progress dialog opened by
        // showCancelOrderDialog.
        hideProgressDialog()
    }

    /**
     * Confirming shows a progress dialog and asks the view model to add every item; the result
     * arrives as an AddedAllToCart event.
     */
    private fun showAddAllToCartDialog() {
        context?.let {
            AlertDialog.Builder(it)
                .setTitle(R.string.my_purchases_add_all_popup_title)
                .setMessage(R.string.my_purchases_add_all_popup_message)
                .setPositiveButton(R.string.common_confirm) { _, _ ->
                    showProgressDialog(
                        R.string.my_purchases_add_all_to_cart_dialog_title,
                        R.string.common_loading_generic
                    )
                    detailsViewModel.addAllToCart()
                }
                .setNegativeButton(R.string.common_cancel)
                .setCancelable(true)
                .create()
                .show()
        }
    }

    /**
     * The progress dialog is hidden before the result screen opens; the launcher callback hides it
     * again on return, after reloading details.
     */
    private fun navigateToAddAll(result: AddAllResultData) {
        hideProgressDialog()
        addAllToCart.launch(navHelper.intentForAddAllResult(result))
    }

    private fun navigateToPdp(event: PurchaseDetailsEvent.GoToPdp) {
        pdpLauncher.launch(navHelper.intentForPdp(event.upc, event.position, event.orderID))
        // The slide transition is applied after launching so it overrides the default animation
        // for that start.
        activity?.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left)
    }

    private fun navigateToVendorInbox(event: PurchaseDetailsEvent.GoToVendorConversation) =
        startActivity(navHelper.intentForVendorInbox(event.conversation, event.orderID))

    private fun navigateToTrackingLink(link: String) =
        startActivity(navHelper.intentForShipmentTracking(link))

    /**
     * Nothing is shown when the fragment has no context; the only button just dismisses the
     * dialog.
     */
    private fun showSubsInfo() =
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(R.string.purchase_details_allow_subs_instructions)
                .setNegativeButton(R.string.common_ok_got_it)
        }?.show()

    /**
     * The theme's primary color is resolved here and passed along with the address to the nav
     * helper.
     */
    private fun navigateToAddressDirections(address: Address) {
        context?.let {
            val intent = navHelper.intentForAddressDirections(
                address,
                it.getColor(R.color.colorPrimary)
            )
            startActivity(intent)
        }
    }

    /**
     * Builds a calendar insert intent from the event's resource strings, location and begin and
     * end times.
     */
    private fun addEventToCalendar(event: PurchaseDetailsEvent.AddToCalendar) {
        context?.let { context ->
            val intent = Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, context.getString(event.titleRes))
                .putExtra(CalendarContract.Events.DESCRIPTION, context.getString(event.descriptionRes))
                .putExtra(CalendarContract.Events.EVENT_LOCATION, event.location)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.beginTime)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event.endTime)
            // When no installed app can handle the insert, a short toast is shown instead of
            // starting an activity.
            intent.resolveActivity(context.packageManager)?.let {
                context.startActivity(intent)
            } ?: Toast.makeText(
                context,
                R.string.purchase_details_no_calendar_apps,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The new-list dialog gets two callbacks: one to redraw the whole list and one to hand the
     * item to the details view model.
     */
    private fun showCreateListDialog(itemToBeAdded: ShoppingListInteractor.ItemActionData) =
        CreateNewShoppingListFragment.showDialog(
            parentFragmentManager,
            itemToBeAdded,
            adapter::notifyDataSetChanged,
            detailsViewModel::handleAddItem
        )

    /**
     * The link is parsed as given into a plain VIEW intent.
     */
    private fun navigateToGoogleOnMyWay(link: String) =
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

    /**
     * requireActivity throws if the fragment is not attached when this runs.
     */
    private fun navigateToReturns(details: PurchaseDetails) =
        returnsLauncher.launch(navHelper.intentForReturns(requireActivity(), details))

    private fun showModalityPicker() {
        (activity as? PurchaseDetailsHost)?.showModalitySelector()
    }

    /**
     * Each available form of receipt has its own route; Unavailable does nothing.
     */
    private fun navigateToReceipt(state: InvoiceState) {
        when (state) {
            is InvoiceState.Available -> launchReceiptImage(state.receiptImage)
            is InvoiceState.WebInvoiceAvailable -> onInvoiceLinkClicked(state.receiptID)
            is InvoiceState.NativeInvoiceAvailable -> navigateToInvoice(state.invoice)
            InvoiceState.Unavailable -> Unit
        }
    }

    /**
     * The analytics event is sent only when the activity's fragment manager is available, right
     * before the dialog is shown under INVOICE_TAG.
     */
    private fun launchReceiptImage(receiptImage: ReceiptImage) {
        activity?.supportFragmentManager?.let {
            detailsViewModel.sendReceiptImageAnalytics()
            navHelper.createReceiptImageDialog(receiptImage).show(it, INVOICE_TAG)
        }
    }

    /**
     * The URL to open comes from the details view model for this receipt ID.
     */
    private fun onInvoiceLinkClicked(receiptID: ReceiptID) {
        startActivity(
            IntentUtil.buildIntentForOpeningWebpage(
                detailsViewModel.launchInvoiceLink(receiptID)
            )
        )
    }

    /**
     * The invoice is stored in the shared InvoiceViewModel before the dialog is shown, and the
     * same receipt analytics event as for images is sent.
     */
    private fun navigateToInvoice(invoice: Invoice) {
        activity?.supportFragmentManager?.let {
            detailsViewModel.sendReceiptImageAnalytics()
            invoiceViewModel.setInvoice(invoice)
            navHelper.createInvoiceDialog().show(it, INVOICE_TAG)
        }
    }

    /**
     * Both receipt dialogs use INVOICE_TAG, so whichever is showing is dismissed; with none
     * showing this does nothing.
     */
    private fun dismissInvoice() {
        activity?.supportFragmentManager?.let {
            val dialog = it.findFragmentByTag(INVOICE_TAG) as? DialogFragment
            dialog?.dismiss()
        }
    }

    /**
     * When no app can open the URL the failure is only logged through the telemeter; the user sees
     * nothing.
     */
    private fun navigateToSurvey(surveyUrl: String) {
        try {
            startActivity(IntentUtil.buildIntentForOpeningWebpage(surveyUrl))
        } catch (exception: ActivityNotFoundException) {
            telemeter.e(PurchaseDetailsFragment::class.java.simpleName, "Unable to launch survey", exception)
        }
    }

    /**
     * Skipped when the fragment has no context.
     */
    private fun launchEspotDeepLink(url: String) {
        context?.let { navHelper.goToEspotLink(it, url) }
    }

    /**
     * INVOICE_TAG is the shared tag that lets dismissInvoice find both receipt image and invoice
     * dialogs.
     */
    companion object {
        const val FRAGMENT_TAG = "MY PURCHASES DETAILS FRAGMENT"
        const val INVOICE_TAG = "INVOICE"
        /** The title of the fragment, used for the app bar. */
        @StringRes
        private val FRAGMENT_TITLE_ID: Int = R.string.purchase_details_title

        /**
         * Generate a new instance of [PurchaseDetailsFragment].
         *
         * @return a new instance of the [PurchaseDetailsFragment].
         */
        fun newInstance(): PurchaseDetailsFragment = PurchaseDetailsFragment()
    }
}
