/*
 * Builds the rows of a coupon's qualifying-products section from the coupon's
 * qualifyingProductState. getItemCount, getItemViewType and getItemId each switch on that state
 * separately, so a change to one usually needs the others. Loading and NotLoaded give one loading
 * row, NoUpcs gives one empty row, Error gives none, and Expanded gives a header row followed by
 * one row per product. Product holders report presses back through the listener this class
 * implements, and each handler maps the position to a product before forwarding it, with the
 * coupon, to actionListener. Assigning coupon refreshes nothing by itself, so the caller has to
 * notify the adapter.
 */
package com.taltelin.mobile.coupon.details.view.adapter

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.commons.coupon.domains.QualifyingProductsState.Closed
import com.taltelin.mobile.commons.coupon.domains.QualifyingProductsState.Error
import com.taltelin.mobile.commons.coupon.domains.QualifyingProductsState.Expanded
import com.taltelin.mobile.commons.coupon.domains.QualifyingProductsState.Loading
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.coupon.analytics.util.toZeroBasedPosition
import com.taltelin.mobile.coupon.common.model.CouponState
import com.taltelin.mobile.coupon.details.view.viewholder.CouponQualifyingProductViewHolder
import com.taltelin.mobile.coupon.details.view.viewholder.QualifyingProductHeaderViewHolder
import com.taltelin.mobile.coupon.details.view.viewholder.QualifyingProductLoadingViewHolder
import com.taltelin.mobile.coupon.details.view.viewholder.QualifyingProductNoUpcsViewHolder
import com.taltelin.mobile.coupon.list.model.QualifyingProductSupport
import com.taltelin.mobile.coupon.list.view.adapter.CouponEspotAdapter
import com.taltelin.mobile.coupon.list.view.viewholder.LoadingViewHolder
import com.taltelin.mobile.digitalcoupons.model.state.StatefulCoupon
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction

/**
 * hideStoreBasedFeatures defaults to false and, like abacus, is only passed on to product holders
 * when they are created.
 */
@StabilityInferred(parameters = 0)
class CouponDetailQualifyingProductsAdapter(
    private val taltelinContext: TaltelinContext,
    private val qualifyingProductSupport: QualifyingProductSupport,
    private val actionListener: CouponEspotAdapter.CouponActionListener,
    private val hideStoreBasedFeatures: Boolean = false,
    private val abacus: Abacus
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    CouponQualifyingProductViewHolder.CouponQualifyingProductActionListener {

    companion object {
        /**
         * These are the rows each state contributes; the error count is zero, so an Error state
         * shows nothing.
         */
        private const val COUNT_QFP_HEADER = 1
        private const val COUNT_QFP_LOADING = 1
        private const val COUNT_NO_UPCS = 1
        private const val COUNT_QFP_ERROR = 0

        /**
         * These are fixed ids for the non-product rows; product rows use the hash of their upc
         * instead.
         */
        private const val ID_QFP_HEADER = -2000L
        private const val ID_QFP_LOADING = -2001L
        private const val ID_NO_UPCS = -2002L
        private const val ID_NO_LAYOUT = -2003L

        private const val VIEW_TYPE_QFP_HEADER = 200
        private const val VIEW_TYPE_QFP_LOADING = 201
        private const val VIEW_TYPE_NO_UPCS = 202
        private const val VIEW_TYPE_NO_LAYOUT = 203
        private const val VIEW_TYPE_PRODUCT = 204
        private const val VIEW_TYPE_HIDE_QUALIFYING_PRODUCTS = 205
    }

    /**
     * The preference is read on each access. Because it is read only when a product holder is
     * created, each holder gets the value current at that moment and not later changes.
     */
    private val isFromInStore: Boolean
        get() = taltelinContext.preferencesManager.getBoolean("IN_STORE_ACTIVE", false)

    /**
     * Position 0 is the header, so products are indexed from position minus one. For example, with
     * three products, positions 1 to 3 map to indices 0 to 2, and position 0 maps to -1 and gives
     * null. Any state other than Expanded also gives null.
     */
    private fun getProduct(position: Int) = (coupon?.qualifyingProductState as? Expanded)
        ?.qualifyingProducts?.getOrNull(position - COUNT_QFP_HEADER)

    var coupon: StatefulCoupon? = null

    override fun getItemCount(): Int {
        // A null coupon counts as Loading, which gives one row.
        val state = coupon?.qualifyingProductState ?: Loading

        return when (state) {
            is Loading ->
                COUNT_QFP_LOADING
            is Closed.NoUpcs,
            is Closed.NotLoaded ->
                COUNT_NO_UPCS
            is Error ->
                COUNT_QFP_ERROR
            is Expanded ->
                COUNT_QFP_HEADER + state.qualifyingProducts.size
        }
    }

    override fun getItemViewType(
        position: Int
    ): Int {
        // With no coupon the default view type 0 is returned, and the else branch in
        // onCreateViewHolder turns it into a plain header.
        val statefulCoupon =
            coupon ?: return super.getItemViewType(position)
        // A redeemed coupon makes every position the hide type whatever the product state, while
        // the row count still follows that state.
        if (statefulCoupon.state == CouponState.Redeemed) {
            return VIEW_TYPE_HIDE_QUALIFYING_PRODUCTS
        }

        return when (statefulCoupon.qualifyingProductState) {
            is Loading -> {
                VIEW_TYPE_QFP_LOADING
            }
            is Closed.NoUpcs -> {
                VIEW_TYPE_NO_UPCS
            }
            is Closed.NotLoaded -> {
                VIEW_TYPE_QFP_LOADING
            }
            is Expanded -> {
                val qualifyingProducts =
                    (statefulCoupon.qualifyingProductState as Expanded).qualifyingProducts

                // An Expanded state with no products still has one row from the header count, and
                // that row is shown as the empty row rather than as a header.
                if (qualifyingProducts.isEmpty()) {
                    VIEW_TYPE_NO_UPCS
                } else if (getProduct(position) == null) {
                    VIEW_TYPE_QFP_HEADER
                } else {
                    VIEW_TYPE_PRODUCT
                }
            }
            is Error -> {
                VIEW_TYPE_NO_LAYOUT
            }
        }
    }

    @Suppress("ComplexMethod")
    override fun getItemId(
        position: Int
    ): Long {
        val state = coupon?.qualifyingProductState ?: Loading

        return when (state) {
            is Loading ->
                ID_QFP_LOADING
            is Closed.NoUpcs ->
                ID_NO_UPCS
            is Closed.NotLoaded ->
                ID_QFP_LOADING
            is Error ->
                ID_NO_LAYOUT
            is Expanded -> {
                when {
                    // The checks mirror getItemViewType: the empty list first, then the header at
                    // position 0, then the product's upc hash, with the header id as the fallback
                    // when no hash can be taken.
                    state.qualifyingProducts.isEmpty() ->
                        ID_NO_UPCS
                    getProduct(position) == null ->
                        ID_QFP_HEADER
                    else ->
                        getProduct(position)?.upc?.hashCode()?.toLong() ?: ID_QFP_HEADER
                }
            }
        }
    }

    @Suppress("ComplexMethod", "ThrowsCount")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_QFP_LOADING -> {
                QualifyingProductLoadingViewHolder(
                    parent
                )
            }
            VIEW_TYPE_NO_UPCS -> {
                QualifyingProductNoUpcsViewHolder(
                    parent
                )
            }
            // A product holder gets this adapter as its listener, plus the in-store flag as read
            // right now.
            VIEW_TYPE_PRODUCT -> CouponQualifyingProductViewHolder(
                this,
                taltelinContext,
                parent,
                isFromInStore,
                hideStoreBasedFeatures,
                abacus
            )
            VIEW_TYPE_QFP_HEADER -> {
                QualifyingProductHeaderViewHolder(
                    parent,
                    R.layout.coupon_detail_qfp_header,
                    false
                )
            }
            // This uses the same holder and layout as the normal header; only the final argument
            // differs, and here it is true.
            VIEW_TYPE_HIDE_QUALIFYING_PRODUCTS -> {
                QualifyingProductHeaderViewHolder(
                    parent,
                    R.layout.coupon_detail_qfp_header,
                    true
                )
            }
            else -> {
                // VIEW_TYPE_NO_LAYOUT and the default type 0 both land here.
                QualifyingProductHeaderViewHolder(
                    parent,
                    R.layout.coupon_detail_qfp_header,
                    false
                )
            }
        }
    }

    @Suppress("ComplexMethod", "ThrowsCount")
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Binding dispatches on the holder's class, not on the view type, and a holder class not
        // listed here throws.
        if (holder is LoadingViewHolder) {
            holder.bind(R.string.coupon_title_details)
        } else if (holder is CouponQualifyingProductViewHolder) {
            // The product is looked up again by position at bind time; if no product maps to that
            // position, the holder is left unbound.
            getProduct(position)?.let { cartProduct ->
                holder.bind(cartProduct, false, qualifyingProductSupport.activeModalityType)
            }
        } else if (holder is QualifyingProductHeaderViewHolder) {
            holder.bind()
        } else if (holder is QualifyingProductLoadingViewHolder) {
            holder.bind()
        } else if (holder is QualifyingProductNoUpcsViewHolder) {
            // When the current state's emptyText is non-null, it replaces the holder's default
            // text.
            val emptyTextId =
                coupon?.qualifyingProductState?.emptyText

            if (emptyTextId != null) {
                holder.bind(emptyTextId)
            } else {
                holder.bind()
            }
        } else {
            throw IllegalStateException("Attempt to bind unknown viewHolder: ${holder::class.simpleName}")
        }
    }

    /**
     * A press is forwarded only when the position maps to a product and a coupon is set; otherwise
     * nothing happens. The coupon slot always gets 0, and the product slot gets the adapter
     * position with the header row included, both passed through toZeroBasedPosition.
     */
    private fun couponQualifyingProductClick(
        position: Int,
        isViewOptions: Boolean = false
    ) {
        val qualifyingProduct = getProduct(position)

        if (qualifyingProduct != null) {
            coupon?.let {
                actionListener.onCouponQualifyingProductClick(
                    it.coupon,
                    0.toZeroBasedPosition(),
                    qualifyingProduct,
                    position.toZeroBasedPosition(),
                    isViewOptions
                )
            }
        }
    }

    /**
     * Item presses and total-quantity presses both forward with isViewOptions false; only
     * onViewOptionsPressed sets it to true.
     */
    override fun onItemPressed(position: Int) {
        couponQualifyingProductClick(position)
    }

    override fun onViewOptionsPressed(position: Int) {
        couponQualifyingProductClick(position, isViewOptions = true)
    }

    override fun onTotalCartQuantityPressed(position: Int) {
        couponQualifyingProductClick(position)
    }

    override fun onItemAction(cartQty: Int, position: Int, itemAction: ItemAction, modalityType: ModalityType) {
        // Positions without a product, such as the header, are ignored, so neither a refresh nor a
        // callback happens for them.
        val qualifyingProduct = getProduct(position)

        if (qualifyingProduct != null) {
            // update qualifying product view holder when incremented
            if (itemAction == ItemAction.LIST_INCREMENT) {
                // The row is refreshed before the listener is called, using the same position the
                // holder reported.
                notifyItemChanged(position)
            }
            // Nothing is forwarded if either the stateful coupon or its inner coupon is null.
            coupon?.coupon?.let {
                actionListener.onCouponQualifyingProductAction(
                    it,
                    0.toZeroBasedPosition(),
                    qualifyingProduct,
                    position.toZeroBasedPosition(),
                    itemAction,
                    cartQty,
                    modalityType
                )
            }
        }
    }

    override fun onMaxQuantityReached() {
        // Nothing
    }
}
