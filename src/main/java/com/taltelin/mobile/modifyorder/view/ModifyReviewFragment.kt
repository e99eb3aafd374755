/*
 * Shows the list of items in an order being modified and drives this screen of the flow from an
 * activity-scoped ModifyOrderViewModel. The adapter is built in onViewCreated. Observers are
 * attached on every onResume and removed on every onPause. While attached, start-modification
 * state drives the loading, list and error views, and the cart list chooses between the items and
 * the empty view. Other LiveData carry single-row refreshes, the toolbar's enabled state and
 * totals, and one-off UI events that this fragment turns into navigation, dialogs or activity
 * launches. User actions such as Proceed, retry and row taps go back to the ViewModel.
 */
package com.taltelin.mobile.modifyorder.view

import android.content.res.Configuration
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.onNavDestinationSelected
import androidx.recyclerview.widget.SimpleItemAnimator
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.checkout.controller.NewCheckoutActivity
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.menu.faq.launcher.FaqNavigator
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modifyorder.R
import com.taltelin.mobile.modifyorder.databinding.ModifyReviewFragmentBinding
import com.taltelin.mobile.modifyorder.datamodel.ModifiableUntilModel
import com.taltelin.mobile.modifyorder.datamodel.ModifyOrderUIEvent
import com.taltelin.mobile.modifyorder.datamodel.state.StartModifyState
import com.taltelin.mobile.modifyorder.domain.ModifyOrderEvent
import com.taltelin.mobile.modifyorder.network.ModifyStartErrorType
import com.taltelin.mobile.modifyorder.view.reviewadapter.ModifyOrderReviewAdapter
import com.taltelin.mobile.modifyorder.viewmodels.ModifyOrderViewModel
import com.taltelin.mobile.modifyorder.viewmodels.getModifyOrderV2Details
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailFragmentActivity
import com.taltelin.mobile.productmanager.analytics.ProductAnalytic
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.dialog.AlertDialogFragment
import com.taltelin.mobile.ui.extensions.openAlertDialog
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject

/**
 * Review screen of the Modify Order flow.
 *
 * Shows a loading state while the modification starts, then observes the
 * `ModifyOrderViewModel` state and updates the item list, the Modify Order
 * specific Toolbar and its Bottom Bar.
 */
class ModifyReviewFragment :
    ViewBindingFragment<ModifyReviewFragmentBinding>(
        inflate = ModifyReviewFragmentBinding::inflate
    ) {

    /**
     * Records the ConfirmModification event before navigating to payment, and the
     * OrderSummaryNavigate event when the summary menu item is chosen.
     */
    @Inject
    lateinit var telemeter: Telemeter

    @Inject
    lateinit var toggles: Toggles

    /**
     * Not used here except to pass it to the review adapter.
     */
    @Inject
    internal lateinit var abacus: Abacus

    /**
     * Used by the activityViewModels delegate, so it must be injected before viewModel is first
     * read in onViewCreated or later.
     */
    @Inject
    internal lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var configComponent: ConfigurationComponent

    /**
     * Its hideStoreBasedFeatures() result is read once, when the adapter is built.
     */
    @Inject
    internal lateinit var lafSelectors: LAFSelectors

    /**
     * Handed to the toolbar view, which uses it itself.
     */
    @Inject
    internal lateinit var faqNav: FaqNavigator

    /**
     * Scoped to the host activity rather than this fragment, so its state outlives this fragment's
     * view and can be shared with other fragments of the same activity.
     */
    private val viewModel: ModifyOrderViewModel by activityViewModels { vmFactory }

    /**
     * Assigned in setUpRecyclerView during onViewCreated. Observers that touch it are attached
     * only in onResume, which runs after that.
     */
    private lateinit var adapter: ModifyOrderReviewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected below are not invoked
        // for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Must run first, because observers and setUpView use the adapter.
        setUpRecyclerView()

        // The click only informs the ViewModel. Any navigation away happens in the uiEventStream
        // observer, not here.
        binding.modifyReviewToolbar.setProceedClickListener { viewModel.proceedToPayment() }
        // The label is picked once per view creation from isCheckoutV2. It matches whether Proceed
        // ends in a checkout hand-off or a confirmation.
        binding.modifyReviewToolbar.setPrimaryButtonText(
            if (viewModel.purchaseDetails.isCheckoutV2) {
                getString(R.string.my_purchases_review_changes)
            } else {
                getString(R.string.my_purchases_confirm_changes)
            }
        )
        binding.modifyReviewToolbar.faqNav = faqNav

        // Goes to the same destination as the ShowAddItems UI event.
        binding.emptyViewAddItems.setOnClickListener {
            findNavController().navigate(
                ModifyReviewFragmentDirections.actionModifyReviewFragmentToModifyAddItemsTabbedFragment()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The view lifecycle owner survives a pause and resume, so without the removal in onPause
        // each resume would stack duplicate observers. Re-observing LiveData also redelivers its
        // latest value, so the current state is re-rendered on each resume.
        setupObservers()
        // Only triggers a refresh. The result reaches the screen through the modifyCart observer.
        viewModel.fetchCartItems()
    }

    override fun onPause() {
        super.onPause()
        cleanupObservers()
    }

    fun setupObservers() {
        viewModel.startModifyState.observe(
            viewLifecycleOwner
        ) {
            // Success and SuccessV2 are handled the same way. Any other state leaves the screen as
            // it is.
            when (it) {
                is StartModifyState.Loading -> {
                    showLoadingView()
                }

                is StartModifyState.Success -> {
                    setUpView(viewModel.modifiableUntil)
                }

                is StartModifyState.SuccessV2 -> {
                    setUpView(viewModel.modifiableUntil)
                }

                is StartModifyState.Failure -> {
                    showNetworkError(it.errorType)
                }

                else -> Unit
            }
        }
        // An empty list switches to the empty view and disables Proceed. Any non-empty list
        // replaces the adapter's contents.
        viewModel.modifyCart.observe(
            viewLifecycleOwner
        ) { cartItems ->
            when {
                cartItems.isEmpty() -> {
                    showEmptyView()
                }

                else -> {
                    displayCartItems(cartItems)
                }
            }
        }
        // Refreshes a single row by index instead of resubmitting the whole list.
        viewModel.updatedItemIndex.observe(viewLifecycleOwner) { index ->
            adapter.notifyIndexChanged(index)
        }
        viewModel.uiEventStream.observe(
            viewLifecycleOwner
        ) {
            when (it) {
                ModifyOrderUIEvent.DOBDialog -> {
                    promptForDOBDialog()
                }

                ModifyOrderUIEvent.ShowPayment -> {
                    // The event is recorded first, so it is logged even if the navigation call
                    // throws.
                    telemeter.record(ModifyOrderEvent.ConfirmModification)
                    findNavController().navigate(
                        ModifyReviewFragmentDirections.actionModifyReviewFragmentToModifyPaymentFragment()
                    )
                }

                ModifyOrderUIEvent.ShowSubsInstructions -> {
                    showAllowSubsInstructions()
                }

                ModifyOrderUIEvent.ShowAddItems -> findNavController().navigate(
                    ModifyReviewFragmentDirections.actionModifyReviewFragmentToModifyAddItemsTabbedFragment()
                )

                is ModifyOrderUIEvent.ShowOrderSummary -> {
                    showProductDetails(it.item, it.adapterPos)
                }

                is ModifyOrderUIEvent.ShowPreferredSubPicker -> {
                    showPreferredSubPicker(it.item)
                }

                // If the fragment has no context, the event is dropped without launching checkout.
                // The activity is started for a result with request code 700.
                ModifyOrderUIEvent.HandoffToCheckoutV2 -> {
                    (context)?.let { ctx ->
                        startActivityForResult(
                            NewCheckoutActivity
                                .buildCheckoutActivityFromModifyOrderFlow(
                                    ctx,
                                    null,
                                    viewModel.getModifyOrderV2Details()
                                ),
                            700
                        )
                    }
                }

                else -> {
                }
            }
        }
        // showEmptyView also disables this button, so whichever update arrives last sets its
        // state.
        viewModel.isDirty.observe(
            viewLifecycleOwner
        ) { isModifyOrderDirty ->
            binding.modifyReviewToolbar.enableProceedButton(isModifyOrderDirty)
        }
        viewModel.runningTotal.observe(
            viewLifecycleOwner
        ) {
            // The two parts of the pair are passed to the toolbar unchanged, in order.
            binding.modifyReviewToolbar.setBottomBarTotals(it.first, it.second)
        }
    }

    /**
     * Every observer attached in setupObservers is removed here, so each resume starts from a
     * clean set for the same view lifecycle.
     */
    private fun cleanupObservers() {
        viewModel.startModifyState.removeObservers(viewLifecycleOwner)
        viewModel.modifyCart.removeObservers(viewLifecycleOwner)
        viewModel.uiEventStream.removeObservers(viewLifecycleOwner)
        viewModel.updatedItemIndex.removeObservers(viewLifecycleOwner)
        viewModel.isDirty.removeObservers(viewLifecycleOwner)
        viewModel.runningTotal.removeObservers(viewLifecycleOwner)
    }

    /**
     * Called for both Success states. It hides the loading indicator and sets the header text of
     * the list.
     */
    private fun setUpView(modifiableUntil: ModifiableUntilModel) {
        hideLoadingView()

        (binding.modifyReviewRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // An empty time gives an empty header text. Otherwise the time, for example "5:00 PM", is
        // put into the modify_until_message string.
        adapter.setModifiableUntilText(
            modifiableUntil.time.run {
                when (isEmpty()) {
                    true -> ""
                    false -> getString(R.string.modify_until_message,
                        modifiableUntil.time
                    )
                }
            }
        )
    }

    /**
     * Three error types show a dialog that can only close the activity.
     * AnotherOrderIsBeingModified instead offers to retry.
     */
    private fun showNetworkError(errorType: ModifyStartErrorType) {
        hideLoadingView()

        when (errorType) {
            ModifyStartErrorType.GenericError,
            ModifyStartErrorType.InvalidStore,
            ModifyStartErrorType.CannotModifyOrder -> {
                showErrorDialog(errorType)
            }
            is ModifyStartErrorType.AnotherOrderIsBeingModified -> {
                errorType.messageId.let {
                    showRetryErrorDialog(it)
                }
            }
        }
    }

    /**
     * Not cancelable, so the only way out is the positive button, which finishes the host
     * activity.
     */
    private fun showErrorDialog(errorType: ModifyStartErrorType) =
        openAlertDialog(
            titleID = errorType.titleId,
            messageID = errorType.messageId,
            positiveAction = { _, _ ->
                activity?.finish()
            },
            cancelable = false
        )

    /**
     * Yes restarts the modification with confirmDiscardPrevious set to true. No finishes the host
     * activity.
     */
    private fun showRetryErrorDialog(errorMessageId: Int) =
        openAlertDialog(messageID = errorMessageId,
            positiveTextID = R.string.common_yes,
            positiveAction = { _, _ ->
                viewModel.startModification(confirmDiscardPrevious = true)
            },
            negativeTextID = R.string.common_no,
            negativeAction = { _, _ ->
                activity?.finish()
            })

    private fun showLoadingView() {
        binding.startModifyLoadingIndicator.visibility = View.VISIBLE
        binding.emptyView.visibility = View.GONE
        binding.modifyReviewRecyclerView.visibility = View.GONE
    }

    /**
     * Makes both the empty view and the list visible. The modifyCart observer then hides whichever
     * does not apply.
     */
    private fun hideLoadingView() {
        binding.startModifyLoadingIndicator.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        binding.modifyReviewRecyclerView.visibility = View.VISIBLE
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        // The menu comes from the app-level R, not this module's R. It includes the
        // modifyOrderSummaryFragment item handled in onOptionsItemSelected.
        inflater.inflate(com.taltelin.mobile.R.menu.modify_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun displayCartItems(cartItemList: List<CartItem>) {
        binding.emptyView.visibility = View.GONE
        binding.modifyReviewRecyclerView.visibility = View.VISIBLE
        // Price change info is set before the list, so rows bound by updateList already see it.
        adapter.updatePriceChangeInfo(viewModel.priceChangeCart)
        adapter.updateList(cartItemList)
    }

    private fun showEmptyView() {
        binding.emptyView.visibility = View.VISIBLE
        // Clears the adapter so stale rows are not shown when the list becomes visible again.
        adapter.updateList(emptyList())
        binding.modifyReviewRecyclerView.visibility = View.GONE
        binding.startModifyLoadingIndicator.visibility = View.GONE
        binding.modifyReviewToolbar.enableProceedButton(false)
    }

    /**
     * The adapter position is converted to exclude header rows before it is used as the analytics
     * position.
     */
    private fun showProductDetails(item: CartItem, adapterPos: Int) {
        navigateToProductDetail(
            upc = item.upc,
            modalityType = viewModel.modalityType,
            storeId = viewModel.storeId,
            productAnalytic = ModifyOrderEvent.getProductAnalytic(
                adapterPos = adapter.getItemPositionExcludingHeaders(adapterPos),
                basketId = viewModel.basketId,
                orderNo = viewModel.orderId
            ),
            itemFulfillment = item.itemFulfillment
        )
    }

    private fun showPreferredSubPicker(item: CartItem) {
        findNavController().navigate(
            ModifyReviewFragmentDirections.actionModifyReviewFragmentToChoosePreferredSubSheet(item)
        )
    }

    private fun showAllowSubsInstructions() {
        // Uses parentFragmentManager and a fixed tag. The dialog has only an acknowledge button
        // and no listener.
        AlertDialogFragment.alertDialogFragment(getString(R.string.common_ok_got_it),
            getString(com.taltelin.mobile.R.string.allow_subs_instructions))
            .build()
            .show(parentFragmentManager, "AlertDialogNoListener")
    }

    /**
     * A null storeId gives null division and store. A null itemFulfillment stays null; otherwise
     * it is looked up by name through FulfillmentType.byName.
     */
    private fun navigateToProductDetail(
        upc: String,
        modalityType: ModalityType,
        storeId: StoreId?,
        productAnalytic: ProductAnalytic,
        itemFulfillment: String?
    ) {
        (activity)?.let {
            startActivity(
                ProductDetailFragmentActivity
                    .buildIntentForModifyOrderFlow(
                        context = it,
                        productId = upc,
                        modality = modalityType,
                        division = storeId?.division,
                        storeId = storeId?.store,
                        productAnalytic = productAnalytic,
                        fulfillmentType = itemFulfillment?.let { fulfillment -> FulfillmentType.byName(fulfillment) }
                    )
            )
            // Applied right after startActivity, so the new screen slides in from the right.
            it.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left)
        }
    }

    /**
     * Uses the platform actionBar. If the activity has none, the title is not set.
     */
    override fun updateActionBar() {
        activity?.actionBar?.setTitle(R.string.modify_order_title)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only the keyboard-hidden case acts: it clears focus from whatever view holds it, for
        // example an input in a list row.
        when (newConfig.keyboardHidden) {
            Configuration.KEYBOARDHIDDEN_YES -> {
                // Keyboard was hidden: clear focus from the currently focused view.
                this.activity?.currentFocus?.clearFocus()
            }
            else -> {
                // no-op
            }
        }
    }

    /**
     * Only the order summary item is handled here. It is recorded and then resolved as a
     * navigation destination with the same id; every other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (
            item.itemId == com.taltelin.mobile.R.id.modifyOrderSummaryFragment
        ) {
            true -> {
                telemeter.record(ModifyOrderEvent.OrderSummaryNavigate)
                item.onNavDestinationSelected(findNavController())
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun promptForDOBDialog() {
        // The dialog is shown on parentFragmentManager with this class's simple name as the tag
        // argument.
        ModifyDateOfBirthCaptureFragment.pop(parentFragmentManager, ModifyReviewFragment::class.simpleName)
    }

    /**
     * The ViewModel is the adapter's listener, so row interactions are reported to it rather than
     * to this fragment. Feature flags are read once, here, and are not updated while the view
     * lives.
     */
    private fun setUpRecyclerView() {
        adapter = ModifyOrderReviewAdapter(
            fulfillmentType = viewModel.fulfillmentType,
            configComponent = configComponent,
            listener = viewModel,
            isPreferredSubsEnabled = viewModel.isPreferredSubsEnabled(),
            hideStoreBasedFeatures = lafSelectors.hideStoreBasedFeatures(),
            isGrovelandOcadoShed = viewModel.isGrovelandOcadoShed,
            abacus = abacus
        )

        binding.modifyReviewRecyclerView.adapter = adapter
    }

    companion object {
        /**
         * A fixed tag string for this fragment; it is not used within this class.
         */
        const val FRAGMENT_TAG = "modify_items"

        /**
         * Takes no arguments. All data comes from the activity-scoped ViewModel.
         */
        @JvmStatic
        fun buildFragment() = ModifyReviewFragment()
    }
}
