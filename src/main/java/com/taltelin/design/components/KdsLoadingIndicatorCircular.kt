/*
 * Builds a circular indeterminate progress spinner with a text label by inflating a layout into
 * this LinearLayout and styling the inflated views from XML attributes. The init block reads the
 * styled attributes once. It forwards the content description and sets the label. It then uses the
 * integer indicator type twice: first to pick spinner and text colours, then to pick the text size
 * and a square spinner size. The label can be changed later through loadingText, and content
 * descriptions are passed to the inner ProgressBar once it exists.
 */
package com.taltelin.design.components

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.taltelin.design.R
import com.taltelin.design.extensions.resolveColorAttribute

/**
 * Circular loading indicator with optional text.
 *
 * @attr [R.styleable.KdsLoadingIndicatorCircular_android_contentDescription] - The indicator's content description.
 * @attr [R.styleable.KdsLoadingIndicatorCircular_loadingText] - Text next to the loading indicator. Defaults to [R.string.kds_loading].
 * @attr [R.styleable.KdsLoadingIndicatorCircular_kdsLoadingIndicatorType] - Indicates the type of indicator (indicator
 * size, indicator color, etc).
 */
@StabilityInferred(parameters = 0)
class KdsLoadingIndicatorCircular @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * If null or blank this will remove it from the layout.
     */
    var loadingText: String? = null
    set(value) {
        // Blank text such as "  " hides the TextView with GONE so it takes no space, but the blank
        // value is still assigned as its text.
        field = value
        findViewById<TextView>(R.id.kds_progress_bar_text).visibility =
            if(value.isNullOrBlank()) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.kds_progress_bar_text).text = value
    }

    init {
        val mInflater = LayoutInflater.from(getContext())
        mInflater.inflate(R.layout.kds_loading_indicator, this, true)
        // The constructor's defStyleAttr is not passed on here, so a default style given to the
        // constructor does not affect these values.
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.KdsLoadingIndicatorCircular,
            0, 0
        )

        // The View constructor may try to apply android:contentDescription before the layout
        // exists, and the override below drops it then; applying it again after inflation lets it
        // reach the ProgressBar. Blank values are skipped.
        if (!a.getString(R.styleable.KdsLoadingIndicatorCircular_android_contentDescription).isNullOrBlank()) {
            contentDescription =
                a.getString(R.styleable.KdsLoadingIndicatorCircular_android_contentDescription)
        }
        // With no loadingText attribute the default loading string is used, so the label shows
        // unless the attribute is given as blank text.
        loadingText = a.getString(R.styleable.KdsLoadingIndicatorCircular_loadingText)
            ?: a.resources.getString(R.string.kds_loading)

        // The value is compared with the companion constants; an absent attribute falls back to
        // smallIndicator (0).
        val type = a.getInt(
            R.styleable.KdsLoadingIndicatorCircular_kdsLoadingIndicatorType,
            smallIndicator
        )
        // The four non-inverse types get action ink on the spinner and default ink on the text;
        // every other value, including the inverse types and any unlisted number, gets inverse ink
        // on both.
        when (type) {
            smallIndicator, mediumIndicator, largeIndicator, extraSmallIndicator -> {
                // mutate() gives this ProgressBar its own drawable state, so the colour filter
                // does not tint other spinners sharing the same drawable; SRC_IN replaces the
                // drawable's colour while keeping its shape.
                findViewById<ProgressBar>(R.id.kds_progress_bar_circular).indeterminateDrawable.mutate()
                    .setColorFilter(
                        context.resolveColorAttribute(R.attr.inkAction),
                        PorterDuff.Mode.SRC_IN
                    )
                findViewById<TextView>(R.id.kds_progress_bar_text).setTextColor(
                    context.resolveColorAttribute(R.attr.inkDefault)
                )
            }
            else -> {
                findViewById<ProgressBar>(R.id.kds_progress_bar_circular).indeterminateDrawable.mutate()
                    .setColorFilter(
                        context.resolveColorAttribute(R.attr.inkInverse),
                        PorterDuff.Mode.SRC_IN
                    )
                findViewById<TextView>(R.id.kds_progress_bar_text).setTextColor(
                    context.resolveColorAttribute(R.attr.inkInverse)
                )
            }
        }
        // Each case sets the label size and returns the spinner's side length in pixels, truncated
        // by toInt(). For example, type 5 uses body-large text and kds_space_48 for both width and
        // height, while type 0 and any unlisted value fall to the else branch with small text and
        // kds_space_32.
        val height = when (type) {
            largeIndicatorInverse, largeIndicator -> {
                findViewById<TextView>(R.id.kds_progress_bar_text).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, a.resources.getDimension(
                        R.dimen.kds_font_size_text_body_large
                    )
                )
                a.resources.getDimension(R.dimen.kds_space_48).toInt()
            }
            mediumIndicatorInverse, mediumIndicator -> {
                findViewById<TextView>(R.id.kds_progress_bar_text).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, a.resources.getDimension(
                        R.dimen.kds_font_size_text_body_medium
                    )
                )
                a.resources.getDimension(R.dimen.kds_space_40).toInt()
            }
            extralSmallIndicatorInverse, extraSmallIndicator -> {
                findViewById<TextView>(R.id.kds_progress_bar_text).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, a.resources.getDimension(
                        R.dimen.kds_font_size_text_body_extra_small
                    )
                )
                a.resources.getDimension(R.dimen.kds_space_24).toInt()
            }
            else -> {
                findViewById<TextView>(R.id.kds_progress_bar_text).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, a.resources.getDimension(
                        R.dimen.kds_font_size_text_body_small
                    )
                )
                a.resources.getDimension(R.dimen.kds_space_32).toInt()
            }
        }
        // Recycled only after the last read from a, since a TypedArray must not be used after
        // recycle().
        a.recycle()
        // The same height is used as the width so the spinner is square; reassigning layoutParams
        // makes the view request a new layout with the changed size.
        val layoutParams = findViewById<ProgressBar>(R.id.kds_progress_bar_circular).layoutParams
        layoutParams.height = height
        layoutParams.width = height
        findViewById<ProgressBar>(R.id.kds_progress_bar_circular).layoutParams = layoutParams
    }

    /**
     * super is not called, so the description is stored on the inner ProgressBar and not on this
     * layout; before inflation the lookup returns null and the value is dropped.
     */
    override fun setContentDescription(contentDescription: CharSequence?) {
        // May be called from the View constructor before the layout is inflated
        if (findViewById<ProgressBar>(R.id.kds_progress_bar_circular) != null) {
            findViewById<ProgressBar>(R.id.kds_progress_bar_circular).contentDescription = contentDescription
        }
    }

    /**
     * These are compared with the integer read from kdsLoadingIndicatorType; no constant has the
     * value 3, so a 3 falls to the else branches of both when blocks.
     */
    companion object {
        //indicator types
        /**
         * Default type.
         */
        private const val smallIndicator = 0

         private const val mediumIndicator = 1

         private const val largeIndicator = 2

         private const val largeIndicatorInverse = 5

         private const val mediumIndicatorInverse = 4

         private const val extraSmallIndicator  = 6

         private const val extralSmallIndicatorInverse = 7


    }
}
