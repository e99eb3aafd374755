/*
 * Shows a horizontal row of primary search categories and opens a new screen when one is tapped.
 * The `build` factory packs source view, fulfillment type, division and store numbers, modality
 * type and order id into the arguments bundle. `onCreate` reads them back into fields and creates
 * the adapter. `onViewCreated` asks the view model for the categories, attaches the list and hides
 * the section when there are none. A tap either opens the full category list or starts a search
 * for that category, and both screens are given the stored fields.
 */
package com.taltelin.mobile.search.view.category

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.search.analytics.model.SourceView
import com.taltelin.mobile.search.view.action.SearchResultAction
import com.taltelin.mobile.search.view.databinding.HomeShopByDepartmentsBinding
import com.taltelin.mobile.search.view.searchresult.BaseSearchActivity
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.util.LayoutTypeSpecifications
import javax.inject.Inject

/**
 * This class handles displaying the primary categories row within product search.
 */
class ProductSearchCategoriesFragment : ViewBindingFragment<HomeShopByDepartmentsBinding>(HomeShopByDepartmentsBinding::inflate) {

    /**
     * Used by the `viewModels` delegate below, so it must be injected before `viewModel` is first
     * read in `onViewCreated`.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var searchResultAction: SearchResultAction

    @Inject
    lateinit var taltelinContext: TaltelinContext

    /**
     * Stays NONE only when the fragment has no arguments at all; if arguments exist without this
     * key, `onCreate` falls back to HOME.
     */
    private var sourceView: SourceView = SourceView.NONE
    /**
     * These five values stay null when absent from the arguments and are passed on unchanged to
     * the screens this fragment opens.
     */
    private var fulfillmentType: FulfillmentType? = null
    private var divNumber: String? = null
    private var storeNumber: String? = null
    private var modalityType: ModalityType? = null
    private var orderId: String? = null

    /**
     * Created lazily on first access, which happens in `onViewCreated`.
     */
    private val viewModel: CategoryListViewModel by viewModels { viewModelFactory }
    private lateinit var primaryCategoryAdapter: PrimaryCategoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here, before any view exists, so `onViewCreated` can fill and attach it.
        primaryCategoryAdapter = PrimaryCategoryAdapter(onItemClick = ::onCategoryClick)

        arguments?.run {
            sourceView = getParcelable(EXTRA_SOURCE_VIEW) ?: SourceView.HOME
            // `as?` gives null for a missing key or a value of another type instead of throwing.
            fulfillmentType = getSerializable(EXTRA_FULFILLMENT_TYPE) as? FulfillmentType
            divNumber = getString(EXTRA_DIV_NUMBER)
            storeNumber = getString(EXTRA_STORE_NUMBER)
            modalityType = getSerializable(EXTRA_MODALITY_TYPE) as? ModalityType
            orderId = getString(EXTRA_ORDER_NUMBER)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The category list returned depends on whether this device counts as small.
        val isSmallDevice = LayoutTypeSpecifications.isThisDeviceSmall(context)
        val primaryCategories = viewModel.getPrimaryCategories(isSmallDevice)
        // The list is set on the adapter before the adapter is attached to the RecyclerView.
        primaryCategoryAdapter.primaryCategories = primaryCategories

        binding.run {
            primaryCategoryLayout.categoryList.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            primaryCategoryLayout.categoryList.adapter = primaryCategoryAdapter
            // GONE rather than INVISIBLE, so an empty row takes no space in the layout.
            filterCategoriesContainer.visibility = if (primaryCategories.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun onCategoryClick(categoryId: String, categoryName: String, index: Int) {
        // An id of "-1" marks the entry that opens the full category list
        if (categoryId == "-1") {
            // Analytics are sent before the full category list screen is launched.
            viewModel.sendStartNavigateScenarioFromProductsSearch(index)
            navigateToViewAllCategories()
        } else {
            viewModel.sendCategorySelectedAnalytics(index = index, categoryName = categoryName, isInternalSearch = true)
            // If the fragment is detached, `context` is null and no screen opens, although the
            // analytics call above has already been made.
            context?.run {
                // Opens a search for the tapped category; `modalityType` is not among the values
                // passed here.
                startActivity(
                    BaseSearchActivity.Args(
                        sourceView = sourceView,
                        categoryId = categoryId,
                        categoryName = categoryName,
                        isPrimaryCategory = true,
                        fulfillmentType = fulfillmentType,
                        divNumber = divNumber,
                        storeNumber = storeNumber,
                        orderNumber = orderId
                    ).intent(this)
                )
            }
        }
    }

    private fun navigateToViewAllCategories() {
        // Nothing is launched when the fragment has no activity.
        activity?.run {
            val intent =
                CategoryListActivity.Args(
                    sourceView = sourceView,
                    fulfillmentType = fulfillmentType,
                    modalityType = modalityType,
                    divNumber = divNumber,
                    storeNumber = storeNumber,
                    orderId = orderId
                ).intent(this)
            // Inside `run`, a plain `this` is the activity, so the label makes this call the
            // fragment's own `startActivity`.
            this@ProductSearchCategoriesFragment.startActivity(intent)
        }
    }

    companion object {
        private const val EXTRA_DIV_NUMBER = "EXTRA_DIV_NUMBER"
        private const val EXTRA_STORE_NUMBER = "EXTRA_STORE_NUMBER"
        private const val EXTRA_MODALITY_TYPE = "EXTRA_MODALITY_TYPE"
        private const val EXTRA_ORDER_NUMBER = "EXTRA_ORDER_NUMBER"
        const val EXTRA_SOURCE_VIEW = "EXTRA_SOURCE_VIEW"
        const val EXTRA_FULFILLMENT_TYPE = "EXTRA_FULFILLMENT_TYPE"

        const val TAG = "CategoryFilterFragment"

        /**
         * Null values are stored as null entries; `onCreate` reads them back as null, except
         * `sourceView`, which is non-null here.
         */
        @JvmStatic
        fun build(
            sourceView: SourceView,
            fulfillmentType: FulfillmentType?,
            divNumber: String? = null,
            storeNumber: String? = null,
            modalityType: ModalityType? = null,
            orderId: String? = null,
        ): ProductSearchCategoriesFragment {
            val fragment = ProductSearchCategoriesFragment()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_SOURCE_VIEW, sourceView)
            bundle.putSerializable(EXTRA_FULFILLMENT_TYPE, fulfillmentType)
            bundle.putString(EXTRA_DIV_NUMBER, divNumber)
            bundle.putString(EXTRA_STORE_NUMBER, storeNumber)
            bundle.putSerializable(EXTRA_MODALITY_TYPE, modalityType)
            bundle.putString(EXTRA_ORDER_NUMBER, orderId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
