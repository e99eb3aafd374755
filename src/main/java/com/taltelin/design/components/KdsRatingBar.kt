/*
 * Draws a five-star rating row with an optional label and review count, inflating kds_rating_group
 * and driving its KdsRatingSingle children through property setters. Setting rate fills the stars
 * through configureRates, then reloadText refreshes the label, the content description and the
 * spoken announcement. Setting mode or componentSize re-applies star clickability, star size and
 * text padding; setting mode also reassigns rate so the stars and label follow the new mode. The
 * constructor reads styled attributes in a fixed order, with mode before rate and the label
 * strings before numberOfReviews, so each setter sees the values it depends on.
 */
package com.taltelin.design.components

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.taltelin.design.R
import com.taltelin.design.extensions.getOpacity
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.design.util.AccessibilityUtil

class KdsRatingBar : ConstraintLayout {
    companion object {
        const val READ_ONLY_FONT_FAMILY = "sans-serif-medium"
        const val INTERACTIVE_FONT_FAMILY = "sans-serif-medium"

    }


    /**
     * Click callback provided in [setOnRateClickedListener]
     */
    var clickCallback: ((position: Int, rate: Float) -> Unit)? = null

    /**
     * The rating bar list in this layout
     */
    // Looked up again once the layout has been inflated in the constructor.
    var ratingList: List<KdsRatingSingle> = listOf(
        findViewById(R.id.rate1),
        findViewById(R.id.rate2),
        findViewById(R.id.rate3),
        findViewById(R.id.rate4),
        findViewById(R.id.rate5),
    )
        private set

    /**
     * Star count used in the spoken "out of" text and as the upper bound when clearing stars in
     * configureRates.
     */
    private var ratingSize = 5

    /**
     * Both typefaces are built once here, and reloadText picks one per mode instead of recreating
     * it on each rate change.
     */
    private val readyOnlyTypeface = Typeface.create(READ_ONLY_FONT_FAMILY, Typeface.NORMAL)
    private val interactiveTypeface = Typeface.create(INTERACTIVE_FONT_FAMILY, Typeface.NORMAL)

    /**
     * Every assignment, even of the same value, redraws the stars and relabels. In interactive
     * mode configureRates may reassign this property from inside this setter.
     */
    var rate: Float = 0F
        set(value) {
            field = value
            configureRates()
            reloadText()
        }

    var descriptiveMode: Boolean = false
        set(value) {
            field = value
            // Only toggles visibility; reloadText keeps the label text current whether or not it
            // is shown.
            findViewById<TextView>(R.id.tv_rate_describe).isVisible = value
        }

    /**
     * Each default comes from a string resource, and the constructor replaces it only when the
     * matching attribute is set. Changing one later does not refresh the label until rate or
     * numberOfReviews is set again.
     */
    var ratingPoorText: String = resources.getString(R.string.rating_poor)
    var ratingFairText: String = resources.getString(R.string.rating_fair)
    var ratingGoodText: String = resources.getString(R.string.rating_good)
    var ratingVeryGoodText: String = resources.getString(R.string.rating_very_good)
    var ratingOutstandingText: String = resources.getString(R.string.rating_outstanding)

    var shouldShowNumberOfReviews: Boolean = false
        set(value) {
            field = value
            // Does not call reloadText, so the read-only content description picks up the review
            // count only on the next rate or numberOfReviews assignment.
            findViewById<TextView>(R.id.tv_number_of_reviews).isVisible = value
        }

    var numberOfReviews: Int = 0
        set(value) {
            field = value
            val resultString = resources.getString(R.string.rating_review_format, value)
            findViewById<TextView>(R.id.tv_number_of_reviews).text = resultString
            findViewById<TextView>(R.id.tv_number_of_reviews).contentDescription = "Total reviews of $value"
            // Refreshed because the read-only content description appends the review count when
            // shouldShowNumberOfReviews is true.
            reloadText()
        }

    /**
     * Can switch to different mode, [KdsRatingMode.READ_ONLY] or [KdsRatingMode.INTERACTIVE].
     * [KdsRatingMode.READ_ONLY] for view only and can not click here.
     * [KdsRatingMode.INTERACTIVE] provide click function for user and allow user click for different rate.
     */
    var mode: KdsRatingMode = KdsRatingMode.READ_ONLY
        set(value) {
            field = value
            configureKdsRatingMode()
            configureSpacing()
            // Self-assignment runs the rate setter, so the stars and label are rebuilt for the new
            // mode. Switching to interactive rounds a fractional rate (3.5 becomes 3), and
            // switching back does not restore the fraction.
            rate = rate
        }

    private var ratingStepSize = 1F

    var componentSize: ComponentSize = ComponentSize.STANDARD
        set(value) {
            field = value
            // Only star size, clickability and padding depend on size here; rate and text are left
            // unchanged.
            configureKdsRatingMode()
            configureSpacing()
        }

    var numberOfReviewsLinkable = true
        set(value) {
            field = value
            findViewById<TextView>(R.id.tv_number_of_reviews).setTextColor(
                context.resolveColorAttribute(
                    if (value) R.attr.inkAction else R.attr.inkDefault
                )
            )
            // Exposed to accessibility only when linkable and a review click listener is already
            // attached. None is attached during construction, so this starts as NO until
            // setOnTotalReviewsClickedListener runs.
            findViewById<TextView>(R.id.tv_number_of_reviews).importantForAccessibility =
                if (value && findViewById<TextView>(R.id.tv_number_of_reviews).hasOnClickListeners()) IMPORTANT_FOR_ACCESSIBILITY_YES else IMPORTANT_FOR_ACCESSIBILITY_NO
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Attaches the inflated layout to this view; every findViewById below and in the setters
        // depends on it.
        LayoutInflater.from(getContext()).inflate(R.layout.kds_rating_group, this, true)
        ratingList = listOf(
            findViewById(R.id.rate1),
            findViewById(R.id.rate2),
            findViewById(R.id.rate3),
            findViewById(R.id.rate4),
            findViewById(R.id.rate5),
        )
        if (mode == KdsRatingMode.INTERACTIVE)
            setOnRateClickedListener(null)

        context.obtainStyledAttributes(attrs, R.styleable.KdsRatingBar, 0, defStyleAttr).apply {
            // Mode is applied first because the rate setter's rounding and the label choice both
            // depend on it. An unknown integer falls back to READ_ONLY.
            mode = KdsRatingMode.fromInt(
                getInt(
                    R.styleable.KdsRatingBar_ratingMode,
                    mode.mode
                )
            ) ?: KdsRatingMode.READ_ONLY
            rate = getFloat(
                R.styleable.KdsRatingBar_rate,
                0F
            )
            descriptiveMode = getBoolean(R.styleable.KdsRatingBar_descriptiveMode, false)
            ratingPoorText =
                getString(R.styleable.KdsRatingBar_ratingPoorText)
                    ?: ratingPoorText
            ratingFairText =
                getString(R.styleable.KdsRatingBar_ratingFairText)
                    ?: ratingFairText
            ratingGoodText =
                getString(R.styleable.KdsRatingBar_ratingGoodText)
                    ?: ratingGoodText
            ratingVeryGoodText =
                getString(R.styleable.KdsRatingBar_ratingVeryGoodText)
                    ?: ratingVeryGoodText
            ratingOutstandingText =
                getString(R.styleable.KdsRatingBar_ratingOutstandingText)
                    ?: ratingOutstandingText
            shouldShowNumberOfReviews =
                getBoolean(R.styleable.KdsRatingBar_shouldShowNumberOfReviews, false)
            // Set after the label strings and shouldShowNumberOfReviews, so its reloadText call
            // uses the custom texts and includes the count in the description.
            numberOfReviews =
                getInt(R.styleable.KdsRatingBar_numberOfReviews, 0)
            // Any nonzero attribute value selects COMPACT; 0 or a missing attribute keeps
            // STANDARD.
            componentSize = if (getInt(R.styleable.KdsRatingBar_componentSize, 0) != 0) {
                ComponentSize.COMPACT
            } else {
                ComponentSize.STANDARD
            }
            numberOfReviewsLinkable = getBoolean(R.styleable.KdsRatingBar_numberOfReviewsLinkable, true)
        }.recycle()
    }

    /**
     * Sets the left padding of the label and the review count. The bar gets 8-unit spacing
     * whenever it is standard-sized or interactive, and 4-unit spacing only when it is compact and
     * read-only; the other padding sides are kept.
     */
    private fun configureSpacing() {
        val extraSpace = if (componentSize == ComponentSize.STANDARD || mode == KdsRatingMode.INTERACTIVE) {
            resources.getDimensionPixelSize(R.dimen.kds_space_8)
        } else {
            resources.getDimensionPixelSize(R.dimen.kds_space_4)
        }
        findViewById<TextView>(R.id.tv_rate_describe).apply {
            setPadding(extraSpace, paddingTop, paddingRight, paddingBottom)
        }
        findViewById<TextView>(R.id.tv_number_of_reviews).apply {
            setPadding(extraSpace, paddingTop, paddingRight, paddingBottom)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Dims the whole bar to the disabled opacity resource instead of restyling each star.
        alpha = if (!enabled) context.getOpacity(R.dimen.kds_opacity_disabled) else 1f

        ratingList.forEach {
            it.isClickable = enabled
            it.isEnabled = enabled
        }
        isClickable = enabled
    }

    private fun reloadText() {
        val textView = findViewById<TextView>(R.id.tv_rate_describe)
        // Read-only shows the number, so 3.5 becomes "3.5". Interactive maps the rate to a word by
        // upper bound: 0 and 1 give the poor text, 3 the good text, 5 the outstanding text, and
        // anything above 5 falls back to the number.
        val displayText = when {
            mode == KdsRatingMode.READ_ONLY -> rate.toString()
            mode == KdsRatingMode.INTERACTIVE && rate <= 1F -> ratingPoorText
            mode == KdsRatingMode.INTERACTIVE && rate <= 2F -> ratingFairText
            mode == KdsRatingMode.INTERACTIVE && rate <= 3F -> ratingGoodText
            mode == KdsRatingMode.INTERACTIVE && rate <= 4F -> ratingVeryGoodText
            mode == KdsRatingMode.INTERACTIVE && rate <= 5F -> ratingOutstandingText
            else -> rate.toString()
        }

        // Read-only passes an empty second format argument and appends the review count text when
        // it is shown; interactive passes the word chosen above.
        contentDescription = if (mode == KdsRatingMode.READ_ONLY) {
            resources.getString(R.string.rating_current_rating, "$rate out of $ratingSize","") + if (shouldShowNumberOfReviews) "Total reviews of $numberOfReviews" else ""
        } else {
            resources.getString(R.string.rating_current_rating, "$rate out of $ratingSize", displayText)
        }

        textView.typeface =
            when (mode) {
                KdsRatingMode.READ_ONLY -> readyOnlyTypeface
                KdsRatingMode.INTERACTIVE -> interactiveTypeface
            }

        textView.text = displayText

        // Speaks the new description through AccessibilityUtil only while the view is in touch
        // mode.
        if (isInTouchMode) AccessibilityUtil.announcementNow(context, contentDescription.toString())
    }

    private fun setRatingStepSize(value: Float) {
        ratingStepSize = if (value > 0 && value < 1) 0.5F else 1F
    }

    private fun configureKdsRatingMode() {
        // Box size is 40 for interactive whatever the component size; otherwise it is 16 for
        // compact and 24 for standard.
        val boxSize = if (mode == KdsRatingMode.INTERACTIVE) {
            resources.getDimensionPixelSize(R.dimen.kds_size_40)
        } else if (componentSize == ComponentSize.COMPACT) {
            resources.getDimensionPixelOffset(R.dimen.kds_size_16)
        } else {
            resources.getDimensionPixelOffset(R.dimen.kds_size_24)
        }
        ratingList.forEachIndexed { index, it ->
            if (this.mode == KdsRatingMode.INTERACTIVE) {
                // The listener reads clickCallback when tapped, so a callback set or cleared later
                // still applies without reinstalling these listeners.
                it.setOnClickListener {
                    rate = (index + 1).toFloat()
                    clickCallback?.invoke(index + 1, rate)
                }
                it.isClickable = true
            } else {
                // setOnClickListener marks a view clickable even when given null, so clickability
                // is switched off explicitly afterwards.
                it.setOnClickListener(null)
                it.isClickable = false
            }

            it.mode = mode
            configureSize(it, boxSize)
        }
    }

    private fun configureSize(ratingView: KdsRatingSingle, size: Int) =
        ratingView.layoutParams.apply {
            this.width = size
            this.height = size
            ratingView.layoutParams = this
        }


    private fun configureRates() {
        // solidRate is the index of the last full star, truncated toward zero: rate 3.5 gives 2,
        // rate 1 gives 0, rate 0.5 gives 0 and rate 0 gives -1.
        val solidRate = (rate - 1F).toInt()
        val lastElementIndex = rate % 1F
        // Interactive mode allows only whole stars: 3.5 becomes 3, but 0.5 becomes 1. The
        // assignment re-enters the setter, which redraws with the whole value. The loops below
        // then run with the stale locals and reach the same star states.
        if (lastElementIndex != 0F && mode == KdsRatingMode.INTERACTIVE) {
            rate = solidRate + 1F
        }

        for (i in 0..solidRate) {
            ratingList.getOrNull(i)?.rate = 1F
            ratingList.getOrNull(i)?.contentDescription = setStarContentDescription(i, 1F)
        }
        // Below rate 1 the clearing loop starts at solidRate itself. For 0.5, the first star just
        // filled above is emptied before being set to half. For 0, the loop starts at -1, which
        // getOrNull skips.
        val firstEmptyElement = if (rate < 1F) solidRate else solidRate + 1
        // Runs up to ratingSize inclusive; index 5 is past the list, and getOrNull skips it.
        for (i in firstEmptyElement..ratingSize) {
            ratingList.getOrNull(i)?.rate = 0F
            ratingList.getOrNull(i)?.contentDescription = setStarContentDescription(i, 0F)
        }

        // Read-only shows any fraction as a half star on the first empty position, so 3.5 and 3.2
        // both give three full stars and a half fourth star.
        if (lastElementIndex != 0F && mode == KdsRatingMode.READ_ONLY) {
            ratingList.getOrNull(firstEmptyElement)?.rate = 0.5F
            ratingList.getOrNull(firstEmptyElement)?.contentDescription = setStarContentDescription(firstEmptyElement, 0.5F)
        }
    }

    private fun setStarContentDescription(
        position: Int,
        rating: Float
    ): CharSequence {
        // Read-only stars get an empty description, so the bar's own content description carries
        // the rating.
        return if (mode == KdsRatingMode.READ_ONLY) {
            ""
        } else {
            // Positions 0 to 4 get an ordinal word plus the rating; any other position gets a
            // fixed text.
            when (position) {
                0 -> resources.getString(
                    R.string.rating_single_content_description,
                     "First", rating
                )
                1 -> resources.getString(
                    R.string.rating_single_content_description,
                    "Second", rating
                )

                2 -> resources.getString(
                    R.string.rating_single_content_description,
                    "Third", rating
                )
                3 -> resources.getString(
                    R.string.rating_single_content_description,
                    "Forth", rating
                )
                4 -> resources.getString(
                    R.string.rating_single_content_description,
                    "Fifth", rating
                )
                else -> "Out of 5 stars"
            }
        }
    }

    /**
     * Set click event for each rate in the RatingBar.
     *
     * @param customClickListener callback where you can implement your logic for each rate being clicked. And will only be called when clicking RatingBar.
     * `position` for the rate position.
     * `rate` selected rating.
     *
     */
    fun setOnRateClickedListener(customClickListener: ((position: Int, rate: Float) -> Unit)?) {
        // Storing the callback is enough in read-only mode, because switching to interactive later
        // installs star listeners that read this field.
        clickCallback = customClickListener
        // Sets star listeners only in interactive mode. The selected rate is applied before the
        // callback runs, so the callback receives the rounded value.
        ratingList.forEachIndexed { index, it ->
            if (this.mode == KdsRatingMode.INTERACTIVE) it.setOnClickListener {
                rate = (index + 1).toFloat()
                clickCallback?.invoke(index + 1, rate)
            }
        }
    }

    /**
     * Clears the stored rate click callback.
     */
    fun removeOnRateClickedListener() {
        // Star listeners stay installed, so in interactive mode taps still change rate but nothing
        // is notified.
        clickCallback = null
    }

    /**
     * Add listener to total number of reviews, user can define action after tapping review number.
     *
     * @param customClickListener callback invoked with the total number of reviews when the review count is tapped.
     * `totalReviewNum`.
     */
    fun setOnTotalReviewsClickedListener(customClickListener: ((totalReviewNum: Int) -> Unit)?) {
        // In read-only mode a tap anywhere on the bar is forwarded to the review count view, so it
        // reaches customClickListener too. In interactive mode this outer tap does nothing.
        setOnClickListener {
            if (mode == KdsRatingMode.READ_ONLY) {
                findViewById<TextView>(R.id.tv_number_of_reviews).performClick()
            }
        }
        // Set unconditionally, overriding the value numberOfReviewsLinkable chose. Even a null
        // listener installs click handlers, which makes hasOnClickListeners true for later
        // numberOfReviewsLinkable assignments.
        findViewById<TextView>(R.id.tv_number_of_reviews).importantForAccessibility =
            IMPORTANT_FOR_ACCESSIBILITY_YES
        findViewById<TextView>(R.id.tv_number_of_reviews).setOnClickListener {
            // Reports numberOfReviews as it is at tap time, not when the listener was set.
            customClickListener?.invoke(numberOfReviews)
        }
    }

    /**
     * Reads the label back from the view, so it reflects the last reloadText call.
     */
    val displayText get() = findViewById<TextView>(R.id.tv_rate_describe).text.toString()

    /**
     * Returns the formatted review string, not the raw count.
     */
    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val displayNumOfReviews get() = findViewById<TextView>(R.id.tv_number_of_reviews).text.toString()
}
