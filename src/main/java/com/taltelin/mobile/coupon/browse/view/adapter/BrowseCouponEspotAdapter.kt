/*
 * Extends the coupon list adapter for browsing by category. It puts a full-span category header at
 * the top, or shows a single zero, search zero, unauthenticated or error row in place of the list
 * when one of those states applies. Each position-based override repeats the same ordered checks
 * on couponList and browseCategoryState, so count, view type, ID and binding stay in step. When
 * the header is shown, later positions are shifted down by one before they reach the base adapter,
 * which creates and binds every non-browse view type.
 */
package com.taltelin.mobile.coupon.browse.view.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.taltelin.design.extensions.inflate
import com.taltelin.mobile.R
import com.taltelin.mobile.coupon.analytics.util.toZeroBasedPosition
import com.taltelin.mobile.coupon.browse.model.BrowseCategoryState
import com.taltelin.mobile.coupon.browse.view.viewholder.BrowseCouponHeaderViewHolder
import com.taltelin.mobile.coupon.browse.view.viewholder.BrowseCouponSearchZeroStateViewHolder
import com.taltelin.mobile.coupon.browse.view.viewholder.BrowseCouponUnauthenticatedViewHolder
import com.taltelin.mobile.coupon.browse.view.viewholder.BrowseCouponZeroStateViewHolder
import com.taltelin.mobile.coupon.list.model.QualifyingProductSupport
import com.taltelin.mobile.coupon.list.view.adapter.CouponEspotAdapter
import com.taltelin.mobile.digitalcoupons.model.state.CouponList
import com.taltelin.mobile.savings.common.view.viewholder.SavingsErrorViewHolder

/**
 * A [CouponEspotAdapter] for browsing coupons that adds a category header
 * and the browse zero, search zero, unauthenticated and error states.
 */
class BrowseCouponEspotAdapter(
    actionListener: BrowseCouponActionListener,
    qualifyingProductSupport: QualifyingProductSupport,
    isHideStoreBasedFeaturesEnabled: Boolean
) : CouponEspotAdapter<BrowseCouponEspotAdapter.BrowseCouponActionListener>(
    actionListener,
    qualifyingProductSupport,
    isHideStoreBasedFeaturesEnabled = isHideStoreBasedFeaturesEnabled
) {

    /**
     * The current [BrowseCategoryState].
     */
    var browseCategoryState: BrowseCategoryState = BrowseCategoryState.Loading

    /**
     * The header adds one row only when the category has loaded and the coupon list is non-empty
     * content that is not a search result. Otherwise the base count is used as is. For example,
     * loaded non-search content gives the base count plus one.
     */
    override fun getItemCount(): Int {
        val categoryHeaderOffset = when {
            browseCategoryState is BrowseCategoryState.Loaded &&
                couponList is CouponList.Content &&
                !couponList.isEmpty() &&
                !couponList.isForSearch -> COUNT_BROWSE_HEADER

            else -> 0
        }
        return super.getItemCount() + categoryHeaderOffset
    }

    /**
     * The checks run in priority order: an unauthenticated list wins over an error state, which
     * wins over an empty search, which wins over an empty non-search list. The first match applies
     * to every position.
     */
    override fun getItemViewType(position: Int): Int =
        when {
            couponList is CouponList.Unauthenticated ->
                VIEW_TYPE_BROWSE_UNAUTHENTICATED

            browseCategoryState is BrowseCategoryState.Error ->
                VIEW_TYPE_BROWSE_ERROR_STATE

            // Only an empty list reaches this branch, and search results are tried before the
            // general zero state so that searches get their own empty view.
            couponList.isEmpty() && couponList.isForSearch ->
                VIEW_TYPE_BROWSE_SEARCH_ZERO_STATE

            // An empty list that is still loading skips this case and falls through to the base
            // adapter instead of showing the zero state.
            couponList !is CouponList.Loading && couponList.isEmpty() ->
                VIEW_TYPE_BROWSE_ZERO_STATE

            else -> {

                // Determine an offset.
                val categoryHeaderOffset = when {
                    browseCategoryState is BrowseCategoryState.Loaded &&
                        couponList is CouponList.Content &&
                        !couponList.isEmpty() &&
                        !couponList.isForSearch -> COUNT_BROWSE_HEADER

                    else -> 0
                }

                // Determine whether to show the header.
                val isShowingHeader = browseCategoryState is BrowseCategoryState.Loaded &&
                    position == POSITION_BROWSE_HEADER &&
                    couponList is CouponList.Content &&
                    !couponList.isForSearch

                // With a header, position 0 is the header and position 2 maps to base position 1.
                // Without one, positions pass through unchanged. Empty content never gets here,
                // because the zero-state branches above catch it.
                when {
                    isShowingHeader -> VIEW_TYPE_BROWSE_HEADER
                    else ->
                        super.getItemViewType(position - categoryHeaderOffset)
                }
            }
        }

    /**
     * Follows the same ordered checks as getItemViewType, so each state row reports its own fixed
     * ID and coupon rows get the base adapter's ID for the shifted position.
     */
    override fun getItemId(position: Int): Long =
        when {
            couponList is CouponList.Unauthenticated ->
                ID_BROWSE_UNAUTHENTICATED

            browseCategoryState is BrowseCategoryState.Error ->
                ID_BROWSE_ERROR_STATE

            couponList.isEmpty() && couponList.isForSearch ->
                ID_BROWSE_SEARCH_ZERO_STATE

            couponList !is CouponList.Loading && couponList.isEmpty() ->
                ID_BROWSE_ZERO_STATE

            else -> {

                // Determine an offset.
                val categoryHeaderOffset = when {
                    // This check leaves out the emptiness test, but empty content is already
                    // handled by the zero-state branches above, so the offset here matches the one
                    // in getItemCount.
                    browseCategoryState is BrowseCategoryState.Loaded &&
                        couponList is CouponList.Content &&
                        !couponList.isForSearch -> COUNT_BROWSE_HEADER

                    else -> 0
                }

                // Determine whether to show the header.
                val isShowingHeader = browseCategoryState is BrowseCategoryState.Loaded &&
                    position == POSITION_BROWSE_HEADER &&
                    couponList is CouponList.Content &&
                    !couponList.isEmpty() &&
                    !couponList.isForSearch

                when {
                    isShowingHeader ->
                        ID_BROWSE_HEADER
                    else ->
                        super.getItemId(position - categoryHeaderOffset)
                }
            }
        }

    /**
     * Builds holders for the five browse-specific view types from their layouts, and passes any
     * other view type to the base adapter.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        when (viewType) {

            VIEW_TYPE_BROWSE_HEADER ->
                BrowseCouponHeaderViewHolder(
                    parent.inflate(R.layout.coupon_browse_list_header)
                )

            VIEW_TYPE_BROWSE_ZERO_STATE ->
                BrowseCouponZeroStateViewHolder(
                    parent.inflate(R.layout.coupon_browse_list_zero_state)
                )

            VIEW_TYPE_BROWSE_SEARCH_ZERO_STATE ->
                BrowseCouponSearchZeroStateViewHolder(
                    parent.inflate(R.layout.coupon_browse_list_search_zero_state)
                )

            VIEW_TYPE_BROWSE_UNAUTHENTICATED ->
                BrowseCouponUnauthenticatedViewHolder(
                    parent.inflate(R.layout.coupon_browse_list_unauthenticated)
                )

            VIEW_TYPE_BROWSE_ERROR_STATE ->
                SavingsErrorViewHolder(parent.inflate(R.layout.coupon_refresh_error))

            else ->
                super.onCreateViewHolder(parent, viewType)
        }

    /**
     * Dispatches on the holder's type rather than on the position, so browse state rows are bound
     * from browseCategoryState and all other holders go to the else branch.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BrowseCouponHeaderViewHolder -> {
                (browseCategoryState as? BrowseCategoryState.Loaded)
                    ?.browseCategory
                    ?.let {
                        (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)
                            ?.isFullSpan = true

                        // isFullSpan is set before binding so that, in a staggered grid, the
                        // header stretches across every column instead of filling one cell.
                        holder.bind(it)
                    }
            }
            is BrowseCouponZeroStateViewHolder -> {
                (browseCategoryState as? BrowseCategoryState.Loaded)
                    ?.browseCategory
                    ?.let {
                        // The zero-state row is bound only when the category has loaded; in any
                        // other state the holder is left unbound.
                        holder.bind(it)
                    }
            }
            is BrowseCouponSearchZeroStateViewHolder -> {
                holder.bind()
            }
            is BrowseCouponUnauthenticatedViewHolder -> {
                (browseCategoryState as? BrowseCategoryState.Loaded)
                    ?.browseCategory
                    ?.let {
                        // Like the zero state, this is bound only when the category has loaded. It
                        // also receives the position passed through toZeroBasedPosition and the
                        // adapter's actionListener.
                        holder.bind(it, position.toZeroBasedPosition(), actionListener)
                    }
            }
            else -> {

                // Error-state holders also land in this branch, with an offset of 0 because an
                // error state is not Loaded.
                val categoryHeaderOffset = when {
                    browseCategoryState is BrowseCategoryState.Loaded &&
                        couponList is CouponList.Content &&
                        !couponList.isEmpty() &&
                        !couponList.isForSearch -> COUNT_BROWSE_HEADER

                    else -> 0
                }

                // Subtracting the same offset used in getItemViewType and getItemId keeps the
                // position handed to the base adapter consistent across all three.
                super.onBindViewHolder(holder, position - categoryHeaderOffset)
            }
        }
    }

    /**
     * See [CouponEspotAdapter.CouponActionListener] and
     * [SavingsErrorViewHolder.SavingsErrorActionListener].
     *
     * Receives the coupon actions and error-state actions of the browse list.
     */
    interface BrowseCouponActionListener :
        CouponEspotAdapter.CouponActionListener, SavingsErrorViewHolder.SavingsErrorActionListener

    /**
     * The browse view types and IDs are distinct from one another, so onCreateViewHolder can tell
     * each state row apart and each row keeps a fixed ID.
     */
    companion object {
        /**
         * Only the header is placed by index; the other state rows are chosen for every position
         * regardless of index.
         */
        private const val POSITION_BROWSE_HEADER = 0

        private const val COUNT_BROWSE_HEADER = 1

        private const val VIEW_TYPE_BROWSE_HEADER = 200
        private const val VIEW_TYPE_BROWSE_ZERO_STATE = 201
        private const val VIEW_TYPE_BROWSE_SEARCH_ZERO_STATE = 202
        private const val VIEW_TYPE_BROWSE_UNAUTHENTICATED = 203
        private const val VIEW_TYPE_BROWSE_ERROR_STATE = 204

        /**
         * Fixed IDs for the browse rows, returned by getItemId under the same conditions that
         * select the matching view types.
         */
        private const val ID_BROWSE_HEADER = -2_000L
        private const val ID_BROWSE_ZERO_STATE = -2_001L
        private const val ID_BROWSE_SEARCH_ZERO_STATE = -2_002L
        private const val ID_BROWSE_UNAUTHENTICATED = -2_003L
        private const val ID_BROWSE_ERROR_STATE = -2_004L
    }
}
