package com.taltelin.mobile.ui.extensions

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.taltelin.design.extensions.getColor
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.design.extensions.setEnabledState

/**
 * Sets text with the provided string resource and optional args.
 *
 * @param res: String resource
 * @param args: Optional arguments used to format the string
 */
fun TextView.setText(@StringRes res: Int, vararg args: Any) {
    this.text = context.getString(res, *args)
}

/**
 * Sets text with the provided string resource and optional args.
 *
 * @param res: Plurals resource
 * @param count: Quantity
 * @param args: Optional arguments used to format the string
 */
fun TextView.setQuantityText(@PluralsRes res: Int, count: Int, vararg args: Any) {
    this.text = this.resources.getQuantityString(res, count, *args)
}

/**
 * Sets text with the provided string resource and optional args or gone if null.
 *
 * @param res String resource (can be null)
 */
fun TextView.setTextOrGone(@StringRes res: Int?) {
    // An empty array picks the vararg overload, so null and 0 both hide the view.
    setTextOrGone(res = res, args = emptyArray())
}

/**
 * Sets text with the provided string
 * or gone if string is null or blank.
 *
 * @param newText String (can be null)
 */
fun TextView.setTextOrGone(newText: String?) {
    // Visibility and text share one blank check; blank input hides the view but keeps its old
    // text.
    this.visibility = if (newText.isNullOrBlank()) View.GONE else View.VISIBLE
    if (!newText.isNullOrBlank()) {
        this.text = newText
    }
}

/**
 * Sets text with the provided string resource and optional args or gone if null or 0.
 *
 * @param res String resource (can be null)
 * @param args: Optional arguments used to format the string
 */
fun TextView.setTextOrGone(@StringRes res: Int?, vararg args: String) {
    // A resource id of 0 is treated like null and hides the view, instead of reaching getString
    // with an id that cannot resolve.
    this.visibility = if (res == null || res == 0) View.GONE else View.VISIBLE
    if (res != null && res != 0) {
        this.text = context.getString(res, *args)
    }
}

/**
 * Sets the text color with the provided attribute.
 *
 * @param res: Attribute
 */
@BindingAdapter("textColorAttr")
fun TextView.setTextColorAttr(@AttrRes res: Int) {
    val value = TypedValue()
    // Passing true resolves references, so resourceId is set when the attribute points at a color
    // resource.
    context.theme.resolveAttribute(res, value, true)

    // Prefer the referenced resource id; fall back to the attribute's raw data
    val resourceId = if (value.resourceId != 0) {
        value.resourceId
    } else {
        value.data
    }

    // When the attribute holds a literal color, value.data is a color value rather than a resource
    // id, so getColor is used only for referenced resources and a literal color is applied as is.
    this.setTextColor(if (value.resourceId != 0) ContextCompat.getColor(context, resourceId) else resourceId)
}

/**
 * Sets the text view's price.
 *
 * Negative values and savings use the negative price format.
 *
 * @param value the double value of the Price
 * @param isSavings does this value represent savings; if true the negative format is used
 */
@BindingAdapter(value = ["price", "isSavings"], requireAll = false)
fun TextView.setPrice(value: Double, isSavings: Boolean = false) {
    // formats the absolute value with the price format
        this.text = String.format(
            getPriceFormat(context, isSavings || value < 0),
            Math.abs(value)
        )
}

/**
 * Sets the text view's price or "Free" if the price is $0
 *
 * @param value the price.
 */
fun TextView.setPriceOrFree(value: Double) {
    // Only an exact 0.0 counts as free; a tiny rounding remainder such as 0.001 goes through
    // setPrice.
    if (value == 0.0) {
        this.setText(R.string.common_free_capitalized)
        // Both branches set a text color, so a recycled view never keeps the positive color from
        // an earlier free price.
        this.setTextColorAttr(R.attr.inkPositive)
    } else {
        this.setPrice(value)
        this.setTextColorAttr(R.attr.inkDefault)
    }
}

fun getPriceFormat(context: Context, negative: Boolean = false): String {
    return if (negative) {
        context.getString(R.string.common_price_display_format_negative)
    } else {
        context.getString(R.string.common_price_display_format)
    }
}

/**
 * Applies a color filter to all of this TextView's compound drawables.
 *
 * @param color The colorRes to be set as the color filter
 */
fun TextView.setTextViewDrawableColor(@ColorRes color: Int) {
    // compoundDrawables always has four slots (start, top, end, bottom); empty slots are null and
    // skipped.
    for (drawable in this.compoundDrawables) {
        drawable?.let {
            // mutate() keeps the filter from tinting other views that share the same drawable
            // state.
            it.mutate().setColorFilter(PorterDuffColorFilter(getColor(color), PorterDuff.Mode.SRC_IN))
        }
    }
}

/**
 * Applies a color filter to all of this TextView's compound drawables.
 *
 * @param color The colorAttr to be set as the color filter
 */
fun TextView.setTextViewDrawableColorAttr(@AttrRes color: Int) {
    for (drawable in this.compoundDrawables) {
        drawable?.let {
            it.mutate().setColorFilter(PorterDuffColorFilter(
                this.context.resolveColorAttribute(color),
                PorterDuff.Mode.SRC_IN))
        }
    }
}

/**
 * An extension function to streamline the empty check of a textView's underlying text.
 * @return true if text length is zero, false otherwise
 * @see isNotEmpty
 */
fun TextView.isEmpty() = this.text.toString().isEmpty()

/**
 * An extension function to streamline the empty, positive check of a textView's underlying text.
 * @return true if text length is non zero, false otherwise
 * @see isEmpty
 */
fun TextView.isNotEmpty() = this.text.toString().isNotEmpty()

/**
 * An extension function intended to be used on TextViews and their descendents.
 * This will streamline logic required to ensure button visuals are consistent with its enabled state.
 * Please note, when using this function, certain defaults are assumed. In the event they do not match your use-case,
 * you may override the defaults before invoking.
 *
 * Behavior:
 * Takes in boolean param isEnabled.
 * If enabled, sets text color to activeColor (default R.attr.inkAction).
 * If disabled, sets text color to inactiveColor (default R.attr.inkSubdued).
 * Resolves the color attribute to ensure color is themed.
 * TextColor assignment is followed by the setEnabledState(isEnabled) function.
 *
 *@param isEnabled : The (isEnabled: Boolean) state of the associated Button UI Element.
 *@param activeColor: Optional override for color to use if param [isEnabled] is true.
 *@param inactiveColor: Optional override for color to use if param [isEnabled] is false.
 */
fun TextView.updateEnabledState(
    isEnabled: Boolean,
    @AttrRes activeColor: Int = R.attr.inkAction,
    @AttrRes inactiveColor: Int = R.attr.inkSubdued
) {
    // The color is set before setEnabledState so the enabled-state change comes last and the
    // themed color is already in place.
    this.setTextColor(
        this.context.resolveColorAttribute(
            if (isEnabled) activeColor else inactiveColor
        )
    )
    this.setEnabledState(isEnabled)
}
