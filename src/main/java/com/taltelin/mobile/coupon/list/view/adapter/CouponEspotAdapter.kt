package com.taltelin.mobile.coupon.list.view.adapter

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.extensions.inflate
import com.taltelin.mobile.R
import com.taltelin.mobile.commons.coupon.domains.QualifyingProductsState
import com.taltelin.mobile.commons.coupon.listeners.QualifyingProductActionListener
import com.taltelin.mobile.commons.coupon.vh.CouponViewBinder
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.coupon.analytics.util.toZeroBasedPosition
import com.taltelin.mobile.coupon.common.util.analytics.Position
import com.taltelin.mobile.coupon.common.vh.CouponViewHolder
import com.taltelin.mobile.coupon.common.view.ViewWithBaseCoupon
import com.taltelin.mobile.coupon.list.model.QualifyingProductSupport
import com.taltelin.mobile.coupon.list.view.CouponCardView
import com.taltelin.mobile.coupon.list.view.viewholder.CouponZeroStateViewHolder
import com.taltelin.mobile.coupon.list.view.viewholder.LoadingViewHolder
import com.taltelin.mobile.coupon.list.view.viewholder.NoShopperCardViewHolder
import com.taltelin.mobile.coupon.list.view.viewholder.SearchResultsViewHolder
import com.taltelin.mobile.coupon.list.view.viewholder.UnauthenticatedViewHolder
import com.taltelin.mobile.digitalcoupons.domain.BaseCoupon
import com.taltelin.mobile.digitalcoupons.model.state.CouponList
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.espot.view.adapter.AbstractEspotAdapter
import com.taltelin.mobile.espot.view.viewholder.EspotViewHolder
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.savings.common.view.viewholder.SavingsErrorViewHolder
import com.taltelin.mobile.coupon.common.vh.CouponActionListener as CommonActionListener

/**
 * [RecyclerView.Adapter] that provides all the view holders for the coupon/espot list.
 *
 * @property qualifyingProductSupport Indicates whether the coupon list should show qualifying products.
 * @property isSearchResultsHeaderDisabled Indicates whether we should disable the presence of the search result
 * header.
 * @param isCashBack Indicates whether cashback should be shown, rather than coupons.
 * @param isProductDetailsPage Indicates if the coupons are displayed on the PDP.
 *
 * @param actionListener The [ActionListenerType] that receives actions to process when a coupon action or action
 * related to rendering the list occurs.
 */
@Suppress("LargeClass")
open class CouponEspotAdapter<out ActionListenerType : CouponEspotAdapter.CouponActionListener>(
    actionListener: ActionListenerType,
    var qualifyingProductSupport: QualifyingProductSupport = QualifyingProductSupport.NotSupported,
    private val isSearchResultsHeaderDisabled: Boolean = false,
    private val isCashBack: Boolean = false,
    protected val isProductDetailsPage: Boolean = false,
    private val isHideStoreBasedFeaturesEnabled: Boolean = false
) : AbstractEspotAdapter<ActionListenerType>(actionListener) {

    companion object {
        // view types
        private const val VIEW_TYPE_LOADING: Int = 100
        private const val VIEW_TYPE_COUPON: Int = 101
        private const val VIEW_TYPE_NO_COUPONS: Int = 102
        private const val VIEW_TYPE_NO_SHOPPER_CARD: Int = 103
        private const val VIEW_TYPE_UNAUTHENTICATED: Int = 104
        private const val VIEW_TYPE_SEARCH_HEADER: Int = 105
        private const val VIEW_TYPE_COUPONS_ERROR: Int = 106

        // ids
        private const val ID_LOADING: Long = -1000L
        private const val ID_NO_COUPONS: Long = -1001L
        private const val ID_NO_SHOPPER_CARD: Long = -1002L
        private const val ID_SEARCH_HEADER = -1004L
        private const val ID_UNAUTHENTICATED: Long = -1003L
        private const val ID_COUPONS_ERROR: Long = -1005L

        // item counts
        private const val COUNT_LOADING: Int = 1
        private const val COUNT_SEARCH_HEADER: Int = 1
        private const val COUNT_ZERO_STATE: Int =1;

        // indices
        private const val INDEX_SEARCH_HEADER: Int = 0
    }

    interface CouponActionListener : AbstractEspotAdapter.EspotActionListener, CommonActionListener,
        QualifyingProductActionListener, SavingsErrorViewHolder.SavingsErrorActionListener {
        /**
         * Empty defaults let implementers override only the callbacks they use.
         */
        override fun onCouponQualifyingProductAction(
            coupon: BaseCoupon,
            couponPosition: Position,
            product: CartProduct,
            productPosition: Position,
            action: ItemAction,
            quantity: Int,
            modalityType: ModalityType
        ) {}

        override fun onCouponQualifyingProductClick(
            coupon: BaseCoupon,
            couponPosition: Position,
            product: EnrichedProduct,
            productPosition: Position,
            viewOptionsClicked: Boolean
        ) {}

        override fun onCouponShopAllItemsExpandCollapse(
            coupon: BaseCoupon,
            qualifyingProductsState: QualifyingProductsState,
            position: Position
        ) {}

        /** Load more coupons */
        fun onLoadMoreCoupons(position: Int) {}

        override fun onMaxQuantityReached() {}

        fun onRegisterCardClick(position: Position) {}

        fun onSignInClick(position: Position) {}
    }

    /** The [CouponList] to bind to this adapter. */
    var couponList: CouponList = CouponList.Loading
        set(value) {
            // Any state change rebinds the whole list, since each CouponList variant yields a
            // different row count and view types. No finer notify calls are possible without
            // diffing.
            field = value
            notifyDataSetChanged()
        }

    /** Returns the view type for [CouponList.Content] */
    private fun getContentViewType(
        content: CouponList.Content,
        position: Int
    ): Int {
        // An espot at this position returns 1, not one of the VIEW_TYPE constants.
        // onCreateViewHolder sends any unmatched type to super, so the espot view type must stay
        // outside 100..106.
        return getDisplayEspotMap()[position]?.run {
            // an espot is present at this position
            1
        } ?: run {
            // no espots present at this position
            val newPosition = getNonEspotItemPosition(position)
            when {
                // content is not for search and empty
                content.isEmpty() -> VIEW_TYPE_NO_COUPONS

                // content is for search and the position is the search header position
                content.isForSearch && newPosition == INDEX_SEARCH_HEADER && !isSearchResultsHeaderDisabled ->
                    VIEW_TYPE_SEARCH_HEADER

                else -> {
                    // there's content at this position regardless of it being for search or not
                    val contentPosition = if (content.isForSearch && !isSearchResultsHeaderDisabled) {
                        // the content is for search, so subtract the position of the header
                        newPosition - COUNT_SEARCH_HEADER
                    } else {
                        // this is not for search
                        newPosition
                    }

                    // A position past the end of the coupons yields null here, and the row becomes
                    // a loading row. That is how the extra COUNT_LOADING row added in getItemCount
                    // during isLoadingMore is shown.
                    val coupon = content.coupons.getOrNull(contentPosition)

                    // coupon found at this position, otherwise it's presumed content is loading
                    coupon?.run { VIEW_TYPE_COUPON } ?: VIEW_TYPE_LOADING
                }
            }
        }
    }

    /**
     * Returns the id for a coupon at [position] within [content]
     */
    private fun getContentId(
        content: CouponList.Content,
        position: Int
    ): Long {
        // The espot id is the hashCode of its impressionId widened to Long, while coupon ids are
        // the hashCode of the coupon id. Both land in the Int range, so they can never collide
        // with the negative fixed ids below Int.MIN_VALUE, but an espot and a coupon can still
        // share an id if their hash codes match.
        return getDisplayEspotMap()[position]?.impressionId?.hashCode()?.toLong() ?: run {
            // no espots present at this position
            val newPosition = position - getDisplayEspotMap().sumBefore(position)
            when {
                // is not for search and empty
                content.isEmpty() -> ID_NO_COUPONS
                content.isForSearch && newPosition == INDEX_SEARCH_HEADER && !isSearchResultsHeaderDisabled ->
                    ID_SEARCH_HEADER

                else -> {
                    // there's content at this position regardless of it being for search or not
                    val contentPosition = if (content.isForSearch && !isSearchResultsHeaderDisabled) {
                        // the content is for search, so subtract the position of the header
                        newPosition - COUNT_SEARCH_HEADER
                    } else {
                        // this is not for search
                        newPosition
                    }

                    val coupon = content.coupons.getOrNull(contentPosition)

                    // coupon found at this position, otherwise it's presumed content is loading
                    coupon?.coupon?.id?.hashCode()?.toLong() ?: ID_LOADING
                }
            }
        }
    }

    /**
     * CouponEspotAdapter binds two lists: a [CouponList], and a list of [Espot]. The espot list can determine
     * whether it provides espots to show or not because it has access to the coupon list and its properties.
     */
    override val displayEspots: Boolean
        // Espots are suppressed when the list is empty or filters are applied. The coupon
        // positions then equal adapter positions minus the search header alone.
        get() = !couponList.isEmpty() && !couponList.filtersApplied

    override fun getItemCount(): Int {
        val coupons = couponList
        return when {
            // when it's loading, return 1 which will display the loading view holder
            coupons is CouponList.Loading -> COUNT_LOADING

            // when it's empty, return 1 which will display the zero state view holder
            coupons.isEmpty() -> COUNT_ZERO_STATE

            else -> {
                // start with number of coupons
                var count = coupons.size + getEspotsBefore(coupons.size)

                // if loading more coupons due to infinite scroll, add one for the view holder
                if (coupons.isLoadingMore) {
                    count += COUNT_LOADING
                }

                if (coupons.isForSearch && !isSearchResultsHeaderDisabled) {
                    count += COUNT_SEARCH_HEADER
                }

                count
            }
        }
    }

    @Suppress("ComplexMethod")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            // if this is a espot view holder, try to get an espot at this position from the display list.
            // if one exists, bind it to that espot. if one does not, hide the view.
            // note: we must check for espot viewholder first if we wish to bind two different viewholders
            // to the same espot, since we aren't just checking view type.
            is EspotViewHolder -> {
                // If the espot map no longer has an entry at this position, for example after the
                // map changed but before the list was rebound, the holder hides instead of binding
                // stale data.
                getDisplayEspotMap()[position]?.run {
                    holder.bind(this, position, actionListener)
                } ?: holder.hide()
            }

            else -> {
                // This is the index among non-espot rows. It is used for coupon lookup only, while
                // the zero-based positions passed to the other holders use the raw adapter
                // position.
                val adjustedPosition = position - getDisplayEspotMap().sumBefore(position)
                when (holder) {
                    // bind unauthenticated callback to the view holder
                    is UnauthenticatedViewHolder -> holder.bind(
                        position = position.toZeroBasedPosition(),
                        actionListener = actionListener,
                        isCashBack = isCashBack
                        )

                    is CouponZeroStateViewHolder -> holder.bind( R.string.coupons_no_all_filter_results)

                    // coerce the no loyalty card into a card type. if it's valid, bind it. if not, hide it.
                    is NoShopperCardViewHolder -> {
                        (couponList as? CouponList.NoLoyaltyCard)?.run {
                            holder.bind(
                                position = position.toZeroBasedPosition(),
                                actionListener = actionListener,
                                loyaltyCardProgramName = loyaltyCardProgramName,
                                isCashBack = isCashBack,
                            )
                        } ?: holder.hide()
                    }

                    is LoadingViewHolder -> holder.bind()

                    is SearchResultsViewHolder -> holder.bind()

                    // bind action listener and whether it's an initial load or a refresh
                    is SavingsErrorViewHolder -> holder.bind(
                        actionListener = actionListener,
                        isLoading = couponList.isLoading
                    )

                    is CouponViewHolder<*> -> {
                        val coupons = couponList as? CouponList.Content
                        if (coupons != null) {
                            // if the coupon is at a position without an espot, attempt to bind to the coupon,
                            // and hide it if missing.
                            // remove the search header from the position if it exists
                            val searchHeaderOffset = if (coupons.isForSearch && !isSearchResultsHeaderDisabled) {
                                COUNT_SEARCH_HEADER
                            } else {
                                0
                            }
                            // This is the coupon's index in coupons.coupons, with espots and the
                            // search header both removed. Example: position 5 with two espots
                            // before it and a search header gives 5 - 2 - 1 = 2.
                            val adjustedCouponPosition = adjustedPosition - searchHeaderOffset
                            // The reported view position removes only the search header, not
                            // espots. Analytics positions therefore count espot rows, unlike
                            // adjustedCouponPosition.
                            val adjustedViewPosition = if (coupons.isForSearch && !isSearchResultsHeaderDisabled) {
                                position - COUNT_SEARCH_HEADER
                            } else {
                                position
                            }
                            // the coupon at this position is attempted to be acquired. if it exists, bind
                            // the data to the view. if not, hide the view.
                            coupons.coupons.getOrNull(adjustedCouponPosition)?.run {
                                CouponViewBinder.bind(
                                    view = holder.couponView as ViewWithBaseCoupon,
                                    context = holder.itemView.context,
                                    actionListener = actionListener,
                                    coupon = coupon,
                                    state = state,
                                    position = adjustedViewPosition.toZeroBasedPosition(),
                                    forceLoading = forceLoading,
                                    rootContentDescription = rootContentDescription,
                                    feedbackMessage = feedbackMessage,
                                    feedbackPositive = feedbackPositive,
                                    hideCardList = qualifyingProductSupport is QualifyingProductSupport.NotSupported,
                                    activeModalityType = qualifyingProductSupport.activeModalityType,
                                    qualifyingProductState = qualifyingProductState,
                                    expansionState = expansionState,
                                    legalCode = legalCode,
                                    isHideStoreBasedFeaturesEnabled = isHideStoreBasedFeaturesEnabled
                                )
                            } ?: run {
                                // hide content if no coupon at this position (it might be loading)
                                CouponViewBinder.hide(holder as ViewWithBaseCoupon)
                            }
                        } else {
                            // hide content for any type of issue
                            CouponViewBinder.hide( holder as ViewWithBaseCoupon)
                        }
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over CouponList. Every non-Content state shows a single row with
        // a fixed view type, matching the count of 1 those states get in getItemCount.
        return when (val list = couponList) {
            is CouponList.Unauthenticated -> VIEW_TYPE_UNAUTHENTICATED
            is CouponList.NoLoyaltyCard -> VIEW_TYPE_NO_SHOPPER_CARD
            is CouponList.Loading -> VIEW_TYPE_LOADING
            is CouponList.Content -> getContentViewType(list, position)
            is CouponList.Error -> VIEW_TYPE_COUPONS_ERROR
        }
    }

    /**
     * Fixed negative ids keep single-state rows stable across rebinds, so RecyclerView does not
     * treat a state row as a coupon row when stable ids are used.
     */
    override fun getItemId(position: Int): Long {
        return when (val list = couponList) {
            is CouponList.Unauthenticated -> ID_UNAUTHENTICATED
            is CouponList.NoLoyaltyCard -> ID_NO_SHOPPER_CARD
            is CouponList.Loading -> ID_LOADING
            is CouponList.Content -> getContentId(list, position)
            is CouponList.Error -> ID_COUPONS_ERROR
        }
    }

    protected open fun onCreateUnauthenticatedViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return UnauthenticatedViewHolder(parent.inflate(R.layout.coupon_unauthenticated, false))
    }

    protected open fun onCreateNoShopperCardViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return NoShopperCardViewHolder(parent.inflate(R.layout.coupon_no_shopper_card, false))
    }

    protected open fun onCreateCouponZeroStateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return CouponZeroStateViewHolder(parent.inflate(R.layout.coupon_zero_state, false))
    }

    protected open fun onCreateLoadingViewHoler(parent: ViewGroup): RecyclerView.ViewHolder {
        return LoadingViewHolder(parent.inflate(R.layout.view_holder_loading, false))
    }

    protected open fun onCreateSearchResultsViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return SearchResultsViewHolder(parent.inflate(R.layout.coupon_search_results, false))
    }

    /**
     * applyDimension returns a Float, and toInt truncates it. A result of 10.9px becomes 10.
     */
    private fun Float.dpAsPx(context: Context): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics).toInt()
    }

    protected open fun onCreateCouponViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return CouponViewHolder(
            CouponCardView(parent.context)
                .also {
                    it.setAdapter()
                }.apply {

                    layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // Margins of 8dp horizontal and 4dp vertical are converted to pixels for
                        // the current density. For example, 8dp at density 2.0 gives 16px.
                        setMargins(8f.dpAsPx(context), 4f.dpAsPx(context), 8f.dpAsPx(context), 4f.dpAsPx(context))
                    }

                    // Children are allowed to draw outside the card bounds and padding, presumably
                    // for shadows or elevation.
                    clipChildren = false
                    clipToPadding = false
                }
        )
    }

    protected open fun onCreateCouponErrorViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return SavingsErrorViewHolder(parent.inflate(R.layout.coupon_refresh_error, false))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_UNAUTHENTICATED -> onCreateUnauthenticatedViewHolder(parent)
            VIEW_TYPE_NO_SHOPPER_CARD -> onCreateNoShopperCardViewHolder(parent)
            VIEW_TYPE_NO_COUPONS -> onCreateCouponZeroStateViewHolder(parent)
            VIEW_TYPE_LOADING -> onCreateLoadingViewHoler(parent)
            VIEW_TYPE_COUPON -> onCreateCouponViewHolder(parent)
            VIEW_TYPE_COUPONS_ERROR -> onCreateCouponErrorViewHolder(parent)
            VIEW_TYPE_SEARCH_HEADER -> onCreateSearchResultsViewHolder(parent)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is LoadingViewHolder -> actionListener.onLoadMoreCoupons(holder.layoutPosition)
            else -> { /* do nothing */ }
        }
    }
}
