/*
 * Shows a RecyclerView carousel whose every position takes its view type from the single state in
 * shoppingListWeeklyAdItems: loading placeholders, weekly ad items, a zero message or an error
 * card. Assigning that state or the refresh flag rebinds the whole list, so callers drive the UI
 * only through those two properties. Item clicks from content holders and retry taps from the
 * error card pass through this adapter, which implements both listener interfaces and forwards
 * each call to the listeners given at construction.
 */
package com.taltelin.mobile.savings.landing.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.design.components.KdsStepper
import com.taltelin.design.extensions.inflate
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.SavingsCenterCarouselZeroStateBinding
import com.taltelin.mobile.savings.common.view.viewholder.SavingsErrorViewHolder
import com.taltelin.mobile.savings.landing.view.viewholder.SavingsCenterLoadingStateViewHolder
import com.taltelin.mobile.savings.landing.view.viewholder.SavingsCenterWeeklyAdsCarouselViewHolder
import com.taltelin.mobile.savings.landing.view.viewholder.SavingsCenterZeroStateViewHolder
import com.taltelin.mobile.savingscenter.state.WeeklyAdItemsState
import com.taltelin.mobile.weeklyads.entity.WeeklyAdItem

/**
 * Adapter to display a carousel view of weekly ad items in the savings center.
 */
class SavingsCenterWeeklyAdCarouselAdapter(
    listener: SavingsCenterWeeklyAdClickerHost,
    errorActionListener: SavingsErrorViewHolder.SavingsErrorActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    SavingsCenterWeeklyAdClickerHost,
    SavingsErrorViewHolder.SavingsErrorActionListener {

    /**
     * Item count and view type are both derived from this state, so any new value must redraw
     * everything rather than single items.
     */
    var shoppingListWeeklyAdItems: WeeklyAdItemsState = WeeklyAdItemsState.Loading
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The error holder reads this flag when bound, so the full redraw here lets an existing error
     * card show the new refreshing state.
     */
    var isRefreshing: Boolean = false
        set(value) {
            field = value
            hasStableIds()
            notifyDataSetChanged()
        }

    /**
     * Only its size matters; it makes the loading state show LOADING_ITEMS_COUNT placeholder
     * cards, filled in the init block below.
     */
    private var blankItemsList: MutableList<String> = mutableListOf()

    private val weeklyAdActionClickListener = listener

    private val savingsErrorActionLister = errorActionListener

    init {
        repeat(LOADING_ITEMS_COUNT) {
            blankItemsList.add(testItem)
        }
    }

    /**
     * Create view holders of carousel views depending on view type.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // getItemViewType returns the same type for every position, so one call decides the holder
        // kind for the whole carousel.
        return when (viewType) {
            VIEW_TYPE_LOADING -> {
                val view = parent.inflate(
                    R.layout.savings_center_card_loading_view,
                    attachToRoot = false
                )
                SavingsCenterLoadingStateViewHolder(view)
            }
            VIEW_TYPE_CONTENT -> {
                val view = parent.inflate(
                    com.taltelin.mobile.savings.R.layout.savings_center_carousel_items,
                    attachToRoot = false
                )
                // Passing the adapter as the click host routes item and CTA clicks through the
                // forwarding methods below.
                return SavingsCenterWeeklyAdsCarouselViewHolder(view, this)
            }
            VIEW_TYPE_ZERO -> {
                val binding = SavingsCenterCarouselZeroStateBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return SavingsCenterZeroStateViewHolder(binding)
            }
            VIEW_TYPE_ERROR -> {
                val view = parent.inflate(
                    R.layout.savings_center_carousel_error_state,
                    attachToRoot = false
                )
                return SavingsErrorViewHolder(view)
            }
            else -> {
                return super.createViewHolder(parent, viewType)
            }
        }
    }

    /**
     * Bind to each view holder based on view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Read once per bind from the current state and handed to every content holder.
        val authenticated = shoppingListWeeklyAdItems.isAuthenticated
        when (holder) {
            is SavingsCenterWeeklyAdsCarouselViewHolder -> {
                // When getOrNull yields null for this position, the holder is left without a bind.
                shoppingListWeeklyAdItems.getOrNull(position)?.let { weeklyAdItemAndCount ->
                    holder.bind(
                        weeklyAdItemAndCount,
                        authenticated
                    )
                }
            }
            is SavingsCenterLoadingStateViewHolder -> {
                // The getItemCount branch for loading returns blankItemsList.size, so every
                // loading position falls inside this list and binds.
                blankItemsList.getOrNull(position)?.let { holder.bind() }
            }
            is SavingsCenterZeroStateViewHolder -> {
                // The zero message is built by inserting the capitalized weekly ads label into the
                // carousel zero-state template.
                holder.bind(
                    holder.itemView.context.getString(
                        com.taltelin.mobile.savings.R.string.savings_center_carousel_zero_state_text_template,
                        holder.itemView.context.getString(R.string.weekly_ads_capitalized)
                    ),
                    R.attr.inkDefault
                )
            }
            is SavingsErrorViewHolder -> {
                // The error card receives the adapter's own error listener along with the current
                // refresh flag.
                holder.bind(savingsErrorActionLister, isRefreshing)
            }
        }
    }

    /**
     * Handle weekly ad click action.
     */
    override fun onWeeklyAdItemClicked(weeklyAdItem: WeeklyAdItem) {
        weeklyAdActionClickListener.onWeeklyAdItemClicked(weeklyAdItem)
    }

    /**
     * Handle weekly ad add to list button click action.
     */
    override fun onWeeklyAdItemCtaClicked(
        weeklyAdItem: WeeklyAdItem,
        itemPosition: Int,
        action: KdsStepper.StepperAction,
        quantity: Int
    ) {
        weeklyAdActionClickListener.onWeeklyAdItemCtaClicked(
            weeklyAdItem,
            itemPosition,
            action,
            quantity
        )
    }

    /**
     * Handle sign in click action.
     */
    override fun onSignInClicked() {
        weeklyAdActionClickListener.onSignInClicked()
    }

    /**
     * Error retry action.
     */
    override fun onRefreshClicked(position: Int) {
        // The flag is set before forwarding, so the error card is rebound in its refreshing state
        // before the retry is passed on.
        isRefreshing = true
        savingsErrorActionLister.onRefreshClicked(position)
    }

    /**
     * View type based on [shoppingListWeeklyAdItems] type.
     */
    override fun getItemViewType(position: Int): Int {
        // The position is ignored; for example, a Content state yields 101 for every item and an
        // Error state yields 103.
        return when (shoppingListWeeklyAdItems) {
            is WeeklyAdItemsState.Loading -> VIEW_TYPE_LOADING
            is WeeklyAdItemsState.Content -> VIEW_TYPE_CONTENT
            is WeeklyAdItemsState.Zero -> VIEW_TYPE_ZERO
            is WeeklyAdItemsState.Error -> VIEW_TYPE_ERROR
        }
    }

    /**
     * Item count based on [shoppingListWeeklyAdItems] type: placeholder items while loading,
     * the weekly ad items for content, and a single item for the zero and error states.
     */
    override fun getItemCount(): Int {
        // For example, Loading gives 10 placeholders, a Content state with 4 items gives 4, and
        // Zero or Error gives exactly 1.
        return when (shoppingListWeeklyAdItems) {
            is WeeklyAdItemsState.Loading -> blankItemsList.size
            is WeeklyAdItemsState.Content -> (shoppingListWeeklyAdItems as WeeklyAdItemsState.Content).shoppingListWeeklyAdItems.size
            is WeeklyAdItemsState.Zero, is WeeklyAdItemsState.Error -> ZERO_STATE_COUNT
        }
    }

    /**
     * The four view type values must stay distinct, because onCreateViewHolder picks its layout by
     * matching them.
     */
    companion object {
        private const val LOADING_ITEMS_COUNT = 10
        private const val testItem = "Item"
        private const val ZERO_STATE_COUNT = 1

        /**
         * View types of carousel view.
         */
        // Loading state views
        private const val VIEW_TYPE_LOADING = 100

        // Content state views
        private const val VIEW_TYPE_CONTENT = 101

        // Zero state views
        private const val VIEW_TYPE_ZERO = 102

        // Error state views
        private const val VIEW_TYPE_ERROR = 103
    }
}
