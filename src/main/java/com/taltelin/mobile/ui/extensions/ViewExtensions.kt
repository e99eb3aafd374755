package com.taltelin.mobile.ui.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import com.dynatrace.android.callback.Callback
import com.taltelin.design.extensions.resolveColorAttribute

/**
 * Sets the content description attribute. This will retrieve the android string using the
 * passed in string res paramter.
 * @param[res] string as resource to retrieve as the content description
 * @param[args] optional arguments to use for string resources that define place holders that require values
 */
fun View.setContentDescription(@StringRes res: Int, vararg args: String) {
    // The vararg is spread so each string fills its own placeholder in order; fewer args than
    // placeholders makes String.format throw.
    contentDescription = context.getString(res, *args)
}

/**
 * Sets the content description attribute. This will retrieve the android string using the
 * passed in string res paramter.
 * @param[res] string as resource to retrieve as the content description
 * @param[args] string resource ids whose strings fill the format placeholders in order
 */
fun View.setContentDescription(@StringRes res: Int, vararg args: Int) {
    // The resolved strings are spread so each one fills its own placeholder in order.
    contentDescription = context.getString(res, *args.map { context.getString(it) }.toTypedArray())
}

/**
 * Forward click events on this view to another view.
 *
 * @param delegate view needs to perform click when view clicked.
 */
fun View.forwardClicksTo(delegate: View) {
    // performClick runs the delegate's own listener and accessibility event, so the delegate
    // behaves as if tapped directly.
    setOnClickListener { delegate.performClick() }
}

/**
 * Extend ViewGroup to inflate view by layout resource ID
 *
 * @param layoutRes ID of layout xml to inflate
 * @param attachToRoot whether layout has to attach to root, false by default
 */
@JvmOverloads
fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

/**
 * Sets all views in the view and all its child views to be enabled, or disabled
 *
 * @param enabled whether view has to be enabled or disabled
 */

fun View.setAllEnabled(enabled: Boolean) {
    isEnabled = enabled
    // Recurses through every nested ViewGroup, so the whole subtree shares one enabled state
    // regardless of earlier per-child settings.
    if (this is ViewGroup) this.children.forEach {
        it.setAllEnabled(enabled)
    }
}

/**
 * Extension to create bitmap from a view
 */
fun View.toBitmap(): Bitmap? {
    // UNSPECIFIED lets the view take its natural size, ignoring any parent constraints; the result
    // can differ from the on-screen size.
    measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    layout(0, 0, measuredWidth, measuredHeight)

    // A zero-sized view would make createBitmap throw, so null is returned instead.
    if (!(measuredWidth > 0 && measuredHeight > 0)) {
        return null
    }

    val bitmap: Bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)

    val canvas = Canvas(bitmap).apply {
        // Draws the background first, or white when there is none, so transparent regions are not
        // left transparent in the bitmap.
        this@toBitmap.background?.draw(this) ?: drawColor(Color.WHITE)
        this@toBitmap.draw(this)
    }
    return bitmap
}

@ColorInt
fun Context.convertStringToColor(colorString: String?, @AttrRes defaultAttrId: Int): Int {
    // Starts from the themed default so a null or blank string yields the attribute colour without
    // parsing.
    var color = resolveColorAttribute(defaultAttrId)
    if (!colorString.isNullOrBlank()) {
        try {
            // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB"; anything unparseable
            // throws and falls back to the default.
            color = Color.parseColor(colorString)
        } catch (e: Exception) {
            return resolveColorAttribute(defaultAttrId)
        }
    }
    return color
}

/**
 * Extension to convert a Color Resource to a color int
 */
fun Context.toColor(@ColorRes color: Int) = ContextCompat.getColor(this, color)

/**
 * Hide the keyboard from the view.
 */
fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.let {
        // Flag 0 hides regardless of how the keyboard was shown; a detached view has a null token
        // and nothing is hidden.
        it.hideSoftInputFromWindow(windowToken, 0)
    }
}

/**
 * When the Keyboard is visible this method will return true, else it will return false.
 */
fun View.isKeyboardVisible(): Boolean =
    WindowInsetsCompat.toWindowInsetsCompat(rootWindowInsets).isVisible(WindowInsetsCompat.Type.ime())
