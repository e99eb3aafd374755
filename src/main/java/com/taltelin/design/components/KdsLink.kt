/*
 * Turns a range of a TextView's text into a clickable, colored, medium-weight link and forwards
 * taps to one registered listener. The constructor resolves normal and faded colors from theme
 * attributes. makeLink then builds a Spannable from the text, attaches the click and typeface
 * spans and applies the color. disableLink switches between the normal and faded colors and blocks
 * clicks. makeLink must run before disableLink, because disableLink recolors the span that
 * makeLink creates.
 */
package com.taltelin.design.components

import android.graphics.Color
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat

import com.taltelin.design.R
import com.taltelin.design.extensions.resolveColorAttribute

/**
* An easier utility for defining links in text views.
*
* @property view Pass a textView here
* @property str Text that will serve as the link
* @property startBound Index of when to start the link
* @property endBound Index of where to end the link, exclusive (aka end bound = 2 ends at 1)
* @property linkState Set theme of link, defaults to "default"
*/
class KdsLink(
    val view: TextView,
    var str: String = "",
    val startBound: Int = 0,
    var endBound: Int = -1,
    val linkState: LinkState = LinkState.DEFAULT
) {
    enum class LinkState {
        DEFAULT,
        IMPLIED,
        INVERSE,
        EXPLICIT
    }

    //region --------- Listener Utilities ---------

    interface LinkClickListener {
        fun onClick()
    }

    private var listener: LinkClickListener? = null
    private var linkDisabled = false

    private val clickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            // Taps still reach the span while it is disabled, but they are dropped here.
            if (!linkDisabled) {
                listener?.onClick()
            }
        }

        // The superclass drawing isn't called, so the default link color and underline aren't
        // applied; the color comes from the ForegroundColorSpan, and the underline appears only
        // for EXPLICIT.
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = linkState == LinkState.EXPLICIT
        }
    }

    fun registerListener(listener: LinkClickListener) {
        // Only one listener is kept; a later call replaces it.
        this.listener = listener
    }

    //endregion
    private lateinit var span: Spannable
    private var opacity = TypedValue()
    private var linkColor: Int
    private var inverseColor: Int
    private var impliedColor: Int
    private var defaultColor: Int
    private val fullAlpha = 255
    private var inverseColorFaded: Int
    private var impliedColorFaded: Int
    private var defaultColorFaded: Int

    init {
        // Reads the disabled-opacity resource as a raw float, with references resolved.
        view.resources.getValue(R.dimen.kds_opacity_disabled, opacity, true)
        defaultColor = view.context.resolveColorAttribute(R.attr.inkAction)
        impliedColor = view.context.resolveColorAttribute(R.attr.inkDefault)
        inverseColor = view.context.resolveColorAttribute(R.attr.inkInverse)
        linkColor = defaultColor

        // Alpha is the opacity times 255, truncated; an opacity of 0.38 gives 96.
        defaultColorFaded =
            ColorUtils.setAlphaComponent(
                view.context.resolveColorAttribute(R.attr.inkAction),
                (opacity.float * fullAlpha).toInt()
            )

        impliedColorFaded =
            ColorUtils.setAlphaComponent(
                view.context.resolveColorAttribute(R.attr.inkDefault),
                (opacity.float * fullAlpha).toInt()
            )

        inverseColorFaded =
            ColorUtils.setAlphaComponent(
                view.context.resolveColorAttribute(R.attr.inkInverse),
                (opacity.float * fullAlpha).toInt()
            )
    }

    fun makeLink(): KdsLink {
        // An empty str takes the view's current text, and an endBound of -1 extends the link to
        // the end; for example, with Read more and startBound 5, the link covers more (indices 5
        // to 9).
        if (str == "")
            str = view.text.toString()
        if (endBound == -1)
            endBound = str.length

        // The view's existing spans are not carried over, and setSpan throws if the bounds fall
        // outside str.
        span =
            Spannable.Factory.getInstance().newSpannable(str)
        span.setSpan(
            clickableSpan,
            startBound,
            endBound,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Lets accessibility services find and activate the clickable span.
        ViewCompat.enableAccessibleClickableSpanSupport(view)

        val sansSerifMedium = TypefaceSpan("sans-serif-medium")
        span.setSpan(
            sansSerifMedium,
            startBound,
            endBound,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // EXPLICIT shares the implied color and differs only by its underline.
        linkColor = when (linkState) {
            LinkState.IMPLIED -> impliedColor
            LinkState.EXPLICIT -> impliedColor
            LinkState.INVERSE -> inverseColor
            else -> defaultColor
        }
        setSpan()

        return this
    }

    fun disableLink(disabled: Boolean) {
        linkDisabled = disabled
        if (linkDisabled) {
            view.isEnabled = false
            linkColor = when (linkState) {
                LinkState.IMPLIED -> impliedColorFaded
                LinkState.EXPLICIT -> impliedColorFaded
                LinkState.INVERSE -> inverseColorFaded
                else -> defaultColorFaded
            }
        } else {
            view.isEnabled = true
            linkColor = when (linkState) {
                LinkState.IMPLIED -> impliedColor
                LinkState.EXPLICIT -> impliedColor
                LinkState.INVERSE -> inverseColor
                else -> defaultColor
            }
        }
        setSpan()
    }

    private fun setSpan() {
        // Each call adds another color span over the same range of the same Spannable.
        span.setSpan(
            ForegroundColorSpan(linkColor),
            startBound,
            endBound,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.text = span
        // A transparent highlight avoids a colored block on tap, and LinkMovementMethod is what
        // delivers touches to the ClickableSpan.
        view.highlightColor = Color.TRANSPARENT
        view.movementMethod = LinkMovementMethod.getInstance()
    }
}
