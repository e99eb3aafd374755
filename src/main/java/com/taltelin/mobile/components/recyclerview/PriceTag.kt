/*
 * Turns a price string into styled spannable text using attributes read from a style resource, and
 * can mark the price inactive with a strikethrough. activate and deActivate change this instance,
 * and their effect shows only on the next getSpannableString call.
 */
package com.taltelin.mobile.components.recyclerview

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.R

@Suppress("UseRequire", "UseCheckOrError")
data class PriceTag constructor(
    val text: String,
    var style: Int,
    var typeface: Int = Typeface.NORMAL,
    private var isActive: Boolean = true
) {

    companion object {
        private const val SPAN = Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        private const val DEFAULT_PIXEL_SIZE = 42
        @AttrRes private val DEFAULT_FOREGROUND_COLOR = R.attr.inkDefault
        @ColorRes private val DEFAULT_BACKGROUND_COLOR = R.color.kds_surface_color_white
    }

    fun activate() {
        isActive = true
    }

    /**
     * Switches to the given style and resets the typeface to normal, so a tag created bold then
     * renders plain, restyled and struck through; activate later flips only the flag and keeps
     * this style and typeface.
     */
    fun deActivate(style: Int) {
        this.style = style
        isActive = false
        this.typeface = Typeface.NORMAL
    }

    fun getSpannableString(context: Context): SpannableStringBuilder {
        var finalSpannableString: SpannableStringBuilder = SpannableStringBuilder(this.text)
        // Reads attributes at literal indices of the styleable; the TypedArray is recycled only
        // after every read below, just before returning.
        val array: TypedArray =
            context.obtainStyledAttributes(style, R.styleable.ProductCardPriceView)
        // Attribute indices within R.styleable.ProductCardPriceView
        val pixelSizeSpan: Int =
            array.getDimensionPixelSize(0,
                DEFAULT_PIXEL_SIZE)
        // Every span covers the whole text with inclusive-exclusive flags, so text a caller
        // appends after it does not take on this styling.
        finalSpannableString.setSpan(
            AbsoluteSizeSpan(pixelSizeSpan),
            0, this.text.length, SPAN
        )
        val foregroundSpan: Int = array.getColor(
            2,
            context.resolveColorAttribute(DEFAULT_FOREGROUND_COLOR)
        )
        finalSpannableString.setSpan(
            ForegroundColorSpan(foregroundSpan),
            0, this.text.length, SPAN
        )

        // An unset background falls back to color 0, which is fully transparent.
        val backgroundSpan: Int = array.getColor(
            3,
            0
        )
        finalSpannableString.setSpan(
            BackgroundColorSpan(backgroundSpan),
            0, this.text.length, SPAN
        )

        finalSpannableString.setSpan(
            StyleSpan(typeface),
            0, this.text.length, SPAN
        )

        if (!isActive) finalSpannableString
            .setSpan(StrikethroughSpan(), 0, this.text.length, SPAN)
        array.recycle()
        return finalSpannableString
    }
}
