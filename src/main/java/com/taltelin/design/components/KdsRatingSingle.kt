/*
 * Single star icon whose drawable and tints depend on a mode and on a rate that reads back only as
 * 0, 1 or 0.5. Setting mode or rate calls configureRatingMode(), which dispatches to interactive
 * or read-only styling. The constructor assigns mode before rate, so the last restyle uses both
 * final values.
 */
package com.taltelin.design.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.taltelin.design.R
import com.taltelin.design.components.KdsRatingMode.INTERACTIVE
import com.taltelin.design.components.KdsRatingMode.READ_ONLY
import com.taltelin.design.extensions.resolveColorAttribute

/**
 * Minimum layout:
 *
 * ```
 * <com.taltelin.design.components.KdsRatingSingle
 * android:id="@+id/rating"
 * app:rate="0.5"
 * />
 * ```
 *
 * @property mode (KdsRatingMode) - The rating mode read only or interactive
 * @property rate (Float) - value that represents the filled rate
 * @property ratingStepSize (Float) - value that represents the step increment size
 */
public class KdsRatingSingle : AppCompatImageView {

    public var mode: KdsRatingMode = READ_ONLY
        set(value) {
            field = value
            // Clickability is only ever set to true here, never cleared.
            if (value == INTERACTIVE) isClickable = true
            configureRatingMode()
        }

    public var rate: Float = 0f
        get() = when (field) {
            0f, 1f -> field
            else -> .5f
        }
        set(value) {
            field = value
            configureRatingMode()
        }

    public var ratingStepSize: Float = 1.0f
        set(value) {
            // Becomes 1 for 0 or 1 and 0.5 for anything else, so 0.25 is stored as 0.5.
            field = when (value) {
                0f, 1f -> 1f
                else -> .5f
            }
        }

    @JvmOverloads
    public constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        if (mode == INTERACTIVE) isClickable = true
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.KdsRatingSingle,
            defStyleAttr,
            0
        )

        // For an unknown integer fromInt returns null, so the current mode is kept. This setter
        // call styles the icon once with the default rate.
        mode =
            KdsRatingMode.fromInt(
                typedArray.getInt(
                    R.styleable.KdsRatingSingle_ratingMode,
                    mode.mode
                )
            ) ?: mode

        ratingStepSize = typedArray.getFloat(R.styleable.KdsRatingSingle_ratingStepSize, 1.0f)

        rate = typedArray.getFloat(R.styleable.KdsRatingSingle_rate, 0.0f)
        typedArray.recycle()
    }

    private fun configureRatingMode() {
        when (mode) {
            READ_ONLY -> configureReadyOnly()
            else -> configureInteractive()
        }
    }

    private fun configureInteractive() {
        // Outline icon for 0, solid for 1 and the half icon otherwise, each with a transparent
        // background tint.
        when (rate) {
            0f -> {
                setImageResource(R.drawable.kds_icons_ratings)
                backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
                setColorFilter(context.resolveColorAttribute(R.attr.inkDefault))
            }
            1f -> {
                setImageResource(R.drawable.kds_icons_ratings_solid)
                backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
                setColorFilter(context.resolveColorAttribute(R.attr.surfaceAction))
            }
            // rate = .5f
            else -> {
                setImageResource(R.drawable.kds_icons_ratings_half)
                setColorFilter(context.resolveColorAttribute(R.attr.surfaceAction))
                backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            }
        }
    }

    private fun configureReadyOnly() {
        when (rate) {
            // An empty rating still uses the solid drawable, dimmed with the cancelable colour.
            0f -> {
                setImageResource(R.drawable.kds_icons_ratings_solid)
                setColorFilter(context.resolveColorAttribute(R.attr.surfaceCancelable))
            }
            1f -> {
                setImageResource(R.drawable.kds_icons_ratings_solid)
                setColorFilter(context.resolveColorAttribute(R.attr.surfaceAction))
            }
            // rate = .5f
            else -> {
                // Layers the half star over a solid star background tinted with the cancelable
                // colour. The color filter tints only the foreground image.
                setImageResource(R.drawable.ic_half_star)
                setBackgroundResource(R.drawable.kds_icons_ratings_solid)
                backgroundTintList = ColorStateList.valueOf(
                    context.resolveColorAttribute(R.attr.surfaceCancelable)
                )
                setColorFilter(context.resolveColorAttribute(R.attr.surfaceAction))
            }
        }
    }
}
