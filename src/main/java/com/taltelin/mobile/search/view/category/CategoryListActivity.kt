/*
 * Lists the store's categories in a RecyclerView that is built in code and added to the navigation
 * activity's content container. A tap first records category-selected analytics through
 * CategoryListViewModel, then opens BaseSearchActivity for that category. All launch parameters
 * travel as one parcelable Args extra, written by Args.intent and read back under the same key.
 * When the extra is absent the defaults apply: no source view, store or order. The factory and
 * action are field-injected and must be set before onCreate first touches the view model.
 */
package com.taltelin.mobile.search.view.category

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.search.analytics.model.SourceView
import com.taltelin.mobile.search.view.action.SearchResultAction
import com.taltelin.mobile.search.view.databinding.CategoryListActivityBinding
import com.taltelin.mobile.search.view.searchresult.BaseSearchActivity
import com.taltelin.mobile.ui.navigation.ViewBindingNavigationActivity
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * All the departments (categories) of the store; a tap searches the products of that department
 * in [BaseSearchActivity].
 */
class CategoryListActivity :
    ViewBindingNavigationActivity<CategoryListActivityBinding>(CategoryListActivityBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var searchResultAction: SearchResultAction

    /**
     * Created lazily on first access, which happens in onCreate, so the injected factory must
     * already be set by then.
     */
    private val viewModel: CategoryListViewModel by viewModels { viewModelFactory }

    /**
     * Lazy so the intent is read only after the activity exists; a missing extra yields default
     * Args rather than null.
     */
    private val args: Args by lazy { intent.getParcelableExtra(EXTRA_ARGS) ?: Args() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val categoryList = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(context)
            // The adapter gets the view model's categories as they are when it is created, plus
            // the click callback that receives id, name and position.
            adapter = ViewAllCategoryAdapter(viewModel.categories, ::onCategoryClick)
        }
        // MATCH_PARENT in both directions so the list fills the whole content container.
        binding.contentContainer.addView(
            categoryList,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    /**
     * The highlighted navigation item comes from the app-side action, since this package does not
     * know the menu.
     */
    override fun getNavigationMenuSelectionId(): String = searchResultAction.navigationItem

    private fun onCategoryClick(categoryId: String, categoryName: String, position: Int) {
        // Analytics are sent before navigating, with the tapped row's position and
        // isInternalSearch set to true.
        viewModel.sendCategorySelectedAnalytics(position, categoryName, isInternalSearch = true)
        // Carries the store, fulfillment and modality on to the search; Args.orderId becomes the
        // search's orderNumber.
        startActivity(
            BaseSearchActivity.Args(
                sourceView = args.sourceView,
                categoryId = categoryId,
                categoryName = categoryName,
                fulfillmentType = args.fulfillmentType,
                divNumber = args.divNumber,
                storeNumber = args.storeNumber,
                orderNumber = args.orderId,
                modalityType = args.modalityType
            ).intent(this)
        )
    }

    /**
     * Where the list was opened from, and the store and order a search from it runs against.
     */
    @Parcelize
    data class Args(
        val sourceView: SourceView = SourceView.NONE,
        val fulfillmentType: FulfillmentType? = null,
        val modalityType: ModalityType? = null,
        val divNumber: String? = null,
        val storeNumber: String? = null,
        val orderId: String? = null
    ) : Parcelable {
        /**
         * Puts the Args under EXTRA_ARGS, the same key the lazy args reads, so the two must stay
         * in step.
         */
        fun intent(context: Context): Intent =
            Intent(context, CategoryListActivity::class.java).putExtra(EXTRA_ARGS, this)
    }

    companion object {
        private const val EXTRA_ARGS = "CategoryListActivity.Args"
    }
}
