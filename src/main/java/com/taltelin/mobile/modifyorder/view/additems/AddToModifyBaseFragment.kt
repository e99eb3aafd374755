/*
 * Base fragment for the modify-order add-items screens. Subclasses supply a LiveData of network
 * states, a loader that feeds it, an empty-state view and analytics names. Loading starts in
 * onCreate, while the observer is attached only between onResume and onPause, so results reach the
 * views only while the fragment is resumed. A Success with items builds an AddToModifyAdapter
 * through the activity-scoped ModifyOrderViewModel, and a Failure shows a retry layout. Quantity
 * changes from the adapter go back to the view model, followed by a dirty check, and tapping an
 * item opens product details.
 */
package com.taltelin.mobile.modifyorder.view.additems

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.taltelin.analytics.scenarios.ViewProduct
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analytics.events.ViewProductAnalyticsEvent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewProductComponent
import com.taltelin.mobile.cart.repository.toCartItem
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modifyorder.R
import com.taltelin.mobile.modifyorder.databinding.FragmentModifyAddItemsBinding
import com.taltelin.mobile.modifyorder.datamodel.state.ModifyAddItemsNetworkState
import com.taltelin.mobile.modifyorder.domain.ModifyOrderEvent
import com.taltelin.mobile.modifyorder.viewmodels.ModifyOrderViewModel
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailFragmentActivity
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.util.log.Log
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Abstract Fragment  to be used  when displaying items to add on modify order flow
 */
public abstract class AddToModifyBaseFragment :
    ViewBindingFragment<FragmentModifyAddItemsBinding>(FragmentModifyAddItemsBinding::inflate) {

    /**
     * abacus, configComponent, taltelinUserManagerComponent and lafSelectors are handed to every
     * new adapter built in handleItems, so they must be injected before the first Success is
     * delivered.
     */
    @Inject
    public lateinit var abacus: Abacus

    @Inject
    public lateinit var configComponent: ConfigurationComponent

    @Inject
    public lateinit var taltelinUserManagerComponent: TaltelinUserManagerComponent

    @Inject
    public lateinit var lafSelectors: LAFSelectors

    @Inject
    public lateinit var telemeter: Telemeter

    @Inject
    internal lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so every fragment of the flow shares cart and order state; creating
     * it reads vmFactory, so injection must happen before first access.
     */
    protected val viewModel: ModifyOrderViewModel by activityViewModels { vmFactory }
    /**
     * Assigned only on a non-empty Success and replaced by a fresh instance on each such delivery.
     */
    private lateinit var adapter: AddToModifyAdapter

    public abstract val categoryName: String
    public abstract val addToCartComponentName: AddToCartComponentName
    /**
     * Expected to be filled by retrieveItems; the observer in setupObservers reads it.
     */
    public abstract val dataSource: LiveData<ModifyAddItemsNetworkState>
    public abstract val componentName: ComponentName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts before the view exists. The result is only delivered once setupObservers
        // registers in onResume, because LiveData replays its latest value to a new observer.
        retrieveItems()
    }

    override fun onResume() {
        super.onResume()

        // Attaches the dataSource observer that onPause detaches.
        setupObservers()

        // Fetch the items from cart
        viewModel.fetchCartItems()

        // If we were previously showing a network error message or no items,
        // then we should reset the flow to display the items as soon as the app navigates back.
        if ((dataSource.value as? ModifyAddItemsNetworkState.Success)?.items.isNullOrEmpty()) {
            retrieveItems()
        }
    }

    override fun onPause() {
        super.onPause()
        // Drops the observer added in onResume; without this, every resume would register another
        // lambda and each state would be rendered several times.
        dataSource.removeObservers(viewLifecycleOwner)
    }

    /**
     * The returned Job lets callers wait for or cancel the load; the state itself arrives through
     * dataSource.
     */
    public abstract fun retrieveItems(): Job

    public fun setupObservers() {
        // LiveData replays its latest value to the new observer, so each resume re-renders the
        // last state, and a Success rebuilds the adapter. Loading leaves the views as they are.
        dataSource.observe(viewLifecycleOwner) { searchItemsNetworkState ->
            when (searchItemsNetworkState) {
                is ModifyAddItemsNetworkState.Loading -> Unit
                is ModifyAddItemsNetworkState.Success -> {
                    handleItems(searchItemsNetworkState.items)
                }
                is ModifyAddItemsNetworkState.Failure -> {
                    showNetworkError()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.failedToLoadLayout.btnModifyFailedRefresh.setOnClickListener {
            telemeter.record(
                ModifyOrderEvent.RefreshOnError(
                    componentName = componentName
                )
            )
            // The progress bar is hidden again by handleItems on a non-empty Success or by
            // showNetworkError.
            binding.modifyAddItemsProgressBar.visibility = View.VISIBLE

            retrieveItems()
        }
    }

    public abstract fun showEmptyState()

    private fun handleItems(result: List<CartProduct>?) {
        when {
            result.isNullOrEmpty() -> {
                showEmptyState()
            }
            else -> {
                // Runs in the view's lifecycle scope, so the conversion is cancelled if the view
                // is destroyed first.
                viewLifecycleOwner.lifecycleScope.launch {
                    val cartItems = viewModel.convertItems(result)
                    val modalityType = viewModel.modalityType
                    // The function references let the adapter report quantity changes and item
                    // taps back into this fragment.
                    adapter = AddToModifyAdapter(
                        taltelinUserManagerComponent,
                        configComponent,
                        cartItems,
                        modalityType,
                        ::onItemActionPressed,
                        ::showItemDetails,
                        lafSelectors.hideStoreBasedFeatures(),
                        abacus
                    )
                    // If the fragment is detached and activity is null, the views are left
                    // untouched.
                    activity?.runOnUiThread {
                        binding.apply {
                            modifyAddItemsProgressBar.visibility = View.GONE
                            failedToLoadLayout.root.visibility = View.GONE
                            modifyOrderAddItemsEmptyState.visibility = View.GONE
                            modifyAddItemsRecyclerView.adapter = adapter
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    private fun onItemActionPressed(
        items: List<CartProduct>,
        position: Int,
        action: ItemAction?,
        cartQty: Int,
        modalityType: ModalityType
    ) {
        // Uses the fragment's lifecycleScope, not the view's, so the update can outlive a
        // destroyed view while the fragment remains.
        lifecycleScope.launch {
            // A null action is ignored and nothing is sent to the view model.
            if (action != null) {

                // This snapshot is taken before the change so that checkIfDirty compares against
                // the list as it was. For example, a tap at position 2 with cartQty 3 sends
                // items[2] with quantity 3.
                val originalList = items.map { it.toCartItem(modalityType) }

                viewModel
                    .onItemQuantityChange(
                        product = items[position],
                        quantity = cartQty,
                        action = action,
                        position = position,
                        name = addToCartComponentName,
                        appPageName = AppPageName.ModifyorderAddItems,
                        modalityType
                    ).join()
                // Runs only after join, so the dirty check sees the quantity update once that job
                // has finished rather than the state before it.
                viewModel.checkIfDirty(originalList)
            }
        }
    }

    /**
     * Does not touch the empty-state view; the retry button on this layout calls retrieveItems
     * again.
     */
    private fun showNetworkError() {
        binding.modifyAddItemsProgressBar.visibility = View.GONE
        binding.failedToLoadLayout.root.visibility = View.VISIBLE
    }

    /**
     * When the fragment has no activity, nothing is launched or recorded, and only a warning is
     * logged.
     */
    public fun showItemDetails(item: EnrichedProduct, position: Int) {
        (activity)?.let { activity ->
            val intent = ProductDetailFragmentActivity.buildIntentForModifyOrderFlow(
                context = activity,
                productId = item.upc,
                modality = viewModel.modalityType,
                division = viewModel.storeId?.division,
                storeId = viewModel.storeId?.store,
                productAnalytic = ModifyOrderEvent.getProductAnalytic(
                    position,
                    viewModel.basketId,
                    viewModel.orderId,
                    categoryName
                ),
                fulfillmentType = viewModel.fulfillmentType
            )
            // componentName is a fixed string for all subclasses, while componentNameV0 comes from
            // the subclass for the given position.
            telemeter.record(
                ViewProductAnalyticsEvent.ViewProductEvent(
                    product = item,
                    modalityType = lafSelectors.activeModalityType(),
                    componentName = "app:modifyorder:add-items",
                    position = position,
                    pageName = AppPageName.ModifyorderAddItems,
                    componentNameV0 = getViewProductComponent(position),
                    dataClassification = ViewProduct.DataClassification.HighlyPrivateEmbeddedPersonalInformation
                )
            )
            startActivityForResult(intent, PDP_ACTIVITY_REQUEST_CODE)
            // Called after startActivityForResult so that the custom slide animation replaces the
            // default transition.
            activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left)
        }
            ?: Log.w(
                tag,
                "launchPDP called before Activity has been initialized"
            )
    }

    public abstract fun getViewProductComponent(index: Int): ViewProductComponent

    public companion object {
        /**
         * The request code passed with the product detail launch.
         */
        private const val PDP_ACTIVITY_REQUEST_CODE = 2
    }
}
