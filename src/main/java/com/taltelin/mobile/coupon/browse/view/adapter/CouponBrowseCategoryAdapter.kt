/*
 * Drives a grid of coupon browse categories from one BrowseCategoriesState value. Item count, view
 * type, span size and item ID are each derived from that same current state, so they stay
 * consistent with each other. When loaded, position 0 is a header and each later position shows
 * the category one index earlier in the list. The error, no-internet, no-categories and loading
 * states each show a single row. Assigning browseCategories redraws the whole list, and one action
 * listener receives both category taps and error-row actions.
 */
package com.taltelin.mobile.coupon.browse.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.extensions.inflate
import com.taltelin.mobile.R
import com.taltelin.mobile.coupon.browse.model.BrowseCategoriesState
import com.taltelin.mobile.coupon.browse.model.BrowseCategory
import com.taltelin.mobile.coupon.browse.view.viewholder.CouponBrowseCategoryViewHolder
import com.taltelin.mobile.coupon.browse.view.viewholder.CouponBrowseHeaderViewHolder
import com.taltelin.mobile.coupon.browse.view.viewholder.CouponBrowseZeroStateViewHolder
import com.taltelin.mobile.coupon.list.view.viewholder.LoadingViewHolder
import com.taltelin.mobile.savings.common.view.viewholder.SavingsErrorViewHolder
import com.taltelin.mobile.ui.recyclerview.viewholder.AbstractViewHolder

class CouponBrowseCategoryAdapter(private val actionListener: CouponBrowseActionListener) :
    RecyclerView.Adapter<AbstractViewHolder>() {

    /**
     * Starts in Loading. The setter calls notifyDataSetChanged, so every assignment, even of an
     * equal state, rebinds all rows.
     */
    var browseCategories: BrowseCategoriesState = BrowseCategoriesState.Loading
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    init {
        // With stable IDs on, every row needs an ID from getItemId: fixed negative constants for
        // single-row states and hashed category IDs for categories.
        setHasStableIds(true)
    }

    // Error, loading and header rows span the full grid width
    val spanSizeLookup: GridLayoutManager.SpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        // Example: Loaded with 3 categories gives position 0 a span of 2 and positions 1 to 3 a
        // span of 1 each.
        override fun getSpanSize(position: Int): Int {
            return when (browseCategories) {
                is BrowseCategoriesState.Error,
                is BrowseCategoriesState.Loading -> 2
                else -> if (position == INDEX_HEADER) 2 else 1
            }
        }
    }

    /**
     * Loaded with 5 categories gives 5 + 1 = 6 items; an empty Loaded list still yields 1, the
     * header alone. Any state not matched here yields no rows.
     */
    override fun getItemCount() = when (browseCategories) {
        is BrowseCategoriesState.Error.ServiceError,
        is BrowseCategoriesState.Error.NoInternetError -> COUNT_ERROR
        is BrowseCategoriesState.Error.NoCategories -> COUNT_ZERO_STATE
        is BrowseCategoriesState.Loading -> COUNT_LOADING
        is BrowseCategoriesState.Loaded -> (browseCategories as BrowseCategoriesState.Loaded).browseCategories.size + COUNT_HEADER
        else -> 0
    }

    /**
     * Every type returned here needs a matching branch in onCreateViewHolder, which throws for an
     * unknown type.
     */
    override fun getItemViewType(position: Int) = when (browseCategories) {
        is BrowseCategoriesState.Error.ServiceError,
        is BrowseCategoriesState.Error.NoInternetError -> VIEW_TYPE_ERROR
        is BrowseCategoriesState.Error.NoCategories -> VIEW_TYPE_ZERO_STATE
        is BrowseCategoriesState.Loading -> VIEW_TYPE_LOADING
        else -> when (position) {
            INDEX_HEADER -> VIEW_TYPE_HEADER
            else -> VIEW_TYPE_CATEGORY
        }
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): AbstractViewHolder = when (viewType) {
        VIEW_TYPE_ERROR -> SavingsErrorViewHolder(parent.inflate(R.layout.coupon_refresh_error, false))
        VIEW_TYPE_LOADING -> LoadingViewHolder(parent.inflate(R.layout.view_holder_loading, false))
        VIEW_TYPE_HEADER -> CouponBrowseHeaderViewHolder(parent.inflate(R.layout.coupon_browse_header, false))
        VIEW_TYPE_CATEGORY -> CouponBrowseCategoryViewHolder(parent.inflate(R.layout.coupon_browse_category, false))
        VIEW_TYPE_ZERO_STATE -> CouponBrowseZeroStateViewHolder(parent.inflate(R.layout.coupon_browse_zero_state, false))
        else -> throw IllegalStateException("Invalid viewType: $viewType")
    }

    /**
     * Position 3 binds category index 2 and passes 2, not 3, to the listener. The header falls
     * into the empty else branch and is never bound, and getOrNull leaves an out-of-range position
     * unbound.
     */
    override fun onBindViewHolder(holder: AbstractViewHolder, position: Int) {
        when (holder) {
            is LoadingViewHolder -> holder.bind(R.string.coupons_browse)
            is CouponBrowseCategoryViewHolder -> (browseCategories as? BrowseCategoriesState.Loaded)?.let { state ->
                state.browseCategories.getOrNull(position - COUNT_HEADER)?.let { category ->
                    holder.bind(category, actionListener, position - COUNT_HEADER)
                }
            }
            is SavingsErrorViewHolder -> holder.bind(actionListener)
            is CouponBrowseZeroStateViewHolder -> holder.bind()
            else -> {
            }
        }
    }

    /**
     * A category row's ID is its id's hashCode widened to Long. -1L is used when the state is not
     * Loaded or the index is out of range.
     */
    override fun getItemId(position: Int): Long = when (browseCategories) {
        is BrowseCategoriesState.Error.ServiceError,
        is BrowseCategoriesState.Error.NoInternetError -> ID_ERROR
        is BrowseCategoriesState.Error.NoCategories -> ID_ZERO_STATE
        is BrowseCategoriesState.Loading -> ID_LOADING
        else -> when {
            (position == INDEX_HEADER) ->  ID_HEADER
            else -> (browseCategories as? BrowseCategoriesState.Loaded)?.browseCategories
                    ?.getOrNull(position - COUNT_HEADER)?.id?.hashCode()?.toLong() ?: -1L
        }
    }

    /**
     * Extends the error listener so a single object can be passed to both the error holder and the
     * category holders.
     */
    interface CouponBrowseActionListener: SavingsErrorViewHolder.SavingsErrorActionListener {
        fun onCategoryClicked(category: BrowseCategory, position: Int)
    }

    companion object {
        private const val VIEW_TYPE_ERROR = 1
        private const val VIEW_TYPE_LOADING = 2
        private const val VIEW_TYPE_HEADER = 3
        private const val VIEW_TYPE_CATEGORY = 4
        private const val VIEW_TYPE_ZERO_STATE = 5

        private const val INDEX_HEADER = 0
        private const val COUNT_ERROR = 1
        private const val COUNT_LOADING = 1
        private const val COUNT_HEADER = 1
        private const val COUNT_ZERO_STATE = 1

        /**
         * Fixed IDs for the rows that are not categories; each single-row state has its own value.
         */
        private const val ID_ERROR = -1000L
        private const val ID_LOADING = -1001L
        private const val ID_HEADER = -1002L
        private const val ID_ZERO_STATE = -1003L
    }
}
