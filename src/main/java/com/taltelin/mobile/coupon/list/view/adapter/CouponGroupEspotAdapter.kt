package com.taltelin.mobile.coupon.list.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.extensions.inflate
import com.taltelin.mobile.R
import com.taltelin.mobile.coupon.list.model.CouponGroupState
import com.taltelin.mobile.coupon.list.model.QualifyingProductSupport
import com.taltelin.mobile.coupon.list.view.viewholder.CouponGroupErrorStateViewHolder
import com.taltelin.mobile.coupon.list.view.viewholder.CouponGroupViewHolder
import com.taltelin.mobile.coupon.list.view.viewholder.CouponGroupZeroStateViewHolder
import com.taltelin.mobile.digitalcoupons.model.state.CouponList
import com.taltelin.mobile.savings.common.view.viewholder.SavingsErrorViewHolder

/**
 * An extension of the [CouponEspotAdapter] supporting a [RecyclerView] container of coupons
 * with the added ability to mix in coupon group content, zero state and error state views.
 */
class CouponGroupEspotAdapter(
    actionListener: CouponGroupActionListener,
    qualifyingProductSupport: QualifyingProductSupport,
) : CouponEspotAdapter<CouponGroupEspotAdapter.CouponGroupActionListener>(actionListener, qualifyingProductSupport) {

    /**
     * Maintains the state of the coupon group loading data.
     */
    var couponGroupState: CouponGroupState = CouponGroupState.Loading

    /**
     * Returns the view type for the item at [position].
     */
    override fun getItemViewType(position: Int): Int =
        when {
            // Error is checked first, so it takes priority over both the zero state and normal
            // content.
            couponGroupState is CouponGroupState.Error -> VIEW_TYPE_COUPON_GROUP_ERROR_STATE
            // Loading is excluded so an empty list mid-load does not flash the zero state.
            couponList !is CouponList.Loading && couponList.isEmpty() -> VIEW_TYPE_COUPON_GROUP_ZERO_STATE
            else -> super.getItemViewType(position)
        }

    /**
     * Returns the stable ID for the item at [position]
     */
    override fun getItemId(position: Int): Long =
        when {
            // Same priority as getItemViewType, so a position's stable ID always matches its view
            // type.
            couponGroupState is CouponGroupState.Error -> ID_COUPON_GROUP_ERROR_STATE
            couponList !is CouponList.Loading && couponList.isEmpty() -> ID_COUPON_GROUP_ZERO_STATE
            // Loaded gets one fixed ID, so the group row keeps its identity across rebinds.
            couponGroupState is CouponGroupState.Loaded -> ID_COUPON_GROUP
            else -> super.getItemId(position)
        }

    /**
     * Creates the view holder based on the provided [viewType].
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // Only the group view types are built here. Any other type goes to the base adapter.
            VIEW_TYPE_COUPON_GROUP_CONTENT -> CouponGroupViewHolder(parent.inflate(R.layout.coupon_group_view_holder))
            VIEW_TYPE_COUPON_GROUP_ZERO_STATE -> CouponGroupZeroStateViewHolder(parent.inflate(R.layout.coupon_zero_state))
            VIEW_TYPE_COUPON_GROUP_ERROR_STATE -> CouponGroupErrorStateViewHolder(parent.inflate(R.layout.coupon_refresh_error))
            else -> super.onCreateViewHolder(parent, viewType)
        }

    /**
     * Binds the view holder data at [position].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The error state holder is not listed here, so its binding falls through to the base
        // adapter.
        when (holder) {
            is CouponGroupViewHolder -> holder.bind()
            is CouponGroupZeroStateViewHolder -> holder.bind()
            else -> super.onBindViewHolder(holder, position)
        }
    }

    /**
     * A listener interface combining the coupon and savings error actions for this adapter.
     */
    interface CouponGroupActionListener : CouponActionListener, SavingsErrorViewHolder.SavingsErrorActionListener

    /**
     * Companion object containing coupon group view types and item IDs for the
     * [CouponGroupEspotAdapter].
     */
    companion object {
        /**
         * Unique identifier for the coupon group content view holder data.
         */
        private const val ID_COUPON_GROUP = -2000L

        /**
         * Unique identifier for the coupon group zero state view holder data.
         */
        private const val ID_COUPON_GROUP_ZERO_STATE = -2001L

        /**
         * Unique identifier for the coupon group error state view holder data.
         */
        private const val ID_COUPON_GROUP_ERROR_STATE = -2002L

        /**
         * View type for the coupon group content view holder data.
         */
        private const val VIEW_TYPE_COUPON_GROUP_CONTENT = 200

        /**
         * View type for the coupon group zero state view holder data.
         */
        private const val VIEW_TYPE_COUPON_GROUP_ZERO_STATE = 201

        /**
         * View type for the coupon group error state view holder data.
         */
        private const val VIEW_TYPE_COUPON_GROUP_ERROR_STATE = 202
    }
}
