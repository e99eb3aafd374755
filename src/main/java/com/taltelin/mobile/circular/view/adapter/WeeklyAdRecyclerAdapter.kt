/*
 * Drives a RecyclerView grid that shows one weekly ad as six fixed sections followed by one
 * section per category. The fixed sections are the pager with its info row, zero state, espot,
 * loading, spacer and search results; the categories come from mappedItems. Callers push data
 * through setItems and flip isLoading, searchOpen, isAuthenticated and currentWeeklyAd, and each
 * setter picks the notify call to issue. The SectionedRecyclerViewAdapter base then reads
 * getSectionCount, getItemCount(section) and the view-type and id methods to lay out rows. A
 * category's index is always its section number minus HEADER_SECTION_COUNT, and item clicks and
 * qualifying-product carousel events are forwarded to WeeklyAdItemActionListener.
 */
package com.taltelin.mobile.circular.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.circular.model.ExpandedSectionInformation
import com.taltelin.mobile.circular.model.WeeklyAdAdapterSection
import com.taltelin.mobile.circular.view.adapter.holder.WeeklyAdEspotViewHolder
import com.taltelin.mobile.circular.view.adapter.holder.WeeklyAdItemViewHolder
import com.taltelin.mobile.circular.view.adapter.holder.WeeklyAdLoadingViewHolder
import com.taltelin.mobile.circular.view.adapter.holder.WeeklyAdPagerInfoViewHolder
import com.taltelin.mobile.circular.view.adapter.holder.WeeklyAdPagerViewHolder
import com.taltelin.mobile.circular.view.adapter.holder.WeeklyAdSearchResultsViewHolder
import com.taltelin.mobile.circular.view.adapter.holder.WeeklyAdSectionHeaderViewHolder
import com.taltelin.mobile.circular.view.adapter.holder.WeeklyAdSpaceViewHolder
import com.taltelin.mobile.circular.view.adapter.holder.WeeklyAdZeroStateViewHolder
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.components.carousel.ProductCarouselAdapter
import com.taltelin.mobile.components.recyclerview.SectionedRecyclerViewAdapter
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.weeklyads.entity.WeeklyAd
import com.taltelin.mobile.weeklyads.entity.WeeklyAdItem

import kotlin.math.abs
import kotlin.properties.Delegates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements WeeklyAdItemHandler and the carousel action listener itself, so item holders and
 * product carousels call back into it and it relays to listener. The constructor isAuthenticated
 * only seeds the observable property below.
 */
public class WeeklyAdRecyclerAdapter(
    private val lafSelectors: LAFSelectors,
    private val carouselAdapter: WeeklyAdCircularsAdapter,
    private val listener: WeeklyAdItemActionListener,
    private val isCartEnabled: Boolean,
    isAuthenticated: Boolean,
    private val isShipSelected: Boolean,
    private val scope: CoroutineScope,
    private val spanCount: Int,
    private val toggles: Toggles,
) :
    SectionedRecyclerViewAdapter<RecyclerView.ViewHolder>(),
    WeeklyAdItemViewHolder.WeeklyAdItemHandler,
    ProductCarouselAdapter.ProductCarouselActionListener<CartProduct> {
    /**
     * Sections 0 to 5 are the fixed rows, and categories start at HEADER_SECTION_COUNT.
     * PAGER_INFO_INDEX and ZERO_STATE_SECTION_INDEX share the value 1: the first is used as an
     * adapter position, the second as a section index.
     */
    companion object {
        private const val ITEM_SPAN_COUNT = 1
        /**
         * getItemCount(section) returns this for sections that keep their header but have no
         * items, and HIDE_SECTION_COUNT (-1) for sections switched off.
         */
        private const val SHOW_HEADER_ONLY_COUNT = 0
        private const val INDEX_FIRST = 0
        private const val HEADER_SECTION_COUNT = 6
        private const val HIDE_SECTION_COUNT = -1
        private const val PAGER_INFO_ITEM_COUNT = 1
        /**
         * Number of item rows under the espot header; they use the same view type as the header.
         */
        private const val ESPOT_SECTION_COUNT = 3
        private const val PAGER_SECTION_INDEX = 0
        private const val PAGER_INFO_INDEX = 1
        private const val ESPOT_SECTION_INDEX = 2
        private const val LOADING_SECTION_INDEX = 3
        private const val ZERO_STATE_SECTION_INDEX = 1
        private const val SPACE_SECTION_INDEX = 4
        private const val SEARCH_RESULTS_SECTION_INDEX = 5

        /**
         * View-type ids must differ from each other and from the base's VIEW_TYPE_HEADER and
         * VIEW_TYPE_ITEM, because onCreateViewHolder dispatches on them alone.
         */
        private const val VIEW_TYPE_PAGER = 1
        private const val VIEW_TYPE_PAGER_INFO = 2
        private const val VIEW_TYPE_ESPOT = 7
        private const val VIEW_TYPE_LOADING = 4
        private const val VIEW_TYPE_ZERO_STATE = 3
        private const val VIEW_TYPE_SPACE = 5
        private const val VIEW_TYPE_SEARCH_RESULTS = 6

        // Static section IDs sit below zero so they can't collide with item IDs
        private const val STATIC_SECTION_ID_MODIFIER = -1000L

        /**
         * Default for collapsibleSectionsEnabled; while false, category titles get no click
         * listener, so nothing is ever added to collapsedCategoryIds.
         */
        private const val COLLAPSIBLE_SECTIONS_ENABLED = false
        /**
         * First adapter position after the pager header; setItems starts its removal range here.
         */
        public const val WEEKlY_AD_START_INDEX = 1
        public const val SPAN_COUNT_TABLET = 2
        public const val SPAN_COUNT_PHONE = 1
    }

    /**
     * Category sections in display order; the element at index i is adapter section i +
     * HEADER_SECTION_COUNT.
     */
    private var mappedItems: List<WeeklyAdAdapterSection> = emptyList()
    /**
     * Category ids whose items are hidden; getItemCount, getSumBefore and the header click handler
     * all read it, so they must stay in step.
     */
    private var collapsedCategoryIds = mutableSetOf<Long>()
    /**
     * True when setItems got a non-null list in which every section is empty, including an empty
     * list.
     */
    private var noResults = false

    /**
     * Set only by the delayed coroutine in the isLoading setter. While true, categories drop out
     * of getSectionCount and the loading section shows.
     */
    private var showLoading = false
    private var showErrorState = false
    private var isFilteredByTerm = false

    public var collapsibleSectionsEnabled: Boolean = COLLAPSIBLE_SECTIONS_ENABLED
    public var viewQualifyingProductsEnabled: Boolean = false
    /**
     * Last page shown by the pager carousel; updated by the page listener and by
     * scrollCarouselToIndex, and restored on every pager header bind.
     */
    private var carouselPosition: Int = INDEX_FIRST
    /**
     * Category item whose qualifying-products carousel is active; carousel callbacks are dropped
     * while it is null.
     */
    override var weeklyAdItemForProductCarouselScope: WeeklyAdItem? = null

    /**
     * Swapping the ad rebinds the info row under the pager header and marks the next setItems as
     * belonging to a new ad.
     */
    public var currentWeeklyAd: WeeklyAd? = null
        set(value) {
            field = value
            // Position 1 is the pager info row while the pager header sits at position 0 with its
            // single item.
            notifyItemChanged(PAGER_INFO_INDEX)
            isNewWeeklyAd = true
        }

    /**
     * Each change rebinds both the previously expanded row and the newly expanded one, so the old
     * row collapses and the new one expands; null on either side is skipped.
     */
    override var currentlyExpandedQualifyingProductsInfo: ExpandedSectionInformation?
            by Delegates.observable<ExpandedSectionInformation?>(null) { _, old, new ->
                old?.let { notifyItemChanged(it.expandedAbsolutePosition) }
                new?.let { notifyItemChanged(it.expandedAbsolutePosition) }
            }

    private var isNewWeeklyAd = true

    /**
     * Returns spanCount for headers and every fixed-section type, and 1 for category items. With
     * SPAN_COUNT_TABLET (2), items pair up two per row while headers fill the row.
     */
    val spanSizeLookup: GridLayoutManager.SpanSizeLookup =
        object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val showFullWidth = when (getItemViewType(position)) {
                    VIEW_TYPE_PAGER,
                    VIEW_TYPE_PAGER_INFO,
                    VIEW_TYPE_LOADING,
                    VIEW_TYPE_ZERO_STATE,
                    VIEW_TYPE_ESPOT,
                    VIEW_TYPE_SPACE,
                    VIEW_TYPE_SEARCH_RESULTS,
                    // Section header
                    SectionedRecyclerViewAdapter.VIEW_TYPE_HEADER -> true
                    else -> false
                }
                return if (showFullWidth) {
                    spanCount
                } else {
                    ITEM_SPAN_COUNT
                }
            }
        }

    init {
        // Stable ids must be set before any observer registers, which the init block guarantees.
        // getItemId below supplies the ids.
        setHasStableIds(true)
        // Keeps fixed sections whose item count is SHOW_HEADER_ONLY_COUNT visible as a header row.
        shouldShowHeadersForEmptySections(true)
    }

    /**
     * The initializer does not run the setter, so no delayed loading display is scheduled at
     * construction.
     */
    public var isLoading = true
        set(value) {
            field = value
            if (value) {
                // Delaying the loading display so loading is only shown when something is actually
                // slow instead of on every page load.
                scope.launch {
                    // Waits 100 ms, then checks isLoading again. If setItems or a false assignment
                    // cleared it meanwhile, the loading section never appears.
                    delay(100)
                    if (isLoading) {
                        showLoading = true
                        notifyDataSetChanged()
                    }
                }
            } else {
                // No notify here; setItems clears loading and then issues its own notify, which
                // redraws without the loading section.
                showLoading = false
            }
        }

    public var isAuthenticated: Boolean = isAuthenticated
        set(newValue) {
            // Only a real change rebinds, because bound item holders receive isAuthenticated in
            // onBindViewHolder.
            if (field != newValue) {
                field = newValue
                notifyDataSetChanged()
            }
        }

    /**
     * Opening search hides the pager and espot items and category headers, and enables the spacer,
     * zero-state and search-results sections per getItemCount.
     */
    public var searchOpen: Boolean = false
        set(value) {
            field = value
            if (value) {
                // Collapses any expanded qualifying-products row first, via the observable's
                // notify.
                currentlyExpandedQualifyingProductsInfo = null
            }
            notifyDataSetChanged()
        }

    /**
     * Tells the analytics consumer which page the adapter is showing: search while searchOpen,
     * details otherwise.
     */
    override fun getAnalyticsPageName(): AnalyticsPageName {
        return if (searchOpen) {
            AnalyticsPageName.Search.WeeklyAdSearch
        } else {
            AnalyticsPageName.WeeklyAd.WeeklyAdsDetails
        }
    }

    /**
     * Returns the adapter position of a category's header, or null when the id is not in
     * mappedItems. For example, a category at index 2 maps to section 8.
     */
    public fun getAdapterHeaderPositionOf(categoryId: Long): Int? {
        val itemIndex: Int? = mappedItems
            .indexOfFirst { it.categoryId == categoryId }
            .takeIf { it != -1 }
        return itemIndex?.let { getSectionHeaderPosition(it + HEADER_SECTION_COUNT) }
    }

    /**
     * Only records the page unless notifyCarouselUpdate is true; otherwise the new index applies
     * at the next pager bind.
     */
    public fun scrollCarouselToIndex(index: Int = INDEX_FIRST, notifyCarouselUpdate: Boolean = false) {
        carouselPosition = index
        if (notifyCarouselUpdate) {
            // Resets the carousel adapter, then rebinds position 0 (the pager header), which
            // applies carouselPosition to currentItem.
            carouselAdapter.resetPosition()
            notifyItemChanged(PAGER_SECTION_INDEX)
        }
    }

    /**
     * Replaces the category data and decides how to notify. A null list means an error state; an
     * empty list means no results.
     */
    public fun setItems(
        items: List<WeeklyAdAdapterSection>?,
        notify: Boolean = true,
        finishLoading: Boolean = true,
        isFilteredByTerm: Boolean = false,
    ) {
        // Must be read before mappedItems changes, because itemCount is derived from the current
        // sections.
        val prevSize = itemCount
        mappedItems = items ?: emptyList()
        // Positions change with new data, so any expanded qualifying-products row is cleared.
        currentlyExpandedQualifyingProductsInfo = null
        // Pass false to keep the loading state, for example when more data is still coming.
        if (finishLoading) {
            isLoading = false
        }
        if (notify) {
            // The new-ad path runs once per currentWeeklyAd assignment, because isNewWeeklyAd is
            // cleared right after.
            if (isNewWeeklyAd) {
                // For a new ad that has fewer rows the size difference is reported as removed,
                // starting after the pager; otherwise the whole list is refreshed.
                if (itemCount < prevSize) {
                    // Example: 40 rows before and 25 after reports 15 rows removed starting at
                    // position 1.
                    notifyItemRangeRemoved(WEEKlY_AD_START_INDEX, abs(itemCount - prevSize))
                } else {
                    notifyDataSetChanged()
                }
                isNewWeeklyAd = false
            } else {
                notifyDataSetChanged()
            }
        }
        // These flags are assigned after the notify calls, so only rows bound after this method
        // returns see them.
        this.isFilteredByTerm = isFilteredByTerm
        showErrorState = items == null
        // all() is true on an empty list, so setItems(emptyList()) counts as no results, while
        // null sets showErrorState instead.
        noResults =
            items != null && items.all { it.items.isEmpty() }
    }

    /**
     * Counts items in the category sections before index, skipping collapsed ones; index 0 or less
     * gives 0. With sizes [3, 0, 5] and nothing collapsed, index 2 gives 3.
     */
    private fun getSumBefore(sections: List<WeeklyAdAdapterSection>, index: Int): Int {
        return if (index > 0) {
            sections.foldIndexed(0) { idx, acc, data ->
                if (idx < index) {
                    val (categoryId, _, items) = data
                    val collapsed = collapsedCategoryIds.contains(categoryId)
                    acc + (if (collapsed) 0 else items.size)
                } else {
                    // Non-local return: stops folding at the first section at or past index and
                    // returns the running sum.
                    return acc
                }
            }
        } else {
            0
        }
    }

    /**
     * Six fixed sections always, plus one per category except while the loading display is on.
     */
    override fun getSectionCount(): Int {
        val loadingOffset = if (showLoading) {
            0
        } else {
            mappedItems.size
        }
        val offset = HEADER_SECTION_COUNT
        return loadingOffset + offset
    }

    /**
     * Maps each section to its row count. Fixed sections switch between HIDE_SECTION_COUNT,
     * SHOW_HEADER_ONLY_COUNT and a fixed count based on searchOpen, showLoading, noResults and
     * isFilteredByTerm.
     */
    override fun getItemCount(section: Int): Int {
        return when (section) {
            // Pager
            PAGER_SECTION_INDEX -> if (searchOpen) HIDE_SECTION_COUNT else PAGER_INFO_ITEM_COUNT
            // Espot
            ESPOT_SECTION_INDEX -> if (showLoading || searchOpen) SHOW_HEADER_ONLY_COUNT else ESPOT_SECTION_COUNT
            // Loading
            LOADING_SECTION_INDEX -> if (showLoading) SHOW_HEADER_ONLY_COUNT else HIDE_SECTION_COUNT
            // Zero State
            ZERO_STATE_SECTION_INDEX -> {
                // Zero state appears only in search, with no results and no pending loading
                // display.
                if (searchOpen && noResults && !showLoading) SHOW_HEADER_ONLY_COUNT else HIDE_SECTION_COUNT
            }
            // Space
            SPACE_SECTION_INDEX -> {
                if (searchOpen) SHOW_HEADER_ONLY_COUNT else HIDE_SECTION_COUNT
            }
            // Search Results
            SEARCH_RESULTS_SECTION_INDEX -> {
                // Search results header appears only when a term filter produced results and
                // loading is not shown.
                if (searchOpen && isFilteredByTerm && !noResults && !showLoading) {
                    SHOW_HEADER_ONLY_COUNT
                } else {
                    HIDE_SECTION_COUNT
                }
            }
            else -> {
                // Category sections: collapsed gives header only, empty gives hidden, otherwise
                // one row per item. An index past mappedItems is hidden.
                val mappedSection = section - HEADER_SECTION_COUNT
                val data = mappedItems.getOrNull(mappedSection)
                data?.let { (categoryId, _, items) ->
                    val collapsed = collapsedCategoryIds.contains(categoryId)
                    if (collapsed) {
                        SHOW_HEADER_ONLY_COUNT
                    } else if (items.isEmpty()) {
                        HIDE_SECTION_COUNT
                    } else {
                        items.size
                    }
                } ?: HIDE_SECTION_COUNT
            }
        }
    }

    /**
     * @param section index of the current section within the adapter.
     */
    override fun getHeaderViewType(section: Int): Int {
        // Categories fall through to the base header type, which onCreateViewHolder turns into
        // WeeklyAdSectionHeaderViewHolder.
        return when (section) {
            PAGER_SECTION_INDEX -> VIEW_TYPE_PAGER
            LOADING_SECTION_INDEX -> VIEW_TYPE_LOADING
            ZERO_STATE_SECTION_INDEX -> VIEW_TYPE_ZERO_STATE
            ESPOT_SECTION_INDEX -> VIEW_TYPE_ESPOT
            SPACE_SECTION_INDEX -> VIEW_TYPE_SPACE
            SEARCH_RESULTS_SECTION_INDEX -> VIEW_TYPE_SEARCH_RESULTS
            else -> super.getHeaderViewType(section)
        }
    }

    /**
     * @param section index of the current section within the adapter.
     * @param relativePosition index of the item within the current section.
     */
    override fun getItemViewType(section: Int, relativePosition: Int, absolutePosition: Int): Int {
        // The pager's single item is the info row, and the espot items reuse the espot header
        // type.
        return when (section) {
            PAGER_SECTION_INDEX -> VIEW_TYPE_PAGER_INFO
            ESPOT_SECTION_INDEX -> VIEW_TYPE_ESPOT
            else -> super.getItemViewType(section, relativePosition, absolutePosition)
        }
    }

    /**
     * Provides a stable ID for each position. The static sections get fixed IDs just above
     * [STATIC_SECTION_ID_MODIFIER]; category sections use the category id for the header and the
     * circular item id for their items.
     */
    override fun getItemId(section: Int, relativePosition: Int, absolutePosition: Int): Long {
        // Fixed ids start at STATIC_SECTION_ID_MODIFIER (-1000). The pager gives -999 and -998,
        // section 1 gives -997, loading -996, spacer -995 and search results -994. Espot row 2
        // gives -1000 + 8 + 2 = -990. Anything else yields -1.
        return when (section) {
            PAGER_SECTION_INDEX -> {
                when (relativePosition) {
                    0 -> STATIC_SECTION_ID_MODIFIER + 1
                    1 -> STATIC_SECTION_ID_MODIFIER + 2
                    else -> -1L
                }
            }
            PAGER_INFO_INDEX -> STATIC_SECTION_ID_MODIFIER + 3
            SPACE_SECTION_INDEX -> STATIC_SECTION_ID_MODIFIER + 5
            LOADING_SECTION_INDEX -> STATIC_SECTION_ID_MODIFIER + 4
            ESPOT_SECTION_INDEX -> STATIC_SECTION_ID_MODIFIER + 8 + relativePosition
            SEARCH_RESULTS_SECTION_INDEX -> STATIC_SECTION_ID_MODIFIER + 6
            else -> {
                mappedItems.getOrNull(section - HEADER_SECTION_COUNT)?.let {
                    // Relative position 0 takes the category id; any other position takes the item
                    // at relativePosition - 1. A missing item falls through to -1.
                    it.categoryId.takeIf { relativePosition == 0 }
                        ?: it.items.getOrNull(relativePosition - 1)?.weeklyAdItem?.circularItemId
                } ?: -1L
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Creates one holder class per view type; any type not listed throws
        // IllegalStateException.
        return when (viewType) {
            VIEW_TYPE_PAGER -> WeeklyAdPagerViewHolder(
                layoutInflater.inflate(
                    R.layout.item_weekly_ad_pager,
                    parent,
                    false,
                ),
            )
            VIEW_TYPE_PAGER_INFO -> WeeklyAdPagerInfoViewHolder(
                layoutInflater.inflate(
                    R.layout.item_weekly_ad_pager_info,
                    parent,
                    false,
                ),
            )
            // Item
            SectionedRecyclerViewAdapter.VIEW_TYPE_ITEM -> WeeklyAdItemViewHolder(
                layoutInflater.inflate(
                    R.layout.item_weekly_ad_item,
                    parent,
                    false,
                ),
            )
            VIEW_TYPE_ZERO_STATE -> WeeklyAdZeroStateViewHolder(
                layoutInflater.inflate(
                    R.layout.weekly_ad_search_zero_state,
                    parent,
                    false,
                ),
            )
            VIEW_TYPE_LOADING -> WeeklyAdLoadingViewHolder(
                layoutInflater.inflate(
                    R.layout.view_holder_loading,
                    parent,
                    false,
                ),
            )
            VIEW_TYPE_SPACE -> WeeklyAdSpaceViewHolder(
                layoutInflater.inflate(
                    R.layout.weekly_ad_spacer,
                    parent,
                    false,
                ),
            )
            VIEW_TYPE_ESPOT -> WeeklyAdEspotViewHolder(
                layoutInflater.inflate(
                    R.layout.espot_fragment_container,
                    parent,
                    false,
                ),
            )
            VIEW_TYPE_SEARCH_RESULTS -> WeeklyAdSearchResultsViewHolder(
                layoutInflater.inflate(
                    R.layout.weekly_ad_search_results,
                    parent,
                    false,
                ),
            )
            // Section header
            SectionedRecyclerViewAdapter.VIEW_TYPE_HEADER -> WeeklyAdSectionHeaderViewHolder(
                layoutInflater.inflate(
                    R.layout.item_weekly_ad_section_header,
                    parent,
                    false,
                ),
            )
            else -> throw IllegalStateException("Unsupported view type: $viewType")
        }
    }

    /**
     * Binds header rows; the zero-state, spacer and espot headers need no binding here.
     */
    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?, section: Int) {
        when {
            holder is WeeklyAdPagerViewHolder -> {
                // The page listener is registered only while the carousel has no adapter. It
                // writes each page change into carouselPosition so later binds restore it.
                if (holder.carouselView.adapter == null) {
                    holder.carouselView.addOnPageChangeListener(
                        carouselAdapter.PageChangeListener {
                            carouselPosition = it
                        },
                    )
                }
                holder.bind(carouselAdapter)
                // Set after bind so the carousel returns to the stored page instead of resetting.
                holder.carouselView.currentItem = carouselPosition
            }
            holder is WeeklyAdLoadingViewHolder -> holder.bind()

            holder is WeeklyAdSearchResultsViewHolder -> {
                holder.bind()
            }
            holder is WeeklyAdSectionHeaderViewHolder -> {
                // Category headers are hidden while searching instead of dropped from the section
                // count.
                if (searchOpen) {
                    holder.hide()
                } else {
                    val mappedSection = section - HEADER_SECTION_COUNT
                    mappedItems.getOrNull(mappedSection)?.let { categorySection ->
                        val (categoryId, _, items) = categorySection
                        // Empty categories are left unbound; getItemCount already hides them.
                        if (items.isNotEmpty()) {
                            holder.bind(categorySection)
                            if (collapsibleSectionsEnabled) {
                                holder.titleView.setOnClickListener {
                                    // Items start right after the header. Expanding inserts
                                    // items.size rows there, and collapsing removes the same
                                    // count, matching what getItemCount now reports.
                                    val sectionItemStartPostion = getSectionHeaderPosition(section) + 1
                                    if (collapsedCategoryIds.contains(categoryId)) {
                                        collapsedCategoryIds.remove(categoryId)
                                        notifyItemRangeInserted(sectionItemStartPostion, items.size)
                                    } else {
                                        collapsedCategoryIds.add(categoryId)
                                        notifyItemRangeRemoved(sectionItemStartPostion, items.size)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * @param section index of the current section within the adapter.
     * @param relativePosition index of the current item within the section.
     * @param absolutePosition index of the current item within the adapter.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder?,
        section: Int,
        relativePosition: Int,
        absolutePosition: Int,
    ) {
        // Binds item rows. Only the pager info row and category items need data; espot rows are
        // bound on attach.
        when {
            holder is WeeklyAdPagerInfoViewHolder -> {
                // Nothing is bound until currentWeeklyAd is set; its setter rebinds this row
                // later.
                currentWeeklyAd?.let { holder.bind(it) }
            }
            holder is WeeklyAdItemViewHolder -> {
                val mappedSection = section - HEADER_SECTION_COUNT
                // The running offset gives each item a 1-based position across all categories.
                // With 3 items before, the first item of this section gets 3 + 0 + 1 = 4.
                val sectionItemOffset = getSumBefore(mappedItems, mappedSection)
                mappedItems.getOrNull(mappedSection)?.items?.getOrNull(relativePosition)?.let {
                    val (weeklyAdItem, listPosition) = it
                    val offset = relativePosition + 1
                    holder.bind(
                        lafSelectors,
                        weeklyAdItem,
                        absolutePosition,
                        sectionItemOffset + offset,
                        section,
                        listPosition,
                        this,
                        listener,
                        viewQualifyingProductsEnabled,
                        isCartEnabled,
                        isAuthenticated,
                        isShipSelected,
                        this,
                    )
                }
            }
        }
    }

    public override fun onProductClick(
        position: Int,
        product: CartProduct,
        fromWaysToBuy: Boolean,
    ) {
        // Relays a qualifying-product click with the item that owns the carousel; ignored when no
        // item is in scope.
        weeklyAdItemForProductCarouselScope?.let { weeklyAdItem ->
            listener.onWeeklyAdItemQualifyingProductClicked(
                position = position,
                cartProduct = product,
                weeklyAdItem = weeklyAdItem,
                fromWaysToBuy = fromWaysToBuy,
            )
        }
    }

    public override fun onItemAction(
        position: Int,
        product: CartProduct,
        itemAction: ItemAction,
        qty: Int,
        modalityType: ModalityType,
    ) {
        // Same scoping rule as onProductClick: cart actions without a scoped item are dropped.
        weeklyAdItemForProductCarouselScope?.let { weeklyAdItem ->
            listener.onItemAction(
                position = position,
                product = product,
                itemAction = itemAction,
                qty = qty,
                weeklyAdItem = weeklyAdItem,
                modalityType = modalityType,
            )
        }
    }

    public override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // Espot content is bound each time the holder attaches, and only while the WeeklyAdTOA
        // toggle is enabled.
        if (holder is WeeklyAdEspotViewHolder &&
            toggles.get(Toggle.WeeklyAdTOA).isEnabled
        ) {
            holder.bind()
        }

        super.onViewAttachedToWindow(holder)
    }

    /**
     * Receives item, list, sign-in and cart events from the adapter and its holders, each with the
     * adapter position it came from.
     */
    public interface WeeklyAdItemActionListener {
        /**
         * The optional callback receives the qualifying products to show for the item.
         */
        public fun onWeeklyAdItemShowQualifyingProductsClicked(
            adapterPosition: Int,
            item: WeeklyAdItem,
            callback: ((List<CartProduct>) -> Unit)?,
        )

        public fun onWeeklyAdItemClicked(adapterPosition: Int, adapterSection: Int, adapterSectionPosition: Int, item: WeeklyAdItem)

        /**
         * listPosition is the second value of the item pair that onBindViewHolder passes through
         * to the holder.
         */
        public fun onWeeklyAdItemAddedToList(adapterPosition: Int, adapterSection: Int, adapterSectionPosition: Int, item: WeeklyAdItem, listPosition: Int)

        /**
         * fromWaysToBuy defaults to false for callers that omit it; onProductClick always passes
         * it explicitly.
         */
        public fun onWeeklyAdItemQualifyingProductClicked(
            position: Int,
            cartProduct: CartProduct,
            weeklyAdItem: WeeklyAdItem,
            fromWaysToBuy: Boolean = false,
        )

        public fun onSignInTapped(position: Int)

        /**
         * Cart action from a product carousel, carrying the quantity, modality and the owning
         * weekly ad item.
         */
        public fun onItemAction(
            position: Int,
            product: CartProduct,
            itemAction: ItemAction,
            qty: Int,
            weeklyAdItem: WeeklyAdItem,
            modalityType: ModalityType,
        )
    }
}
