package com.taltelin.mobile.yellowtag.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltelin.mobile.R
import com.taltelin.mobile.analytics.DisplayAlertAnalyticsWrapper
import com.taltelin.mobile.analytics.EngageModalityDrawerAnalyticsWrapper
import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListComponentName
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.coupon.list.model.CouponPage
import com.taltelin.mobile.databinding.YellowtagItemsListBinding
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticAction
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticActionManager
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailFragmentActivity
import com.taltelin.mobile.productmanager.ProductManager
import com.taltelin.mobile.saleitems.view.data.SaleItemsViewModel
import com.taltelin.mobile.shoppinglist.analytics.AddToListAnalyticsBuilder
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.yellowtag.ui.adapter.HostAdapter
import com.taltelin.mobile.yellowtag.ui.adapter.YellowTagListAdapter
import java.util.concurrent.Executor
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The store's sale (yellow tag) items: each can be added to the cart or list from its row, or
 * opened on the product page. The list is loaded again whenever the downloaded yellow tags change.
 */
class YellowTagItemsFragment : AbstractFragment(), HostAdapter {

    @Inject
    lateinit var mProductManager: ProductManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var engageModalityAnalyticsWrapper: EngageModalityDrawerAnalyticsWrapper

    @Inject
    lateinit var addToListAnalyticsBuilder: AddToListAnalyticsBuilder

    @Inject
    lateinit var userManager: TaltelinUserManagerComponent

    @Inject
    lateinit var displayAlertAnalyticsWrapper: DisplayAlertAnalyticsWrapper

    @Inject
    lateinit var productCouponAnalyticActionManager: ProductCouponAnalyticActionManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var lafSelectors: LAFSelectors

    @Inject
    lateinit var executor: Executor

    @Inject
    lateinit var abacus: Abacus

    private val viewModel: SaleItemsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SaleItemsViewModel::class.java]
    }

    private var binding: YellowtagItemsListBinding? = null

    private var yellowTagListAdapter: YellowTagListAdapter? = null

    override fun getLayoutId(): Int = R.layout.yellowtag_items_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val modalityType = arguments?.getSerializable(ARG_MODALITY_TYPE) as ModalityType?
            ?: lafSelectors.activeModalityType()
        val adapter = YellowTagListAdapter(
            this,
            taltelinContext,
            userManager.isAuthenticated,
            false,
            mProductManager,
            modalityType,
            lafSelectors.hideStoreBasedFeatures(),
            abacus
        )
        yellowTagListAdapter = adapter
        binding = YellowtagItemsListBinding.bind(view).apply {
            yellowTagList.layoutManager = LinearLayoutManager(context)
            yellowTagList.adapter = adapter
        }
        viewModel.saleItems.observe(viewLifecycleOwner) { adapter.setYellowTagsLists(it) }
        // A finished download changes the stored yellow tags: the list is loaded again.
        viewModel.yellowTags.observe(viewLifecycleOwner) { viewModel.fetchSaleItems() }
    }

    override fun onResume() {
        super.onResume()
        // Quantities change on other screens, so the list is loaded again whenever it shows.
        viewModel.fetchSaleItems()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        yellowTagListAdapter = null
    }

    /**
     * Called by the activity when the customer signs in or out: rows are made again with or without
     * their quantity buttons, and the quantities are loaded again.
     */
    fun authenticationChange() {
        val adapter = yellowTagListAdapter ?: return
        adapter.setUserAuthentication(userManager.isAuthenticated)
        binding?.yellowTagList?.adapter = adapter
        viewModel.fetchSaleItems()
    }

    /** The row already shows the new quantity; this writes it to the cart or the list. */
    override fun onActionPressed(item: CartProduct, position: Int, action: ItemAction, modalityType: ModalityType) {
        lifecycleScope.launch {
            val result = mProductManager.addProduct(item, action, modalityType = modalityType)
            if (action == ItemAction.LIST_INCREMENT) {
                analyticsManager.sendScenarioAnalytics(
                    addToListAnalyticsBuilder.buildAddToListScenarioAnalytic(
                        product = item,
                        position = position,
                        componentName = AddToListComponentName.SaleItems,
                        pageName = AnalyticsPageName.HomePages.SaleItems,
                        quantity = item.getListQuantity(),
                        initialAdd = result.initialAdd,
                        numberOfLists = result.numberOfLists
                    )
                )
            }
        }
    }

    override fun showItemDetails(item: CartProduct, position: Int, isSearch: Boolean, fromViewOptions: Boolean) {
        ProductDetailFragmentActivity.launchForProduct(requireContext(), item.upc, null, null)
    }

    override fun onMaxQuantityReached() {
        displayAlertAnalyticsWrapper.sendMaxQuantityReachedAnalytics(
            ComponentName.SaleItems,
            AnalyticsPageName.HomePages.SaleItems
        )
    }

    override fun onCouponAnalyticsAction(item: CartProduct, adapterPosition: Int, action: ProductCouponAnalyticAction) {
        productCouponAnalyticActionManager.sendAnalyticEvent(
            CouponPage.SaleItemsProductCardPage,
            action,
            item,
            null,
            adapterPosition
        )
    }

    companion object {
        private const val ARG_MODALITY_TYPE = "ARG_MODALITY_TYPE"

        /**
         * @param modalityType the modality whose quantities the rows show (the active one when null)
         * @param storeId the store whose sale items are shown: the selected store, which the sale
         * items are read for
         * @param isInStoreMode the screen was opened in store: the rows read it from the preferences
         */
        @JvmStatic
        fun buildFragment(modalityType: ModalityType?, storeId: StoreId?, isInStoreMode: Boolean): YellowTagItemsFragment =
            YellowTagItemsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_MODALITY_TYPE, modalityType)
                }
            }
    }
}
