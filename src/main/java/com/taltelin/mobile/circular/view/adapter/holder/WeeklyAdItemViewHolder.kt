/*
 * Binds one weekly ad entry in a RecyclerView, filling in its title, price text, thumbnail,
 * sign-in and add-to-list controls, and an expandable carousel of qualifying products. The
 * expanded state is not kept in the holder but in
 * WeeklyAdItemHandler.currentlyExpandedQualifyingProductsInfo, keyed by absolute adapter position,
 * so only one position is expanded at a time and the state outlives view recycling. A tap on the
 * view-qualifying button only rewrites that shared state. Each bind reads it back and either
 * starts a load, shows the carousel or a not-available message, or collapses the section. The load
 * callback writes fetched products into the handler only while the same position is still waiting
 * for them.
 */
package com.taltelin.mobile.circular.view.adapter.holder

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.invisible
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.MyApplication
import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.circular.model.ExpandedSectionInformation
import com.taltelin.mobile.circular.view.adapter.WeeklyAdRecyclerAdapter.WeeklyAdItemActionListener
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.components.carousel.ProductCarouselAdapter
import com.taltelin.mobile.components.carousel.ProductCarouselAdapterModel
import com.taltelin.mobile.components.recyclerview.ProductListIconView
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.utils.getActiveModalityType
import com.taltelin.mobile.productcatalog.productdetails.ui.ItemOffsetDecoration
import com.taltelin.mobile.ui.extensions.loadImage
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import com.taltelin.mobile.weeklyads.entity.WeeklyAdItem

/**
 * Holder for representing a Weekly Ad item.
 */
class WeeklyAdItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Handler interface for the WeeklyAdItemViewHolder.
     */
    interface WeeklyAdItemHandler {
        /**
         * Retrieves the analytics page name.
         */
        fun getAnalyticsPageName(): AnalyticsPageName

        /**
         * Holds on to the weekly ad item that will be used by the product carousel adapter.
         */
        var weeklyAdItemForProductCarouselScope: WeeklyAdItem?

        /**
         * Get and set information about the currently expanded `qualifying products` carousel.
         */
        var currentlyExpandedQualifyingProductsInfo: ExpandedSectionInformation?
    }

    val container: CardView = view.findViewById(R.id.weekly_ad_item_container)

    val itemName: TextView = view.findViewById(R.id.weekly_ad_item_title)

    private val descriptionView: TextView = view.findViewById(R.id.weekly_ad_item_description)

    val imageView: ImageView = view.findViewById(R.id.weekly_ad_item_thumbnail)

    private val addToListView: ProductListIconView = view.findViewById(R.id.weekly_ad_add_to_list)

    private val addToListDivider: View = view.findViewById(R.id.weekly_ad_header_divider)

    /**
     * Qualifying Products.
     */
    private val qualifyingProductsContainer: View = view.findViewById(R.id.weekly_ad_qualifying_products_container)
    private val viewQualifyingProductsButton: Button =
        view.findViewById(R.id.weekly_ad_item_vqp_button)
    private val qualifyingProductsRecyclerView: RecyclerView =
        view.findViewById(R.id.weekly_ad_qualifying_products_recycler)
    private val qualifyingProductsViewAllButton: TextView =
        view.findViewById(R.id.view_all_qualifying_products)
    private val qualifyingProductsProgressBar: ProgressBar =
        view.findViewById(R.id.weekly_ad_qualifying_products_processing)
    private val qualifyingProductsNotAvailableView: TextView =
        view.findViewById(R.id.weekly_ad_no_qualifying_products)

    private val weeklyAdSignInButton: Button =
        view.findViewById(R.id.weekly_ad_item_sign_in_button)

    private val unavailableForShipText: TextView =
        view.findViewById(R.id.weekly_ad_item_availability)

    /**
     * Counter for the add-to-list badge, reset from initialCount on every bind and raised by one
     * on each add-to-list tap.
     */
    private var weeklyAdListCount = 0

    /**
     * Casting to MyApplication throws ClassCastException if the application class differs.
     */
    init {
        val applicationContext = itemView.context.applicationContext as MyApplication
        applicationContext.appComponent.productViewHolderComponent().inject(this)

        // Added once here rather than in bind, since each addItemDecoration call stacks another
        // offset and a rebound holder would keep widening its spacing.
        qualifyingProductsRecyclerView.addItemDecoration(
            ItemOffsetDecoration(
                qualifyingProductsRecyclerView.context,
                R.dimen.kds_space_4
            )
        )
    }

    /**
     * Skips assigning the adapter the RecyclerView already holds, so rebinding with an unchanged
     * carousel does not re-attach it and rebuild its item views.
     */
    private fun setRecyclerAdapter(recyclerAdapter: RecyclerView.Adapter<*>?) {
        if (recyclerAdapter != qualifyingProductsRecyclerView.adapter) {
            qualifyingProductsRecyclerView.adapter = recyclerAdapter
        }
    }

    /**
     * Handles three states: loading (spinner shown, adapter attached if one is given), no adapter
     * (not-available text shown, container hidden), or an adapter (carousel shown, button
     * relabelled to hide). The loading branch leaves the container and the not-available text as
     * they were.
     */
    private fun showQualifying(
        recyclerAdapter: RecyclerView.Adapter<*>? = null,
        isLoading: Boolean = false
    ) {
        if (isLoading) {
            viewQualifyingProductsButton.invisible()
            qualifyingProductsProgressBar.visible()
            if (recyclerAdapter != null) {
                setRecyclerAdapter(recyclerAdapter)
            }
        } else if (recyclerAdapter == null) {
            viewQualifyingProductsButton.invisible()
            qualifyingProductsProgressBar.gone()
            qualifyingProductsNotAvailableView.visible()
            qualifyingProductsContainer.gone()
        } else {
            setRecyclerAdapter(recyclerAdapter)
            qualifyingProductsProgressBar.gone()
            qualifyingProductsNotAvailableView.gone()
            viewQualifyingProductsButton.setText(R.string.coupon_hide_qualifying_products)
            viewQualifyingProductsButton.visible()
            qualifyingProductsContainer.visible()
        }
    }

    /**
     * Detaching the adapter here ensures a recycled holder never shows another position's
     * products. Resetting the label returns the button to its view-products wording.
     */
    private fun hideQualifying() {
        qualifyingProductsRecyclerView.adapter = null
        viewQualifyingProductsButton.setText(R.string.coupon_view_qualifying_products)
        qualifyingProductsContainer.gone()
        qualifyingProductsProgressBar.gone()
        qualifyingProductsNotAvailableView.gone()
    }

    /**
     * Shows the spinner, then asks the listener to fetch products. The callback checks that the
     * handler still points at this position and is still loading. For example, if position 3 is
     * loading and the user taps position 7, the state becomes position 7 loading, so the late
     * result for 3 fails the position check and is dropped.
     */
    private fun loadQualifying(
        weeklyAdItem: WeeklyAdItem,
        actionListener: WeeklyAdItemActionListener,
        absolutePosition: Int,
        handler: WeeklyAdItemHandler
    ) {
        showQualifying(recyclerAdapter = null, isLoading = true)

        actionListener.onWeeklyAdItemShowQualifyingProductsClicked(
            adapterPosition = absolutePosition,
            item = weeklyAdItem
        ) { items ->
            val current = handler.currentlyExpandedQualifyingProductsInfo
            if (current != null &&
                current.expandedAbsolutePosition == absolutePosition &&
                current.isLoading
            ) {
                handler.currentlyExpandedQualifyingProductsInfo = ExpandedSectionInformation(
                    expandedAbsolutePosition = absolutePosition,
                    isLoading = false,
                    productItems = items
                )
            }
        }
    }

    /**
     * Sets all the content, visibility and listeners for one item, then applies the shared
     * expansion state at the end.
     */
    @Suppress("LongParameterList")
    fun bind(
        lafSelectors: LAFSelectors,
        weeklyAdItem: WeeklyAdItem,
        absolutePosition: Int,
        listPosition: Int,
        section: Int,
        initialCount: Int,
        productCarouselListener: ProductCarouselAdapter.ProductCarouselActionListener<CartProduct>,
        actionListener: WeeklyAdItemActionListener,
        viewQualifyingProductsEnabled: Boolean,
        cartEnabled: Boolean,
        isAuthenticated: Boolean,
        isShipSelected: Boolean,
        handler: WeeklyAdItemHandler
    ) {
        // Taken from the caller on each bind, so a recycled holder does not carry the count from
        // the item it showed before.
        this.weeklyAdListCount = initialCount
        itemName.text = weeklyAdItem.title
        descriptionView.text = weeklyAdItem.priceString
        imageView.loadImage(weeklyAdItem.thumbnailFile)
        // The whole card and the view-all link send the same onWeeklyAdItemClicked event, with the
        // same position, section and in-section index.
        container.setOnClickListener {
            actionListener.onWeeklyAdItemClicked(
                adapterPosition = absolutePosition,
                adapterSection = section,
                adapterSectionPosition = listPosition,
                item = weeklyAdItem
            )
        }

        unavailableForShipText.run {
            // The availability note is shown only while shipping is the selected option.
            visibility = if (isShipSelected) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        viewQualifyingProductsButton.run {
            // Needs both the feature flag and sign-in. The sign-in button below uses the inverse
            // of isAuthenticated, so a signed-out user sees it in place of this button.
            visibility = if (viewQualifyingProductsEnabled &&
                isAuthenticated
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        weeklyAdSignInButton.run {
            visibility = if (!isAuthenticated) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        weeklyAdSignInButton.setSafeOnClickListener {
            actionListener.onSignInTapped(absolutePosition)
        }

        // The add-to-list icon appears only when view-qualifying is off, so the two controls are
        // never shown together. The header divider always takes the opposite visibility to the
        // icon.
        if (weeklyAdItem.canBeAddedToList &&
            !viewQualifyingProductsEnabled &&
            isAuthenticated
        ) {
            addToListView.visible()
            addToListDivider.gone()
            // A count of zero shows the plain add icon; any other value shows the quantity badge
            // with that number.
            when (this.weeklyAdListCount) {
                0 -> addToListView.showAddToListIcon()
                else -> addToListView.showListQuantityIcon(this.weeklyAdListCount)
            }
            addToListView.setOnClickListener {
                // The pre-increment means the badge and the listener both get the new value; with
                // a count of 2, one tap shows 3 and passes listPosition = 3.
                addToListView.showListQuantityIcon(++this.weeklyAdListCount)
                actionListener.onWeeklyAdItemAddedToList(
                    adapterPosition = absolutePosition,
                    adapterSection = section,
                    adapterSectionPosition = listPosition,
                    item = weeklyAdItem,
                    listPosition = this.weeklyAdListCount
                )
            }
        } else {
            addToListView.gone()
            addToListDivider.visible()
        }

        // The expand toggle and the view-all link are wired only when view-qualifying, sign-in and
        // cart are all enabled.
        if (viewQualifyingProductsEnabled &&
            isAuthenticated &&
            cartEnabled
        ) {
            viewQualifyingProductsButton.setOnClickListener {
                // Toggles the shared state. If another position is expanded, this one takes over
                // in the loading state. If this position is already expanded, it collapses to
                // null. If nothing is expanded, this one expands in the loading state.
                handler.currentlyExpandedQualifyingProductsInfo?.let {
                    if (it.expandedAbsolutePosition != absolutePosition) {
                        handler.currentlyExpandedQualifyingProductsInfo = ExpandedSectionInformation(
                            expandedAbsolutePosition = absolutePosition,
                            isLoading = true
                        )
                    } else {
                        handler.currentlyExpandedQualifyingProductsInfo = null
                    }
                } ?: run {
                    handler.currentlyExpandedQualifyingProductsInfo = ExpandedSectionInformation(
                        expandedAbsolutePosition = absolutePosition,
                        isLoading = true
                    )
                }
            }

            qualifyingProductsViewAllButton.setOnClickListener {
                actionListener.onWeeklyAdItemClicked(
                    adapterPosition = absolutePosition,
                    adapterSection = section,
                    adapterSectionPosition = listPosition,
                    item = weeklyAdItem
                )
            }
        }

        // Applies the shared state to this holder. When this position matches but view-qualifying
        // or cart is off, no branch runs and the views stay as they were.
        handler.currentlyExpandedQualifyingProductsInfo?.run {
            if (viewQualifyingProductsEnabled &&
                cartEnabled &&
                absolutePosition == this.expandedAbsolutePosition
            ) {
                // A loading state means no products have arrived yet, so bind starts the fetch; it
                // runs again on every bind while the state stays loading.
                if (this.isLoading) {
                    loadQualifying(
                        weeklyAdItem = weeklyAdItem,
                        actionListener = actionListener,
                        absolutePosition = absolutePosition,
                        handler = handler
                    )
                } else {
                    // Records which ad the carousel adapter's products belong to.
                    handler.weeklyAdItemForProductCarouselScope = weeklyAdItem

                    showQualifying(
                        if (this.productItems.isEmpty()) {
                            null
                        } else {
                            createProductCarouselAdapter(
                                lafSelectors = lafSelectors,
                                productCarouselListener = productCarouselListener,
                                items = this.productItems
                            )
                        }
                    )
                }
            } else if (absolutePosition != this.expandedAbsolutePosition) {
                // currentlyExpandedQualifyingProductsInfo is now associated with a different
                // adapter position.
                hideQualifying()
            }
        } ?: run {
            // With nothing expanded, every holder collapses its section.
            hideQualifying()
        }
    }

    /**
     * Builds a carousel over the given products, passing the modality type that lafSelectors
     * reports as active.
     */
    private fun createProductCarouselAdapter(
        lafSelectors: LAFSelectors,
        productCarouselListener: ProductCarouselAdapter.ProductCarouselActionListener<CartProduct>,
        items: List<CartProduct>
    ): ProductCarouselAdapter<CartProduct> {
        return ProductCarouselAdapter(
            ProductCarouselAdapterModel(
                items,
                lafSelectors.getActiveModalityType()
            ),
            productCarouselListener
        )
    }
}
