/*
 * Drives a RecyclerView of product-review rows. Each ReviewPageViewType in viewTypes maps to a
 * layout resource id, and that id serves as both the view type and the layout inflated for the
 * row. On bind, only review rows and the star-breakdown row receive data; divider, blank and "View
 * All" rows stay static. The adapter must be attached to its RecyclerView before the first bind,
 * because every bind reinstalls a scroll listener. That listener asks the Listener for more
 * reviews once the last row is fully visible. The dedicatedPage flag decides whether review rows
 * are truncated and clickable.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bazaarvoice.bvandroidsdk.Review
import com.taltelin.design.components.KdsRatingBar
import com.taltelin.mobile.R
import com.taltelin.mobile.productcatalog.productdetails.viewmodel.RatingStatistics
import com.taltelin.mobile.productcatalog.productdetails.viewmodel.ReviewPageViewType
import com.taltelin.mobile.ui.extensions.inflate

class BazaarVoiceAdapter(
    private val dedicatedPage: Boolean,
    private val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One entry per row, shown in list order. Assigning a new list does not itself notify the
     * RecyclerView of any change.
     */
    var viewTypes: List<ReviewPageViewType> = listOf()
    /**
     * Set only in onAttachedToRecyclerView. initScrollListener reads it, so a bind before
     * attachment would throw UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView
    /**
     * Keeps the currently installed listener so it can be removed before a new one is added.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Callbacks back to the host. viewAll receives the position of the tapped review row, or -1
     * from the "View All" row. loadMoreReviews is raised by the scroll listener.
     */
    interface Listener {
        fun viewAll(scrollPosition: Int?)
        fun loadMoreReviews()
    }

    /**
     * viewType is the layout id returned by getItemViewType, so it is inflated directly. An id not
     * listed here throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ReviewStatisticsViewHolder.layout -> ReviewStatisticsViewHolder(
                parent.inflate(viewType),
                dedicatedPage, listener
            )
            DedicatedPageDividerViewHolder.layout -> DedicatedPageDividerViewHolder(
                parent.inflate(viewType)
            )
            PdpDividerViewHolder.layout -> PdpDividerViewHolder(parent.inflate(viewType))
            RatingsStatisticsViewHolder.layout -> RatingsStatisticsViewHolder(parent.inflate(viewType))
            BlankViewHolder.layout -> BlankViewHolder(parent.inflate(viewType))
            // The click listener is created here and attached once in the holder's init block, not
            // on each bind.
            ViewAllReviewsViewHolder.layout -> ViewAllReviewsViewHolder(parent.inflate(viewType),
                clickListener = View.OnClickListener { listener.viewAll(-1) })
            else -> throw IllegalArgumentException("Unable to bind a view holder for unknown item type")
        }
    }

    /**
     * The when has no else branch, so each new ReviewPageViewType subtype needs a branch here and
     * a matching case in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewTypes[position]) {
            is ReviewPageViewType.ReviewsStatistics -> ReviewStatisticsViewHolder.layout
            is ReviewPageViewType.Blank -> BlankViewHolder.layout
            is ReviewPageViewType.ViewAllReviews -> ViewAllReviewsViewHolder.layout
            is ReviewPageViewType.PdpDivider -> PdpDividerViewHolder.layout
            is ReviewPageViewType.DedicatedPageDivider -> DedicatedPageDividerViewHolder.layout
            is ReviewPageViewType.RatingsStatistics -> RatingsStatisticsViewHolder.layout
        }
    }

    override fun getItemCount(): Int {
        return viewTypes.size
    }

    /**
     * getOrNull and the safe casts mean that a missing item or a mismatched item type leaves the
     * holder unbound instead of crashing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = viewTypes.getOrNull(position)
        when (holder) {
            is ReviewStatisticsViewHolder -> {
                (item as? ReviewPageViewType.ReviewsStatistics)?.data?.let { data ->
                    holder.bind(data)
                }
            }
            is RatingsStatisticsViewHolder -> {
                (item as? ReviewPageViewType.RatingsStatistics)?.data?.let { data ->
                    holder.bind(data)
                }
            }
        }

        // Runs on every bind; the previous scroll listener is replaced, so only one stays active.
        initScrollListener()
    }

    /**
     * Method to load more reviews when user scrolls to the bottom of the list
     */
    private fun initScrollListener() {
        // Throws ClassCastException unless the RecyclerView uses a LinearLayoutManager. The
        // manager is captured once for each listener instance.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // Removing the old listener first keeps at most one load-more listener registered, even
        // though this runs on every bind.
        scrollListener?.let { recyclerView.removeOnScrollListener(it) }
        val newListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // viewTypes.size is read at scroll time, so a replaced list is respected. With 10
                // rows, the call fires when row 9 is fully visible, and again on each later
                // onScrolled while that stays true. For an empty list, size - 1 is -1, the same
                // value as RecyclerView.NO_POSITION.
                if (layoutManager.findLastCompletelyVisibleItemPosition() == viewTypes.size - 1) {
                    listener.loadMoreReviews()
                }
            }
        }
        scrollListener = newListener
        recyclerView.addOnScrollListener(newListener)
    }

    /**
     * Stores the host RecyclerView for initScrollListener. RecyclerView calls this before binding
     * any rows.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * View holder for the actual data of the product reviews
     */
    class ReviewStatisticsViewHolder(
        var view: View,
        isDedicatedView: Boolean,
        listener: Listener
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Outside the dedicated page, the comment is clipped to two lines with an ellipsis, and
         * tapping the row reports its adapterPosition, read at click time. On the dedicated page,
         * the full text shows and the row has no click handler.
         */
        init {
            if (!isDedicatedView) {
                val comment = view.findViewById<TextView>(R.id.comment)
                comment.maxLines = 2
                comment.ellipsize = TextUtils.TruncateAt.END
                view.findViewById<LinearLayout>(
                    R.id.reviewItemElement
                ).setOnClickListener {
                    listener.viewAll(adapterPosition)
                }
            }
        }

        fun bind(review: Review) {
            // The rating is converted to Float because the rating bar's rate takes a Float.
            view.findViewById<KdsRatingBar>(R.id.ratingBar).rate = review.rating.toFloat()
            view.findViewById<TextView>(R.id.commentTitle).text = review.title
            view.findViewById<TextView>(R.id.comment).text = review.reviewText
        }

        companion object {
            /**
             * Used both as the view type and as the layout to inflate, so every holder's layout id
             * must be distinct.
             */
            const val layout = R.layout.review_item_element
        }
    }

    /**
     * View holder for divider for pdp
     */
    class PdpDividerViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            const val layout = R.layout.review_divider_pdp
        }
    }

    /**
     * View holder for divider for dedicated rating page
     */
    class DedicatedPageDividerViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            const val layout = R.layout.review_divider_dedicated_page
        }
    }

    /**
     * View holder for a blank item
     */
    class BlankViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            const val layout = R.layout.blank_view
        }
    }

    /**
     * View holder for a "View All Reviews"
     */
    class ViewAllReviewsViewHolder(val view: View, val clickListener: View.OnClickListener) :
        RecyclerView.ViewHolder(view) {
        init {
            // The handler is attached once, at creation, so a recycled holder keeps the same
            // listener.
            view.findViewById<TextView>(R.id.tvViewAllReviews).setOnClickListener(clickListener)
        }
        companion object {

            const val layout = R.layout.view_all_reviews
        }
    }

    /**
     * View Holder for the section to show the ratings details (Stars breakdown)
     */
    class RatingsStatisticsViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Fields that are null are skipped or shown as 0. Views they would have set keep their
         * earlier values when the holder is recycled.
         */
        fun bind(ratingStatistics: RatingStatistics) {
            ratingStatistics.overallRating?.let {
                // Shown through Float.toString, so an overall rating of 4 displays as "4.0" and
                // also fills the bar.
                val overallRating = it.toFloat()
                view.findViewById<TextView>(R.id.averageRating).text = overallRating.toString()
                view.findViewById<KdsRatingBar>(R.id.kdsRatingBar).rate = overallRating
            }

            // The total review count becomes the max of all five progress bars, so each bar fills
            // in proportion to its share. With 20 reviews and 5 four-star reviews, the four-star
            // bar is a quarter full.
            ratingStatistics.totalReviewsCount?.let {
                val count = it.toInt()
                view.findViewById<KdsRatingBar>(R.id.kdsRatingBar).run {
                    shouldShowNumberOfReviews = true
                    numberOfReviews = count
                }

                // Each star row is a container with the same child ids, so the lookup goes through
                // the row view first to reach the right bar.
                view.findViewById<View>(R.id.ratingFive).findViewById<ProgressBar>(R.id.ratingProgressBar).max = count
                view.findViewById<View>(R.id.ratingFour).findViewById<ProgressBar>(R.id.ratingProgressBar).max = count
                view.findViewById<View>(R.id.ratingThree).findViewById<ProgressBar>(R.id.ratingProgressBar).max = count
                view.findViewById<View>(R.id.ratingTwo).findViewById<ProgressBar>(R.id.ratingProgressBar).max = count
                view.findViewById<View>(R.id.ratingOne).findViewById<ProgressBar>(R.id.ratingProgressBar).max = count
            }

            // A null count shows as 0 in both the label and the bar. The five-star row's rating
            // label is not set here, unlike the other four.
            view.findViewById<View>(R.id.ratingFive).findViewById<TextView>(R.id.ratingCount).text =
                view.context?.getString(
                    R.string.txt_total_reviews,
                    (ratingStatistics.countFiveStar ?: 0).toString()
                )
            view.findViewById<View>(R.id.ratingFive).findViewById<ProgressBar>(R.id.ratingProgressBar).progress =
                ratingStatistics.countFiveStar ?: 0

            view.findViewById<View>(R.id.ratingFour).findViewById<TextView>(R.id.ratingCount).text =
                view.context?.getString(R.string.txt_total_reviews, (ratingStatistics.countFourStar ?: 0).toString())
            // Row labels are fixed strings, not taken from the data.
            view.findViewById<View>(R.id.ratingFour).findViewById<TextView>(R.id.rating).text = "4"
            view.findViewById<View>(R.id.ratingFour).findViewById<ProgressBar>(R.id.ratingProgressBar).progress =
                ratingStatistics.countFourStar ?: 0

            view.findViewById<View>(R.id.ratingThree).findViewById<TextView>(R.id.ratingCount).text =
                view.context?.getString(R.string.txt_total_reviews, (ratingStatistics.countThreeStar ?: 0).toString())
            view.findViewById<View>(R.id.ratingThree).findViewById<TextView>(R.id.rating).text = "3"
            view.findViewById<View>(R.id.ratingThree).findViewById<ProgressBar>(R.id.ratingProgressBar).progress =
                ratingStatistics.countThreeStar ?: 0

            view.findViewById<View>(R.id.ratingTwo).findViewById<TextView>(R.id.ratingCount).text =
                view.context?.getString(R.string.txt_total_reviews, (ratingStatistics.countTwoStar ?: 0).toString())
            view.findViewById<View>(R.id.ratingTwo).findViewById<TextView>(R.id.rating).text = "2"
            view.findViewById<View>(R.id.ratingTwo).findViewById<ProgressBar>(R.id.ratingProgressBar).progress =
                ratingStatistics.countTwoStar ?: 0

            view.findViewById<View>(R.id.ratingOne).findViewById<TextView>(R.id.ratingCount).text =
                view.context?.getString(
                    R.string.txt_total_reviews,
                    (ratingStatistics.countOneStar ?: 0).toString()
                )
            view.findViewById<View>(R.id.ratingOne).findViewById<TextView>(R.id.rating).text = "1"
            view.findViewById<View>(R.id.ratingOne).findViewById<ProgressBar>(R.id.ratingProgressBar).progress =
                ratingStatistics.countOneStar ?: 0
        }
        companion object {
            /**
             * This layout id also serves as the view type for the ratings breakdown row.
             */
            const val layout = R.layout.ratings_overview
        }
    }
}
