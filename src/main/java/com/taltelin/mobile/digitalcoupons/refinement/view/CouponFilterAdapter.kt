/*
 * Drives the rows of the coupon filter-and-sort list: position 0 is the sort header, position 1 is
 * the pickup-and-delivery switch unless hideStoreBasedFeatures is set, and every later position
 * maps into visibleCategories after subtracting leadingRows. bind copies the screen state and
 * expands only the matching department. toggle and selectAll then change expansion or checked
 * flags on the shared FilterCategory objects in allCategories and rebuild the visible rows. Sort
 * changes, the switch, checks and expansions go to couponFilterViewModel, while the redeemed
 * filter's listener is handed straight to the header.
 */
package com.taltelin.mobile.digitalcoupons.refinement.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.CouponFilterCategoryItemSelectAllBinding
import com.taltelin.mobile.digitalcoupons.domain.FilterGroup
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.search.view.FilterItemToggleListener
import com.taltelin.mobile.search.view.model.FilterCategory
import com.taltelin.mobile.search.view.model.FilterCategoryCollection

/**
 * The rows of the coupon filter and sort screen: the sort options (with the redeemed coupons
 * filter), the pickup and delivery only switch, then the filter groups, each expandable to its
 * sub groups (ways to shop for the modality group). Choices go to [couponFilterViewModel].
 */
class CouponFilterAdapter(
    private val context: Context,
    private val couponFilterViewModel: CouponFilterAndSortViewModel,
    private val hideStoreBasedFeatures: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    FilterItemToggleListener,
    CouponSortAdapter.CouponSortOptionChangeListener {

    private var selectedSortOption = 0
    /**
     * allCategories holds every category, hidden children included, and its entries are mutated in
     * place for expansion, visibility and checked state; visibleCategories holds the shown rows
     * and is rebuilt from it by refreshVisibleCategories.
     */
    private var allCategories = FilterCategoryCollection()
    private val visibleCategories = FilterCategoryCollection()
    /**
     * Kept in step with the switch so that a rebound switch row shows the last choice.
     */
    private var clicklistFilterOption = false
    private var shouldShowRedeemedCouponsFilter = false
    private var redeemedCouponsListener: CompoundButton.OnCheckedChangeListener? = null
    private var isRedeemedCouponsFilterChecked = false
    private var isRedeemedCouponsToggleEnabled = false
    private var redeemedCouponsCount = 0

    /** The rows before the filter groups: the sort header, and the switch unless hidden. */
    private val leadingRows: Int
        get() = if (hideStoreBasedFeatures) 1 else 2

    /**
     * Only the header row shows the count, so only that row is rebound.
     */
    fun setRedeemedCouponsCount(count: Int) {
        redeemedCouponsCount = count
        notifyItemChanged(HEADER_POSITION)
    }

    /**
     * Copies the screen state, expands just the departments whose id equals
     * currentExpandedCategoryId, and collapses the rest with their children hidden, before
     * rebuilding the visible rows.
     */
    fun bind(
        currentSelectedSortOption: Int,
        filterCategoryCollection: FilterCategoryCollection,
        currentExpandedCategoryId: String,
        selectedClicklistFilterOption: Boolean,
        shouldShowRedeemedCouponsFilter: Boolean,
        currentExpandedRedeemedCouponsFilter: CompoundButton.OnCheckedChangeListener,
        isSelectedRedeemedCouponsFilterOption: Boolean,
        isRedeemedCouponsBootstrapToggleEnabled: Boolean
    ) {
        selectedSortOption = currentSelectedSortOption
        allCategories = filterCategoryCollection
        clicklistFilterOption = selectedClicklistFilterOption
        this.shouldShowRedeemedCouponsFilter = shouldShowRedeemedCouponsFilter
        redeemedCouponsListener = currentExpandedRedeemedCouponsFilter
        isRedeemedCouponsFilterChecked = isSelectedRedeemedCouponsFilterOption
        isRedeemedCouponsToggleEnabled = isRedeemedCouponsBootstrapToggleEnabled
        allCategories.filterCategories.filter { it.isDepartment() }.forEach { department ->
            setExpanded(department, department.id == currentExpandedCategoryId)
        }
        refreshVisibleCategories()
    }

    /**
     * The visible list can grow, shrink or reorder as departments open and close, so the whole
     * list is invalidated rather than single rows.
     */
    private fun refreshVisibleCategories() {
        visibleCategories.addVisibleItems(
            allCategories,
            context.getString(R.string.coupon9_filter_select_all),
            context.getString(R.string.coupon9_filter_clear_all)
        )
        notifyDataSetChanged()
    }

    private fun childrenOf(department: FilterCategory): List<FilterCategory> =
        allCategories.filterCategories.filter { it.categoryParentId == department.id && !it.isDepartment() }

    private fun setExpanded(department: FilterCategory, expanded: Boolean) {
        department.expanded = expanded
        childrenOf(department).forEach { it.isVisible = expanded }
    }

    /**
     * Adapter positions are offset by the leading rows: with the switch shown, position 2 is
     * visible item 0, and with it hidden, position 1 is.
     */
    private fun categoryAt(position: Int): FilterCategory? = visibleCategories.getItem(position - leadingRows)

    override fun getItemCount(): Int = leadingRows + visibleCategories.size()

    /**
     * Only position 1 can be the switch row, and only when leadingRows is 2. Modality rows are
     * recognised by an id equal to a ModalityType name inside the modality group; any other id, or
     * a position without a category, gets the plain child row.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == HEADER_POSITION) return VIEW_TYPE_HEADER
        if (position < leadingRows) return VIEW_TYPE_TOGGLE
        val category = categoryAt(position) ?: return VIEW_TYPE_CHILD
        return when {
            category.isDepartment() -> VIEW_TYPE_PARENT
            category.isSelectAll() -> VIEW_TYPE_SELECT_ALL
            category.categoryParentId == FilterGroup.MODALITY_FILTER_GROUP_ID -> when (category.id) {
                ModalityType.IN_STORE.name -> VIEW_TYPE_IN_STORE
                ModalityType.PICKUP.name -> VIEW_TYPE_PICKUP
                ModalityType.DELIVERY.name -> VIEW_TYPE_DELIVERY
                ModalityType.SHIP.name -> VIEW_TYPE_SHIP
                else -> VIEW_TYPE_CHILD
            }
            else -> VIEW_TYPE_CHILD
        }
    }

    /**
     * The ship row uses its own disabled layout, and the select-all row gets a callback that runs
     * selectAll for the group id it reports.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        fun inflate(layout: Int) = inflater.inflate(layout, parent, false)
        return when (viewType) {
            VIEW_TYPE_HEADER -> CouponFilterHeaderViewHolder(inflate(R.layout.coupon_filter_category_item_header))
            VIEW_TYPE_TOGGLE -> ToggleViewHolder(inflate(R.layout.coupon_toggle_row))
            VIEW_TYPE_PARENT -> CouponFilterParentRowViewHolder(inflate(R.layout.coupon_filter_category_item_parent_level), this)
            VIEW_TYPE_SELECT_ALL -> CouponFilterSelectAllRowViewHolder(
                CouponFilterCategoryItemSelectAllBinding.inflate(inflater, parent, false)
            ) { toState, forGroup -> selectAll(toState, forGroup) }
            VIEW_TYPE_IN_STORE -> ModalityViewHolder.InStoreModalityViewHolder(inflate(R.layout.coupon_filter_ways_to_shop_item))
            VIEW_TYPE_PICKUP -> ModalityViewHolder.PickupModalityViewHolder(inflate(R.layout.coupon_filter_ways_to_shop_item))
            VIEW_TYPE_DELIVERY -> ModalityViewHolder.DeliveryModalityViewHolder(inflate(R.layout.coupon_filter_ways_to_shop_item))
            VIEW_TYPE_SHIP -> ModalityViewHolder.ShipModalityViewHolder(inflate(R.layout.coupon_filter_ways_to_shop_item_disabled))
            else -> CouponFilterChildRowViewHolder(inflate(R.layout.coupon_filter_category_item_child_level), this)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder takes its category from categoryAt; the select-all row also receives the
        // children of the department found through groupOf.
        when (holder) {
            is CouponFilterHeaderViewHolder -> holder.bind(
                selectedSortOption,
                this,
                shouldShowRedeemedCouponsFilter,
                redeemedCouponsCount,
                redeemedCouponsListener,
                isRedeemedCouponsFilterChecked,
                isRedeemedCouponsToggleEnabled
            )
            is ToggleViewHolder -> holder.toggleSwitch.run {
                // Removing the listener first stops the programmatic isChecked below, which runs
                // on every rebind, from reporting a toggle to the view model.
                setOnCheckedChangeListener(null)
                text = context.getString(R.string.coupon9_filter_pickup_and_delivery_only)
                isChecked = clicklistFilterOption
                setOnCheckedChangeListener { _, isChecked ->
                    clicklistFilterOption = isChecked
                    couponFilterViewModel.onClickListFilterToggle(isChecked)
                }
            }
            is CouponFilterParentRowViewHolder -> categoryAt(position)?.let { holder.setData(it) }
            is CouponFilterSelectAllRowViewHolder -> categoryAt(position)?.let { selectAll ->
                holder.setData(selectAll, FilterCategoryCollection(childrenOf(selectAll.groupOf()).toMutableList()))
            }
            is ModalityViewHolder -> categoryAt(position)?.let { category ->
                holder.bind(category) { isChecked -> select(category, isChecked) }
            }
            is CouponFilterChildRowViewHolder -> categoryAt(position)?.let { holder.setData(it) }
        }
    }

    /** The department a "select all" row belongs to. */
    private fun FilterCategory.groupOf(): FilterCategory =
        allCategories.filterCategories.firstOrNull { it.isDepartment() && it.id == categoryParentId } ?: this

    /**
     * Marks the category in place and reports it to the view model; no adapter notification
     * happens here, and selectAll refreshes the rows afterwards.
     */
    private fun select(category: FilterCategory, isChecked: Boolean) {
        category.isChecked = isChecked
        couponFilterViewModel.onSelect(category, isChecked)
    }

    /**
     * Only children whose state differs are changed, so the view model gets one onSelect per real
     * change: in a group of three options with one checked, select all makes two calls.
     */
    private fun selectAll(toState: Boolean, forGroup: String) {
        allCategories.filterCategories
            .filter { it.categoryParentId == forGroup && !it.isDepartment() && !it.isSelectAll() && it.isChecked != toState }
            .forEach { select(it, toState) }
        refreshVisibleCategories()
    }

    /**
     * filterName is used as an adapter position and converted to a category by categoryAt.
     */
    override fun check(filterName: Int, checked: Boolean) {
        categoryAt(filterName)?.let { select(it, checked) }
    }

    /**
     * toggleId is an adapter position. Tapping a department collapses every other department and
     * flips this one: with A open, tapping B closes A and opens B, and tapping B again leaves all
     * closed. The view model gets the department id and the new state.
     */
    override fun toggle(toggleId: Int) {
        val department = categoryAt(toggleId) ?: return
        val expand = !department.expanded
        allCategories.filterCategories.filter { it.isDepartment() && it != department }.forEach { setExpanded(it, false) }
        setExpanded(department, expand)
        couponFilterViewModel.onExpand(department.id.orEmpty(), expand)
        refreshVisibleCategories()
    }

    /**
     * Stored so the header shows this choice the next time it is bound; no row is notified here.
     */
    override fun onSortOptionChanged(selectedPosition: Int) {
        selectedSortOption = selectedPosition
        couponFilterViewModel.onCouponSortItemClick(selectedPosition)
    }

    private companion object {
        /**
         * HEADER_POSITION is an adapter position and VIEW_TYPE_HEADER is a view type; both are 0,
         * but they are compared against different things.
         */
        const val HEADER_POSITION = 0
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_TOGGLE = 1
        const val VIEW_TYPE_PARENT = 2
        const val VIEW_TYPE_SELECT_ALL = 3
        const val VIEW_TYPE_CHILD = 4
        const val VIEW_TYPE_IN_STORE = 5
        const val VIEW_TYPE_PICKUP = 6
        const val VIEW_TYPE_DELIVERY = 7
        const val VIEW_TYPE_SHIP = 8
    }
}
